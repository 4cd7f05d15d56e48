/*
 * Injects the photo repository into a StarPhotoViewModel that is already built. The stored
 * provider supplies a value on each injectMembers call, and the static setter writes it to the
 * instance.
 */
package com.brirora.brirora.ui.photo;

import com.brirora.brirora.data.repository.PhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarPhotoViewModel_MembersInjector implements MembersInjector<StarPhotoViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  public StarPhotoViewModel_MembersInjector(Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  public static MembersInjector<StarPhotoViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new StarPhotoViewModel_MembersInjector(photoRepositoryProvider);
  }

  @Override
  public void injectMembers(StarPhotoViewModel instance) {
    // Calling this twice calls get() twice. Whether both calls return the same object depends on
    // the provider.
    injectPhotoRepository(instance, photoRepositoryProvider.get());
  }

  /**
   * Assigns directly, with no null check, and can be called without a provider.
   */
  public static void injectPhotoRepository(StarPhotoViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }
}
