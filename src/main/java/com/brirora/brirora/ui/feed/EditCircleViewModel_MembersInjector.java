/*
 * Sets the circleRepository field of an EditCircleViewModel after construction, using a
 * CircleRepository from a Dagger Provider.
 */
package com.brirora.brirora.ui.feed;

import com.brirora.brirora.data.repository.CircleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCircleViewModel_MembersInjector implements MembersInjector<EditCircleViewModel> {
  private final Provider<CircleRepository> circleRepositoryProvider;

  public EditCircleViewModel_MembersInjector(Provider<CircleRepository> circleRepositoryProvider) {
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  public static MembersInjector<EditCircleViewModel> create(
      Provider<CircleRepository> circleRepositoryProvider) {
    return new EditCircleViewModel_MembersInjector(circleRepositoryProvider);
  }

  @Override
  public void injectMembers(EditCircleViewModel instance) {
    // get() is called per injection, so repeat injection overwrites the field with the provider's
    // current result.
    injectCircleRepository(instance, circleRepositoryProvider.get());
  }

  /**
   * Usable without a provider; the field must not be private.
   */
  public static void injectCircleRepository(EditCircleViewModel instance,
      CircleRepository circleRepository) {
    instance.circleRepository = circleRepository;
  }
}
