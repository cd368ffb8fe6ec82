/*
 * Produces the OkHttpClient by handing the provided Cache to
 * RetrofitModule.INSTANCE.provideOkhttpClient.
 */
package com.milefen.shwemyanmar2d3d.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  public RetrofitModule_ProvideOkhttpClientFactory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Cache comes from the provider at each call, so resolving the client also resolves the
    // Cache chain behind it.
    return provideOkhttpClient(cacheProvider.get());
  }

  public static RetrofitModule_ProvideOkhttpClientFactory create(Provider<Cache> cacheProvider) {
    return new RetrofitModule_ProvideOkhttpClientFactory(cacheProvider);
  }

  public static OkHttpClient provideOkhttpClient(Cache cache) {
    // The module's result is returned unchanged, with no null check.
    return RetrofitModule.INSTANCE.provideOkhttpClient(cache);
  }
}
