/*
 * Builds PhotoRepository objects. get draws a CacheDataSource from its provider, and newInstance
 * passes it to the constructor.
 */
package com.brirora.brirora.data.repository;

import com.brirora.brirora.data.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PhotoRepository; each get() builds a new one from the providers.
 */
public final class PhotoRepository_Factory implements Factory<PhotoRepository> {
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public PhotoRepository_Factory(Provider<CacheDataSource> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public PhotoRepository get() {
    // The provider is queried on each call, so this factory keeps no state beyond the provider.
    return newInstance(cacheDataSourceProvider.get());
  }

  public static PhotoRepository_Factory create(Provider<CacheDataSource> cacheDataSourceProvider) {
    return new PhotoRepository_Factory(cacheDataSourceProvider);
  }

  public static PhotoRepository newInstance(CacheDataSource cacheDataSource) {
    return new PhotoRepository(cacheDataSource);
  }
}
