/*
 * Wires a PhotoRepository into a GalleryListViewModel through Dagger's members injection. The
 * Provider is kept unresolved, and each injectMembers call resolves it and passes the result to
 * injectPhotoRepository, which writes the field.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.PhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryListViewModel_MembersInjector implements MembersInjector<GalleryListViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  public GalleryListViewModel_MembersInjector(Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  public static MembersInjector<GalleryListViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new GalleryListViewModel_MembersInjector(photoRepositoryProvider);
  }

  @Override
  public void injectMembers(GalleryListViewModel instance) {
    // Calling injectMembers twice on one instance replaces the field with a fresh get() result.
    injectPhotoRepository(instance, photoRepositoryProvider.get());
  }

  public static void injectPhotoRepository(GalleryListViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }
}
