/*
 * Sets the requestRepository field of a RequestDetailViewModel after construction, using a
 * RequestRepository from a Dagger Provider.
 */
package com.brirora.brirora.ui.feed;

import com.brirora.brirora.data.repository.RequestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestDetailViewModel_MembersInjector implements MembersInjector<RequestDetailViewModel> {
  private final Provider<RequestRepository> requestRepositoryProvider;

  public RequestDetailViewModel_MembersInjector(
      Provider<RequestRepository> requestRepositoryProvider) {
    this.requestRepositoryProvider = requestRepositoryProvider;
  }

  public static MembersInjector<RequestDetailViewModel> create(
      Provider<RequestRepository> requestRepositoryProvider) {
    return new RequestDetailViewModel_MembersInjector(requestRepositoryProvider);
  }

  @Override
  public void injectMembers(RequestDetailViewModel instance) {
    // get() runs on every injection, so injecting twice replaces the field with the provider's
    // latest result.
    injectRequestRepository(instance, requestRepositoryProvider.get());
  }

  /**
   * Callable without a provider; the field must stay package-visible for this to compile.
   */
  public static void injectRequestRepository(RequestDetailViewModel instance,
      RequestRepository requestRepository) {
    instance.requestRepository = requestRepository;
  }
}
