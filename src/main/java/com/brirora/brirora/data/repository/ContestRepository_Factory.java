/*
 * Builds ContestRepository objects. get draws a CacheDataSource from the provider and newInstance
 * passes it to the constructor.
 */
package com.brirora.brirora.data.repository;

import com.brirora.brirora.data.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ContestRepository; each get() builds a new one from the providers.
 */
public final class ContestRepository_Factory implements Factory<ContestRepository> {
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public ContestRepository_Factory(Provider<CacheDataSource> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public ContestRepository get() {
    // The provider is called again on every get. Any sharing of the cache comes from its own
    // binding, not from this factory.
    return newInstance(cacheDataSourceProvider.get());
  }

  public static ContestRepository_Factory create(
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new ContestRepository_Factory(cacheDataSourceProvider);
  }

  public static ContestRepository newInstance(CacheDataSource cacheDataSource) {
    return new ContestRepository(cacheDataSource);
  }
}
