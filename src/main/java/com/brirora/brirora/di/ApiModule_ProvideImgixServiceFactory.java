/*
 * Supplies an ImgixService. get pulls a Retrofit from its provider and passes it, with the module,
 * to the static provideImgixService, which calls the module and throws NullPointerException on a
 * null result.
 */
package com.brirora.brirora.di;

import com.brirora.brirora.data.api.ImgixService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideImgixServiceFactory implements Factory<ImgixService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideImgixServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImgixService get() {
    // Which Retrofit arrives depends on the provider handed to create or the constructor, not on
    // this class.
    return provideImgixService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideImgixServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideImgixServiceFactory(module, retrofitProvider);
  }

  public static ImgixService provideImgixService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideImgixService(retrofit));
  }
}
