/*
 * Sets the photo repository field of an existing TagPhotoListViewModel. create keeps the provider.
 * injectMembers asks it for one value per call and passes that value on to the static setter.
 */
package com.brirora.brirora.ui.photo;

import com.brirora.brirora.data.repository.PhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagPhotoListViewModel_MembersInjector implements MembersInjector<TagPhotoListViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  public TagPhotoListViewModel_MembersInjector(Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  public static MembersInjector<TagPhotoListViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new TagPhotoListViewModel_MembersInjector(photoRepositoryProvider);
  }

  @Override
  public void injectMembers(TagPhotoListViewModel instance) {
    // If get() throws, the view model's field is left as it was.
    injectPhotoRepository(instance, photoRepositoryProvider.get());
  }

  /**
   * Lets a caller set the field directly. A null instance fails here with a NullPointerException.
   */
  public static void injectPhotoRepository(TagPhotoListViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }
}
