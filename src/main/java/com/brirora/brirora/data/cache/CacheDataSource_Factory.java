/*
 * Builds CacheDataSource objects from two providers, one for SharedPreferences and one for Moshi.
 * get draws one value from each and passes both to newInstance, which calls the constructor in the
 * same parameter order.
 */
package com.brirora.brirora.data.cache;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CacheDataSource; each get() builds a new one from the providers.
 */
public final class CacheDataSource_Factory implements Factory<CacheDataSource> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public CacheDataSource_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CacheDataSource get() {
    // Preferences are requested before Moshi, matching the constructor's parameter order. Both
    // providers are queried on every call.
    return newInstance(preferencesProvider.get(), moshiProvider.get());
  }

  public static CacheDataSource_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    return new CacheDataSource_Factory(preferencesProvider, moshiProvider);
  }

  public static CacheDataSource newInstance(SharedPreferences preferences, Moshi moshi) {
    return new CacheDataSource(preferences, moshi);
  }
}
