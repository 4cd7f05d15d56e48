/*
 * Builds RankingRepository objects. get draws a CacheDataSource from the provider and newInstance
 * passes it to the constructor.
 */
package com.brirora.brirora.data.repository;

import com.brirora.brirora.data.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RankingRepository; each get() builds a new one from the providers.
 */
public final class RankingRepository_Factory implements Factory<RankingRepository> {
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public RankingRepository_Factory(Provider<CacheDataSource> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public RankingRepository get() {
    // The provider is asked on each get. The repository is marked Singleton, so how often this
    // runs depends on the component that holds the factory.
    return newInstance(cacheDataSourceProvider.get());
  }

  public static RankingRepository_Factory create(
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new RankingRepository_Factory(cacheDataSourceProvider);
  }

  public static RankingRepository newInstance(CacheDataSource cacheDataSource) {
    return new RankingRepository(cacheDataSource);
  }
}
