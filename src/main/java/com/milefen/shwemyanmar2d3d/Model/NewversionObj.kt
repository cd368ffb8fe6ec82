package com.milefen.shwemyanmar2d3d.Model

/**
 * An entry of the "version" node: the version code of a newer release and the text shown for it.
 */
class NewversionObj(private var number: String? = null,
                    private var outdate: String? = null) {

    fun getNumber(): String? = number

    fun getOutdate(): String? = outdate
}
