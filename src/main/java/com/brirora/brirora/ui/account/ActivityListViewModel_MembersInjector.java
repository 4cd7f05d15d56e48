/*
 * Sets the userRepository field of an ActivityListViewModel for Dagger members injection. The
 * injector holds only its Provider, and injectMembers pulls a value from it and routes that value
 * through the static setter, which writes the package-visible field directly.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityListViewModel_MembersInjector implements MembersInjector<ActivityListViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ActivityListViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ActivityListViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ActivityListViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivityListViewModel instance) {
    // get() runs once for each injected instance, so whether instances share a repository depends
    // on how the provider is bound.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ActivityListViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
