/*
 * Builds Gson-converting Retrofit clients for two base URLs, and each getter call constructs a new
 * instance without caching.
 */
package com.milefen.shwemyanmar2d3d.di

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    /**
     * Declared var, so it can be reassigned before the next getInstance call.
     */
    var baseUrl = "https://results.example/api/feed/"
    var threedbaseurl = "http://203.0.113.10/RBM/public/api/"

    fun getInstance(): Retrofit {

        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getThreeDInstance(): Retrofit {

        return Retrofit.Builder().baseUrl(threedbaseurl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
