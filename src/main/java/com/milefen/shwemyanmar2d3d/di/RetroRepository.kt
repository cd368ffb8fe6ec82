/*
 * Wraps the injected Retrofit service so that callers hand in a MutableLiveData and get the 3D
 * response later through it, never as a return value.
 */
package com.milefen.shwemyanmar2d3d.di

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.milefen.shwemyanmar2d3d.Model.ThreeDResponse

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetroRepository @Inject constructor(
    private val retrofitServiceInstance: RetrofitServiceInstance
) {

    // Fetches the 3D results and posts them (or null on failure) to livedatalist
    fun ThreeDAPI(livedatalist: MutableLiveData<ThreeDResponse>){

        val call = retrofitServiceInstance.ThreeD()

        // The safe call skips the request entirely if ThreeD() returns null, and then nothing is
        // posted.
        call?.enqueue(object : Callback<ThreeDResponse> {

            override fun onResponse(call: Call<ThreeDResponse>, response: Response<ThreeDResponse>) {
                // Error HTTP codes also arrive here, and body() is then null, so observers see
                // null there too.
                livedatalist.postValue(response.body())
            }

            override fun onFailure(call: Call<ThreeDResponse>, t: Throwable) {
                Log.e("OnFailures==>",t.localizedMessage)
                livedatalist.postValue(null)
            }
        })




    }
}
