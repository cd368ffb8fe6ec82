/*
 * Wraps a parsed response holding a result code, a message and a TwoDData payload, which is an
 * empty instance when no data key arrives.
 */
package com.milefen.shwemyanmar2d3d.Model

import com.google.gson.annotations.SerializedName

data class TwoDResponse(@SerializedName("result") var result: Int? = null,
                        @SerializedName("message") var message: String? = null,
                        @SerializedName("data") var data: TwoDData? = TwoDData())
