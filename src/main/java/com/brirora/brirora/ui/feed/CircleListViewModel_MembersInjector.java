/*
 * Sets the circleRepository field of a CircleListViewModel that already exists, using a
 * CircleRepository from a Dagger Provider.
 */
package com.brirora.brirora.ui.feed;

import com.brirora.brirora.data.repository.CircleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleListViewModel_MembersInjector implements MembersInjector<CircleListViewModel> {
  private final Provider<CircleRepository> circleRepositoryProvider;

  public CircleListViewModel_MembersInjector(Provider<CircleRepository> circleRepositoryProvider) {
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  public static MembersInjector<CircleListViewModel> create(
      Provider<CircleRepository> circleRepositoryProvider) {
    return new CircleListViewModel_MembersInjector(circleRepositoryProvider);
  }

  @Override
  public void injectMembers(CircleListViewModel instance) {
    // The provider is asked anew on every call, so reuse of one repository depends on how it is
    // bound.
    injectCircleRepository(instance, circleRepositoryProvider.get());
  }

  /**
   * Direct field write, usable without a provider; the field must stay package-visible.
   */
  public static void injectCircleRepository(CircleListViewModel instance,
      CircleRepository circleRepository) {
    instance.circleRepository = circleRepository;
  }
}
