/*
 * Puts a UserRepository from a Dagger Provider into the userRepository field of a
 * UserDetailViewModel that has already been constructed.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailViewModel_MembersInjector implements MembersInjector<UserDetailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserDetailViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UserDetailViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserDetailViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(UserDetailViewModel instance) {
    // The provider is asked again on each call, so whether instances share a repository depends on
    // how it is bound.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private.
   */
  public static void injectUserRepository(UserDetailViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
