/*
 * Sets two fields, the photo and circle repositories, on an existing PhotoDetailViewModel. The
 * constructor or create keeps one provider per dependency. injectMembers asks each provider for a
 * value and passes it to the matching static setter, which assigns it directly.
 */
package com.brirora.brirora.ui.photo;

import com.brirora.brirora.data.repository.CircleRepository;
import com.brirora.brirora.data.repository.PhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDetailViewModel_MembersInjector implements MembersInjector<PhotoDetailViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<CircleRepository> circleRepositoryProvider;

  public PhotoDetailViewModel_MembersInjector(Provider<PhotoRepository> photoRepositoryProvider,
      Provider<CircleRepository> circleRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  public static MembersInjector<PhotoDetailViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<CircleRepository> circleRepositoryProvider) {
    return new PhotoDetailViewModel_MembersInjector(photoRepositoryProvider, circleRepositoryProvider);
  }

  @Override
  public void injectMembers(PhotoDetailViewModel instance) {
    // Photo is injected before circle. If the circle provider's get() throws, the photo field is
    // already set and stays set, and nothing undoes it.
    injectPhotoRepository(instance, photoRepositoryProvider.get());
    injectCircleRepository(instance, circleRepositoryProvider.get());
  }

  public static void injectPhotoRepository(PhotoDetailViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }

  /**
   * This setter is independent of the photo setter, so calling one alone leaves the other field as
   * it was.
   */
  public static void injectCircleRepository(PhotoDetailViewModel instance,
      CircleRepository circleRepository) {
    // Stored as given, with no null check.
    instance.circleRepository = circleRepository;
  }
}
