/*
 * Builds the okhttp3 Cache by passing the provided Application to
 * RetrofitModule.INSTANCE.provideHttpCache. That Cache feeds the OkHttpClient factory.
 */
package com.milefen.shwemyanmar2d3d.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RetrofitModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final Provider<Application> applicationProvider;

  public RetrofitModule_ProvideHttpCacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The Application is fetched from the provider at each call, so this factory keeps no state of
    // its own.
    return provideHttpCache(applicationProvider.get());
  }

  public static RetrofitModule_ProvideHttpCacheFactory create(
      Provider<Application> applicationProvider) {
    return new RetrofitModule_ProvideHttpCacheFactory(applicationProvider);
  }

  public static Cache provideHttpCache(Application application) {
    // Unlike the Retrofit factories, this method returns the module's result without a null check.
    return RetrofitModule.INSTANCE.provideHttpCache(application);
  }
}
