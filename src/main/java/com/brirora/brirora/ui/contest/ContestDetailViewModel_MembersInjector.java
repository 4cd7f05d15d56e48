/*
 * Sets the contestRepository field of an existing ContestDetailViewModel, using a
 * ContestRepository drawn from a Dagger Provider.
 */
package com.brirora.brirora.ui.contest;

import com.brirora.brirora.data.repository.ContestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContestDetailViewModel_MembersInjector implements MembersInjector<ContestDetailViewModel> {
  private final Provider<ContestRepository> contestRepositoryProvider;

  public ContestDetailViewModel_MembersInjector(
      Provider<ContestRepository> contestRepositoryProvider) {
    this.contestRepositoryProvider = contestRepositoryProvider;
  }

  public static MembersInjector<ContestDetailViewModel> create(
      Provider<ContestRepository> contestRepositoryProvider) {
    return new ContestDetailViewModel_MembersInjector(contestRepositoryProvider);
  }

  @Override
  public void injectMembers(ContestDetailViewModel instance) {
    // get() is called once per injection, so injecting the same view model twice overwrites the
    // field with whatever the provider then returns.
    injectContestRepository(instance, contestRepositoryProvider.get());
  }

  /**
   * Static and independent of the provider. It depends on the field being visible to this package.
   */
  public static void injectContestRepository(ContestDetailViewModel instance,
      ContestRepository contestRepository) {
    instance.contestRepository = contestRepository;
  }
}
