/*
 * Injects a PhotoRepository into a StarListViewModel for Dagger. injectMembers takes a value from
 * the stored Provider and delegates the write to the static setter, which assigns the
 * package-visible photoRepository field.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.PhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarListViewModel_MembersInjector implements MembersInjector<StarListViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  public StarListViewModel_MembersInjector(Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  public static MembersInjector<StarListViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new StarListViewModel_MembersInjector(photoRepositoryProvider);
  }

  @Override
  public void injectMembers(StarListViewModel instance) {
    // Whether instances share a repository depends on how the provider is bound.
    injectPhotoRepository(instance, photoRepositoryProvider.get());
  }

  public static void injectPhotoRepository(StarListViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }
}
