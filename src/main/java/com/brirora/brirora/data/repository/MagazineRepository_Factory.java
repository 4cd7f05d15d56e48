/*
 * Builds MagazineRepository objects. get takes a CacheDataSource from the provider and passes it
 * to newInstance, which calls the constructor.
 */
package com.brirora.brirora.data.repository;

import com.brirora.brirora.data.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MagazineRepository; each get() builds a new one from the providers.
 */
public final class MagazineRepository_Factory implements Factory<MagazineRepository> {
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public MagazineRepository_Factory(Provider<CacheDataSource> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public MagazineRepository get() {
    // Every call requests the cache anew, so this factory holds no instance of its own.
    return newInstance(cacheDataSourceProvider.get());
  }

  public static MagazineRepository_Factory create(
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new MagazineRepository_Factory(cacheDataSourceProvider);
  }

  public static MagazineRepository newInstance(CacheDataSource cacheDataSource) {
    return new MagazineRepository(cacheDataSource);
  }
}
