/*
 * Builds RequestRepository objects. get takes a CacheDataSource from the provider and newInstance
 * hands it to the constructor.
 */
package com.brirora.brirora.data.repository;

import com.brirora.brirora.data.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RequestRepository; each get() builds a new one from the providers.
 */
public final class RequestRepository_Factory implements Factory<RequestRepository> {
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public RequestRepository_Factory(Provider<CacheDataSource> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public RequestRepository get() {
    // Each call requests the cache again, so this factory keeps no dependency of its own.
    return newInstance(cacheDataSourceProvider.get());
  }

  public static RequestRepository_Factory create(
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new RequestRepository_Factory(cacheDataSourceProvider);
  }

  public static RequestRepository newInstance(CacheDataSource cacheDataSource) {
    return new RequestRepository(cacheDataSource);
  }
}
