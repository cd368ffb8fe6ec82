/*
 * Builds a RetroRepository by pulling a RetrofitServiceInstance from the injected provider and
 * passing it to the repository's constructor.
 */
package com.milefen.shwemyanmar2d3d.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetroRepository_Factory implements Factory<RetroRepository> {
  private final Provider<RetrofitServiceInstance> retrofitServiceInstanceProvider;

  public RetroRepository_Factory(Provider<RetrofitServiceInstance> retrofitServiceInstanceProvider) {
    this.retrofitServiceInstanceProvider = retrofitServiceInstanceProvider;
  }

  @Override
  public RetroRepository get() {
    // Each get() asks the provider again and constructs a new RetroRepository, so any sharing of
    // instances depends on the provider it was given.
    return newInstance(retrofitServiceInstanceProvider.get());
  }

  public static RetroRepository_Factory create(
      Provider<RetrofitServiceInstance> retrofitServiceInstanceProvider) {
    return new RetroRepository_Factory(retrofitServiceInstanceProvider);
  }

  public static RetroRepository newInstance(RetrofitServiceInstance retrofitServiceInstance) {
    return new RetroRepository(retrofitServiceInstance);
  }
}
