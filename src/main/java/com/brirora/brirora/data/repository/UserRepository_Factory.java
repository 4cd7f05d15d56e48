/*
 * Builds UserRepository objects. get draws a CacheDataSource from the provider, and newInstance
 * calls the constructor with it.
 */
package com.brirora.brirora.data.repository;

import com.brirora.brirora.data.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserRepository; each get() builds a new one from the providers.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public UserRepository_Factory(Provider<CacheDataSource> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // The provider is queried on every get, leaving any sharing to the cache binding.
    return newInstance(cacheDataSourceProvider.get());
  }

  public static UserRepository_Factory create(Provider<CacheDataSource> cacheDataSourceProvider) {
    return new UserRepository_Factory(cacheDataSourceProvider);
  }

  public static UserRepository newInstance(CacheDataSource cacheDataSource) {
    return new UserRepository(cacheDataSource);
  }
}
