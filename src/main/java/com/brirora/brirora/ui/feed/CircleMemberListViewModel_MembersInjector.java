/*
 * Sets two fields on a CircleMemberListViewModel that already exists: a CircleRepository and a
 * UserRepository, each drawn from its own Dagger Provider. Each field can also be set on its own
 * through its static method.
 */
package com.brirora.brirora.ui.feed;

import com.brirora.brirora.data.repository.CircleRepository;
import com.brirora.brirora.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleMemberListViewModel_MembersInjector implements MembersInjector<CircleMemberListViewModel> {
  private final Provider<CircleRepository> circleRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps both providers without calling them; nothing is fetched until injectMembers runs.
   */
  public CircleMemberListViewModel_MembersInjector(
      Provider<CircleRepository> circleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.circleRepositoryProvider = circleRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CircleMemberListViewModel> create(
      Provider<CircleRepository> circleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CircleMemberListViewModel_MembersInjector(circleRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(CircleMemberListViewModel instance) {
    // Fields are set one at a time, circle first. If userRepositoryProvider.get() throws,
    // circleRepository has already been replaced while userRepository keeps its earlier value, so
    // the object is left half injected.
    injectCircleRepository(instance, circleRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Sets only the circle repository. The field must be non-private for this assignment to compile.
   */
  public static void injectCircleRepository(CircleMemberListViewModel instance,
      CircleRepository circleRepository) {
    instance.circleRepository = circleRepository;
  }

  /**
   * Sets only the user repository, which lets a caller supply it without a provider.
   */
  public static void injectUserRepository(CircleMemberListViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
