package com.milefen.shwemyanmar2d3d.Model

/**
 * One hot number as stored under the "DailyHotNumber" node, keyed by its number. Every parameter
 * has a default, so the database can use the no-arg constructor to read it back.
 */
data class PushHotNumberObj(var startdate: String? = null,
                            var enddate: String? = null,
                            var number: String? = null,
                            var status: Int? = null)
