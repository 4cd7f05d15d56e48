/*
 * Supplies a BankCodeService. Each get call takes a Retrofit from its provider and passes it to
 * the module through the static method, which throws NullPointerException if the module returns
 * null.
 */
package com.brirora.brirora.di;

import com.brirora.brirora.data.api.BankCodeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBankCodeServiceFactory implements Factory<BankCodeService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBankCodeServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankCodeService get() {
    // No caching happens here: every get asks the provider again and calls the module again.
    return provideBankCodeService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideBankCodeServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBankCodeServiceFactory(module, retrofitProvider);
  }

  public static BankCodeService provideBankCodeService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBankCodeService(retrofit));
  }
}
