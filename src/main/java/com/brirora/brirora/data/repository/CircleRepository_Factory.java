/*
 * Builds CircleRepository objects from an ImgixDataSource provider and a CacheDataSource provider.
 * get requests both and newInstance hands them to the constructor.
 */
package com.brirora.brirora.data.repository;

import com.brirora.brirora.data.api.ImgixDataSource;
import com.brirora.brirora.data.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CircleRepository; each get() builds a new one from the providers.
 */
public final class CircleRepository_Factory implements Factory<CircleRepository> {
  private final Provider<ImgixDataSource> imgixDataSourceProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public CircleRepository_Factory(Provider<ImgixDataSource> imgixDataSourceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    this.imgixDataSourceProvider = imgixDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public CircleRepository get() {
    // The imgix source comes first and the cache second, the same order as the constructor
    // parameters.
    return newInstance(imgixDataSourceProvider.get(), cacheDataSourceProvider.get());
  }

  public static CircleRepository_Factory create(Provider<ImgixDataSource> imgixDataSourceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new CircleRepository_Factory(imgixDataSourceProvider, cacheDataSourceProvider);
  }

  /**
   * Builds the repository straight from dependencies already at hand, without providers.
   */
  public static CircleRepository newInstance(ImgixDataSource imgixDataSource,
      CacheDataSource cacheDataSource) {
    return new CircleRepository(imgixDataSource, cacheDataSource);
  }
}
