/*
 * Supplies the Retrofit instance from RetrofitModule.INSTANCE and checks it for null.
 */
package com.milefen.shwemyanmar2d3d.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_GetRetrofitInstanceFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return getRetrofitInstance();
  }

  public static RetrofitModule_GetRetrofitInstanceFactory create() {
    // InstanceHolder is initialised on its first access, so every caller gets the same stateless
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit getRetrofitInstance() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.getRetrofitInstance());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_GetRetrofitInstanceFactory INSTANCE = new RetrofitModule_GetRetrofitInstanceFactory();
  }
}
