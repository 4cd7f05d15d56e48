/*
 * Wires a CircleRepository into a UserCircleListViewModel for Dagger's members injection. The
 * stored Provider is resolved inside injectMembers, and the static injectCircleRepository performs
 * the field assignment, so the field can also be set directly with no injector.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.CircleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCircleListViewModel_MembersInjector implements MembersInjector<UserCircleListViewModel> {
  private final Provider<CircleRepository> circleRepositoryProvider;

  public UserCircleListViewModel_MembersInjector(
      Provider<CircleRepository> circleRepositoryProvider) {
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  public static MembersInjector<UserCircleListViewModel> create(
      Provider<CircleRepository> circleRepositoryProvider) {
    return new UserCircleListViewModel_MembersInjector(circleRepositoryProvider);
  }

  @Override
  public void injectMembers(UserCircleListViewModel instance) {
    // Each call asks the provider anew, so whether instances share a repository depends on the
    // provider's binding.
    injectCircleRepository(instance, circleRepositoryProvider.get());
  }

  public static void injectCircleRepository(UserCircleListViewModel instance,
      CircleRepository circleRepository) {
    instance.circleRepository = circleRepository;
  }
}
