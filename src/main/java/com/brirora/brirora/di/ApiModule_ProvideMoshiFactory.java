/*
 * Supplies the module's Moshi: get() goes through the static provideMoshi, which calls the module
 * on every call, so this factory itself keeps no instance.
 */
package com.brirora.brirora.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for Moshi; it has no dependencies besides the module.
 */
public final class ApiModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final ApiModule module;

  public ApiModule_ProvideMoshiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static ApiModule_ProvideMoshiFactory create(ApiModule module) {
    return new ApiModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(ApiModule instance) {
    // A null from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
