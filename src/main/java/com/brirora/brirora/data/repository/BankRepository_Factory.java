/*
 * Builds BankRepository objects. get takes a CacheDataSource from its single provider and passes
 * it to newInstance, which calls the constructor.
 */
package com.brirora.brirora.data.repository;

import com.brirora.brirora.data.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BankRepository; each get() builds a new one from the providers.
 */
public final class BankRepository_Factory implements Factory<BankRepository> {
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public BankRepository_Factory(Provider<CacheDataSource> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public BankRepository get() {
    // The provider is queried on every call, so each repository gets whatever cache instance the
    // binding yields.
    return newInstance(cacheDataSourceProvider.get());
  }

  public static BankRepository_Factory create(Provider<CacheDataSource> cacheDataSourceProvider) {
    return new BankRepository_Factory(cacheDataSourceProvider);
  }

  public static BankRepository newInstance(CacheDataSource cacheDataSource) {
    return new BankRepository(cacheDataSource);
  }
}
