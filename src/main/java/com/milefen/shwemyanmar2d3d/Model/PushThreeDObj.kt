package com.milefen.shwemyanmar2d3d.Model

/**
 * One 3D result as stored under the "ThreeD" node, keyed by its date. Every parameter has a
 * default, so the database can use the no-arg constructor to read it back.
 */
data class PushThreeDObj(var outdate: String? = null,
                         var number: String? = null,
                         var status: Int? = null)
