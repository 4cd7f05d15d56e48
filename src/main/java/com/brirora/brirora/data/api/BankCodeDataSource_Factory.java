/*
 * Builds BankCodeDataSource objects. create wraps a BankCodeService provider in a factory, and get
 * pulls a service from that provider and passes it to newInstance, which calls the constructor.
 */
package com.brirora.brirora.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BankCodeDataSource; each get() builds a new one from the providers.
 */
public final class BankCodeDataSource_Factory implements Factory<BankCodeDataSource> {
  private final Provider<BankCodeService> serviceProvider;

  public BankCodeDataSource_Factory(Provider<BankCodeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BankCodeDataSource get() {
    // The provider is asked again on every get. Whether two data sources share one service
    // therefore depends on how the service itself is provided.
    return newInstance(serviceProvider.get());
  }

  public static BankCodeDataSource_Factory create(Provider<BankCodeService> serviceProvider) {
    return new BankCodeDataSource_Factory(serviceProvider);
  }

  public static BankCodeDataSource newInstance(BankCodeService service) {
    return new BankCodeDataSource(service);
  }
}
