/*
 * Turns a Retrofit obtained from the provider into a RetrofitServiceInstance through
 * RetrofitModule.INSTANCE. The static method lets callers that already hold a Retrofit skip the
 * provider.
 */
package com.milefen.shwemyanmar2d3d.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_GetRetrofitServiceInstanceFactory implements Factory<RetrofitServiceInstance> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_GetRetrofitServiceInstanceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitServiceInstance get() {
    // The Retrofit is resolved from the provider at each call, before the module method runs.
    return getRetrofitServiceInstance(retrofitProvider.get());
  }

  public static RetrofitModule_GetRetrofitServiceInstanceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_GetRetrofitServiceInstanceFactory(retrofitProvider);
  }

  public static RetrofitServiceInstance getRetrofitServiceInstance(Retrofit retrofit) {
    // A null result from the module is rejected here with a NullPointerException rather than being
    // handed on.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.getRetrofitServiceInstance(retrofit));
  }
}
