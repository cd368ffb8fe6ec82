/*
 * Holds one response payload whose properties Gson fills from the JSON keys named in each
 * @SerializedName, so the JSON's snake_case keys become camelCase properties. Every property is a
 * nullable var that defaults to null, so a key missing from the JSON leaves its property null
 * instead of failing the parse. Most fields come in groups that share a numeric suffix, such as
 * set, val and result for 1100, 1200, 300 and 430.
 */
package com.milefen.shwemyanmar2d3d.Model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can call before it sets the fields by reflection. Properties typed Any?
 * keep whatever JSON type arrives: Gson turns numbers into Double, text into String and objects
 * into maps, so callers must check the runtime type before using them. isCloseDay is the only Int
 * field.
 */
data class TwoDData(@SerializedName("set_1100") var set1100: Any? = null,
                    @SerializedName("val_1100") var val1100: Any? = null,
                    @SerializedName("set_1200") var set1200: Any? = null,
                    @SerializedName("val_1200") var val1200: Any? = null,
                    @SerializedName("set_300") var set300: Any? = null,
                    @SerializedName("val_300") var val300: Any? = null,
                    @SerializedName("set_430") var set430: Any? = null,
                    @SerializedName("val_430") var val430: Any? = null,
                    @SerializedName("result_1100") var result1100: Any? = null,
                    @SerializedName("result_1200") var result1200: Any? = null,
                    @SerializedName("result_300") var result300: Any? = null,
                    @SerializedName("result_430") var result430: Any? = null,
                    @SerializedName("internet_930") var internet930: Any? = null,
                    @SerializedName("modern_930") var modern930: Any? = null,
                    @SerializedName("internet_200") var internet200: Any? = null,
                    @SerializedName("modern_200") var modern200: Any? = null,
                    @SerializedName("date") var date: String? = null,
                    @SerializedName("time_1200") var time1200: String? = null,
                    @SerializedName("time_430") var time430: String? = null,
                    @SerializedName("live") var live: Any? = null,
                    @SerializedName("live_set") var liveSet: Any? = null,
                    @SerializedName("live_val") var liveVal: Any? = null,
                    @SerializedName("status_1200") var status1200: Any? = null,
                    @SerializedName("status_430") var status430: String? = null,
                    @SerializedName("last_date") var lastDate: String? = null,
                    @SerializedName("is_close_day") var isCloseDay: Int? = null,
                    @SerializedName("current_date") var currentDate: String? = null,
                    @SerializedName("current_time") var currentTime: String? = null)
