/*
 * Sets the magazineRepository field of a MagazineListViewModel that already exists, using a
 * MagazineRepository obtained from a Dagger Provider.
 */
package com.brirora.brirora.ui.feed;

import com.brirora.brirora.data.repository.MagazineRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagazineListViewModel_MembersInjector implements MembersInjector<MagazineListViewModel> {
  private final Provider<MagazineRepository> magazineRepositoryProvider;

  public MagazineListViewModel_MembersInjector(
      Provider<MagazineRepository> magazineRepositoryProvider) {
    this.magazineRepositoryProvider = magazineRepositoryProvider;
  }

  public static MembersInjector<MagazineListViewModel> create(
      Provider<MagazineRepository> magazineRepositoryProvider) {
    return new MagazineListViewModel_MembersInjector(magazineRepositoryProvider);
  }

  @Override
  public void injectMembers(MagazineListViewModel instance) {
    // The provider is asked again each time, so whether view models share a repository depends on
    // how the provider is bound.
    injectMagazineRepository(instance, magazineRepositoryProvider.get());
  }

  /**
   * Writes the field directly and needs no provider; the field must remain non-private.
   */
  public static void injectMagazineRepository(MagazineListViewModel instance,
      MagazineRepository magazineRepository) {
    instance.magazineRepository = magazineRepository;
  }
}
