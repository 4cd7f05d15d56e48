/*
 * Supplies the module's OkHttpClient: get() forwards to the static provideOkHttpClient, which asks
 * the module anew each time, so any sharing of one client depends on the module or on a provider
 * wrapping this factory.
 */
package com.brirora.brirora.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the OkHttpClient; it has no dependencies besides the module.
 */
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module) {
    return new ApiModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule instance) {
    // Rejects a null client from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
