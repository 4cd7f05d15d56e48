/*
 * Supplies a Retrofit for dependency injection. Each get call asks the two providers for a Moshi
 * and an OkHttpClient and hands them, with the module, to the static provideBankCodeRetrofit. That
 * method calls the module and turns a null result into a NullPointerException through Dagger's
 * Preconditions.
 */
package com.brirora.brirora.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBankCodeRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideBankCodeRetrofitFactory(ApiModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideBankCodeRetrofit(module, moshiProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideBankCodeRetrofitFactory create(ApiModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideBankCodeRetrofitFactory(module, moshiProvider, okHttpClientProvider);
  }

  /**
   * Static so code holding the module and both dependencies can build the Retrofit without a
   * factory instance.
   */
  public static Retrofit provideBankCodeRetrofit(ApiModule instance, Moshi moshi,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideBankCodeRetrofit(moshi, okHttpClient));
  }
}
