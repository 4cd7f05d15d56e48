/*
 * Sets the requestRepository field of a RequestListViewModel that already exists, using a
 * RequestRepository from a Dagger Provider.
 */
package com.brirora.brirora.ui.feed;

import com.brirora.brirora.data.repository.RequestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestListViewModel_MembersInjector implements MembersInjector<RequestListViewModel> {
  private final Provider<RequestRepository> requestRepositoryProvider;

  public RequestListViewModel_MembersInjector(
      Provider<RequestRepository> requestRepositoryProvider) {
    this.requestRepositoryProvider = requestRepositoryProvider;
  }

  public static MembersInjector<RequestListViewModel> create(
      Provider<RequestRepository> requestRepositoryProvider) {
    return new RequestListViewModel_MembersInjector(requestRepositoryProvider);
  }

  @Override
  public void injectMembers(RequestListViewModel instance) {
    // Each call fetches from the provider afresh, so reuse of a single repository depends on how
    // the provider is bound.
    injectRequestRepository(instance, requestRepositoryProvider.get());
  }

  /**
   * Direct assignment, usable with any repository; the field must not be private.
   */
  public static void injectRequestRepository(RequestListViewModel instance,
      RequestRepository requestRepository) {
    instance.requestRepository = requestRepository;
  }
}
