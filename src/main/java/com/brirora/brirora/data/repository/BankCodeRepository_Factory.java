/*
 * Builds BankCodeRepository objects. One provider supplies the BankCodeDataSource and another the
 * CacheDataSource; get takes a value from each and newInstance passes them to the constructor.
 */
package com.brirora.brirora.data.repository;

import com.brirora.brirora.data.api.BankCodeDataSource;
import com.brirora.brirora.data.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BankCodeRepository; each get() builds a new one from the providers.
 */
public final class BankCodeRepository_Factory implements Factory<BankCodeRepository> {
  private final Provider<BankCodeDataSource> bankCodeDataSourceProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public BankCodeRepository_Factory(Provider<BankCodeDataSource> bankCodeDataSourceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    this.bankCodeDataSourceProvider = bankCodeDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public BankCodeRepository get() {
    // Both providers are asked on every get, bank code source first, so shared or fresh
    // dependencies follow their own bindings.
    return newInstance(bankCodeDataSourceProvider.get(), cacheDataSourceProvider.get());
  }

  public static BankCodeRepository_Factory create(
      Provider<BankCodeDataSource> bankCodeDataSourceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new BankCodeRepository_Factory(bankCodeDataSourceProvider, cacheDataSourceProvider);
  }

  /**
   * Calls the constructor with the given sources and keeps the argument order used by get.
   */
  public static BankCodeRepository newInstance(BankCodeDataSource bankCodeDataSource,
      CacheDataSource cacheDataSource) {
    return new BankCodeRepository(bankCodeDataSource, cacheDataSource);
  }
}
