/*
 * Declares Retrofit endpoints relative to the builder's base URL, each returning an unexecuted
 * Call that the caller must enqueue or execute.
 */
package com.milefen.shwemyanmar2d3d.di

import com.milefen.shwemyanmar2d3d.Model.ThreeDResponse
import com.milefen.shwemyanmar2d3d.Model.TwoDResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST

interface RetrofitServiceInstance {
    @POST("twod-result-live")
    fun  TwoD(): Call<TwoDResponse>

    @GET("getthreed")
    fun  ThreeD(): Call<ThreeDResponse>
}
