/*
 * Supplies Dagger with an HTTP cache under the application's cache directory, an OkHttp client
 * over that cache, and a Retrofit service interface built from the 3D Retrofit instance. No method
 * carries a scope, so every injection calls it again and builds a fresh object.
 */
package com.milefen.shwemyanmar2d3d.di

import android.app.Application

import dagger.Module
import dagger.Provides

import java.io.File

import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
object RetrofitModule {

    // 10 MiB of HTTP responses under the app's cache dir
    @Provides
    fun provideHttpCache(application: Application): Cache? {
        return Cache(File(application.cacheDir, "http-cache"), 10L * 1024 * 1024)
    }

    @Provides
    fun provideOkhttpClient(cache: Cache?): OkHttpClient? {
        return OkHttpClient.Builder().cache(cache).build()
    }

    // The 3D instance, whose base URL serves getthreed
    @Provides
    fun getRetrofitInstance(): Retrofit {
        return RetrofitHelper.getThreeDInstance()
    }

    @Provides
    fun getRetrofitServiceInstance(retrofit: Retrofit): RetrofitServiceInstance {
        return retrofit.create(RetrofitServiceInstance::class.java)
    }
}
