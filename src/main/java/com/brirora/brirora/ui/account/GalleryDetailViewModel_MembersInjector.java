/*
 * Fills in the PhotoRepository that a GalleryDetailViewModel keeps in its photoRepository field,
 * as a Dagger MembersInjector. injectMembers obtains the value from the stored Provider and
 * delegates the write to the static setter.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.PhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryDetailViewModel_MembersInjector implements MembersInjector<GalleryDetailViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  public GalleryDetailViewModel_MembersInjector(Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  public static MembersInjector<GalleryDetailViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new GalleryDetailViewModel_MembersInjector(photoRepositoryProvider);
  }

  @Override
  public void injectMembers(GalleryDetailViewModel instance) {
    injectPhotoRepository(instance, photoRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance, and the field must be visible
   * within this package for the assignment to compile.
   */
  public static void injectPhotoRepository(GalleryDetailViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }
}
