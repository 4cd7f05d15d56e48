/*
 * Injects the photoRepository field of an EditGalleryViewModel for Dagger. Holding the Provider
 * instead of a repository defers the lookup until injectMembers, which fetches one value per call
 * and stores it through the static setter.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.PhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGalleryViewModel_MembersInjector implements MembersInjector<EditGalleryViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  public EditGalleryViewModel_MembersInjector(Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  public static MembersInjector<EditGalleryViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new EditGalleryViewModel_MembersInjector(photoRepositoryProvider);
  }

  @Override
  public void injectMembers(EditGalleryViewModel instance) {
    // Any exception thrown by the provider's get() propagates out of injectMembers and leaves the
    // field unset.
    injectPhotoRepository(instance, photoRepositoryProvider.get());
  }

  public static void injectPhotoRepository(EditGalleryViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }
}
