/*
 * Supplies SharedPreferences. Each get call asks the context provider for a Context and passes it
 * to the module through the static method, where Dagger's Preconditions turn a null result into a
 * NullPointerException.
 */
package com.brirora.brirora.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvidePreferenceFactory implements Factory<SharedPreferences> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvidePreferenceFactory(CacheModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreference(module, contextProvider.get());
  }

  public static CacheModule_ProvidePreferenceFactory create(CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_ProvidePreferenceFactory(module, contextProvider);
  }

  /**
   * Can be called directly with a module and a Context when no provider is at hand.
   */
  public static SharedPreferences providePreference(CacheModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreference(context));
  }
}
