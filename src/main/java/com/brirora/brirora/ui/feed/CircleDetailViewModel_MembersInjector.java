/*
 * Sets the circleRepository field of a CircleDetailViewModel after construction, using a
 * CircleRepository from a Dagger Provider.
 */
package com.brirora.brirora.ui.feed;

import com.brirora.brirora.data.repository.CircleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDetailViewModel_MembersInjector implements MembersInjector<CircleDetailViewModel> {
  private final Provider<CircleRepository> circleRepositoryProvider;

  public CircleDetailViewModel_MembersInjector(
      Provider<CircleRepository> circleRepositoryProvider) {
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  public static MembersInjector<CircleDetailViewModel> create(
      Provider<CircleRepository> circleRepositoryProvider) {
    return new CircleDetailViewModel_MembersInjector(circleRepositoryProvider);
  }

  @Override
  public void injectMembers(CircleDetailViewModel instance) {
    // Calls get() on each injection, so whether instances share one repository depends on the
    // provider's binding.
    injectCircleRepository(instance, circleRepositoryProvider.get());
  }

  /**
   * Sets the field directly without a provider; the field must not be private.
   */
  public static void injectCircleRepository(CircleDetailViewModel instance,
      CircleRepository circleRepository) {
    instance.circleRepository = circleRepository;
  }
}
