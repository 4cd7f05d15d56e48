/*
 * Supplies an ArchiveListViewModel with its PhotoRepository during Dagger members injection.
 * create and the constructor only store the Provider, and the repository is fetched later, when
 * injectMembers runs, and written through the static setter.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.PhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArchiveListViewModel_MembersInjector implements MembersInjector<ArchiveListViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  public ArchiveListViewModel_MembersInjector(Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  public static MembersInjector<ArchiveListViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new ArchiveListViewModel_MembersInjector(photoRepositoryProvider);
  }

  @Override
  public void injectMembers(ArchiveListViewModel instance) {
    injectPhotoRepository(instance, photoRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no checks, and a later call overwrites an earlier value.
   */
  public static void injectPhotoRepository(ArchiveListViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }
}
