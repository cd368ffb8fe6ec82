package com.milefen.shwemyanmar2d3d.Model

import com.google.gson.annotations.SerializedName

/**
 * The body of getthreed: like TwoDResponse, with the list of 3D results as its data.
 */
data class ThreeDResponse(@SerializedName("result") var result: Int? = null,
                          @SerializedName("message") var message: String? = null,
                          @SerializedName("data") var data: List<PushThreeDObj>? = null)
