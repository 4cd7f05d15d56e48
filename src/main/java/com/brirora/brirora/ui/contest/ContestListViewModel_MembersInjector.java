/*
 * Sets the contestRepository field of a ContestListViewModel after construction, using a
 * ContestRepository from a Dagger Provider.
 */
package com.brirora.brirora.ui.contest;

import com.brirora.brirora.data.repository.ContestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContestListViewModel_MembersInjector implements MembersInjector<ContestListViewModel> {
  private final Provider<ContestRepository> contestRepositoryProvider;

  public ContestListViewModel_MembersInjector(
      Provider<ContestRepository> contestRepositoryProvider) {
    this.contestRepositoryProvider = contestRepositoryProvider;
  }

  public static MembersInjector<ContestListViewModel> create(
      Provider<ContestRepository> contestRepositoryProvider) {
    return new ContestListViewModel_MembersInjector(contestRepositoryProvider);
  }

  @Override
  public void injectMembers(ContestListViewModel instance) {
    // The provider is queried on each call, so whether list view models share one repository
    // depends on how that provider is bound.
    injectContestRepository(instance, contestRepositoryProvider.get());
  }

  /**
   * Direct assignment, usable without a provider; the field must not be made private.
   */
  public static void injectContestRepository(ContestListViewModel instance,
      ContestRepository contestRepository) {
    instance.contestRepository = contestRepository;
  }
}
