/*
 * Sets the photoRepository field of a UserGalleryListViewModel after the object is built, using a
 * PhotoRepository taken from a Dagger Provider.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.PhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGalleryListViewModel_MembersInjector implements MembersInjector<UserGalleryListViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  public UserGalleryListViewModel_MembersInjector(
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  public static MembersInjector<UserGalleryListViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new UserGalleryListViewModel_MembersInjector(photoRepositoryProvider);
  }

  @Override
  public void injectMembers(UserGalleryListViewModel instance) {
    // Each injection calls get() anew, so reuse of one PhotoRepository across view models depends
    // entirely on the provider's binding.
    injectPhotoRepository(instance, photoRepositoryProvider.get());
  }

  /**
   * Assigns the field without a provider; the field must stay non-private so this class can reach
   * it.
   */
  public static void injectPhotoRepository(UserGalleryListViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }
}
