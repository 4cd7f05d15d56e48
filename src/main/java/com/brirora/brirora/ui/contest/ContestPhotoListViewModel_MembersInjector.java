/*
 * Sets the contestRepository field of a ContestPhotoListViewModel that already exists, using a
 * ContestRepository from a Dagger Provider.
 */
package com.brirora.brirora.ui.contest;

import com.brirora.brirora.data.repository.ContestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContestPhotoListViewModel_MembersInjector implements MembersInjector<ContestPhotoListViewModel> {
  private final Provider<ContestRepository> contestRepositoryProvider;

  public ContestPhotoListViewModel_MembersInjector(
      Provider<ContestRepository> contestRepositoryProvider) {
    this.contestRepositoryProvider = contestRepositoryProvider;
  }

  public static MembersInjector<ContestPhotoListViewModel> create(
      Provider<ContestRepository> contestRepositoryProvider) {
    return new ContestPhotoListViewModel_MembersInjector(contestRepositoryProvider);
  }

  @Override
  public void injectMembers(ContestPhotoListViewModel instance) {
    // get() runs per injection, so repeated injection replaces the field, and instances share a
    // repository only if the provider returns one object.
    injectContestRepository(instance, contestRepositoryProvider.get());
  }

  /**
   * Can be called with any repository and no provider. The field must stay package-visible for
   * this line to compile.
   */
  public static void injectContestRepository(ContestPhotoListViewModel instance,
      ContestRepository contestRepository) {
    instance.contestRepository = contestRepository;
  }
}
