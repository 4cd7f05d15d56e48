/*
 * Sets the contestRepository field on a UserContestListViewModel that already exists, using a
 * ContestRepository from a Dagger Provider. The repository is assigned to the field, not passed to
 * the constructor.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.ContestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserContestListViewModel_MembersInjector implements MembersInjector<UserContestListViewModel> {
  private final Provider<ContestRepository> contestRepositoryProvider;

  public UserContestListViewModel_MembersInjector(
      Provider<ContestRepository> contestRepositoryProvider) {
    this.contestRepositoryProvider = contestRepositoryProvider;
  }

  public static MembersInjector<UserContestListViewModel> create(
      Provider<ContestRepository> contestRepositoryProvider) {
    return new UserContestListViewModel_MembersInjector(contestRepositoryProvider);
  }

  @Override
  public void injectMembers(UserContestListViewModel instance) {
    // get() runs on every injection, so two view models share one repository only if the provider
    // hands back the same object.
    injectContestRepository(instance, contestRepositoryProvider.get());
  }

  /**
   * Callers that already hold a repository can use this without a provider. The field must stay
   * visible to this package, or this assignment will not compile.
   */
  public static void injectContestRepository(UserContestListViewModel instance,
      ContestRepository contestRepository) {
    instance.contestRepository = contestRepository;
  }
}
