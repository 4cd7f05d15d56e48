/*
 * Builds ImgixDataSource objects. create wraps an ImgixService provider, and get hands a freshly
 * requested service to newInstance, which calls the constructor.
 */
package com.brirora.brirora.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ImgixDataSource; each get() builds a new one from the providers.
 */
public final class ImgixDataSource_Factory implements Factory<ImgixDataSource> {
  private final Provider<ImgixService> serviceProvider;

  public ImgixDataSource_Factory(Provider<ImgixService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ImgixDataSource get() {
    // Each call asks the provider anew, so the scope of the ImgixService binding decides whether
    // instances share a service.
    return newInstance(serviceProvider.get());
  }

  public static ImgixDataSource_Factory create(Provider<ImgixService> serviceProvider) {
    return new ImgixDataSource_Factory(serviceProvider);
  }

  public static ImgixDataSource newInstance(ImgixService service) {
    return new ImgixDataSource(service);
  }
}
