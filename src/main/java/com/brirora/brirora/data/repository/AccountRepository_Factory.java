/*
 * Builds AccountRepository objects from an ImgixDataSource provider and a CacheDataSource
 * provider. get asks each provider for a value and passes both to newInstance, which calls the
 * repository constructor.
 */
package com.brirora.brirora.data.repository;

import com.brirora.brirora.data.api.ImgixDataSource;
import com.brirora.brirora.data.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AccountRepository; each get() builds a new one from the providers.
 */
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<ImgixDataSource> imgixDataSourceProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public AccountRepository_Factory(Provider<ImgixDataSource> imgixDataSourceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    this.imgixDataSourceProvider = imgixDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public AccountRepository get() {
    // The imgix source is requested first and the cache second, matching the constructor order.
    // Swapping these arguments would not type-check.
    return newInstance(imgixDataSourceProvider.get(), cacheDataSourceProvider.get());
  }

  public static AccountRepository_Factory create(Provider<ImgixDataSource> imgixDataSourceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new AccountRepository_Factory(imgixDataSourceProvider, cacheDataSourceProvider);
  }

  /**
   * Lets callers build the repository directly from ready dependencies, skipping the providers.
   */
  public static AccountRepository newInstance(ImgixDataSource imgixDataSource,
      CacheDataSource cacheDataSource) {
    return new AccountRepository(imgixDataSource, cacheDataSource);
  }
}
