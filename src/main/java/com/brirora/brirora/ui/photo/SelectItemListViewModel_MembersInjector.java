/*
 * Gives an existing SelectItemListViewModel its photo and request repositories. Two providers are
 * stored at construction. Each injectMembers call draws one value from each and writes them to the
 * instance through two static setters, in a fixed order.
 */
package com.brirora.brirora.ui.photo;

import com.brirora.brirora.data.repository.PhotoRepository;
import com.brirora.brirora.data.repository.RequestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectItemListViewModel_MembersInjector implements MembersInjector<SelectItemListViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<RequestRepository> requestRepositoryProvider;

  public SelectItemListViewModel_MembersInjector(Provider<PhotoRepository> photoRepositoryProvider,
      Provider<RequestRepository> requestRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.requestRepositoryProvider = requestRepositoryProvider;
  }

  public static MembersInjector<SelectItemListViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<RequestRepository> requestRepositoryProvider) {
    return new SelectItemListViewModel_MembersInjector(photoRepositoryProvider, requestRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectItemListViewModel instance) {
    // The photo repository is always written first. A failure in the request provider therefore
    // leaves the photo field set and the request field unchanged.
    injectPhotoRepository(instance, photoRepositoryProvider.get());
    injectRequestRepository(instance, requestRepositoryProvider.get());
  }

  /**
   * Static, so a caller holding a repository can set the field without any provider.
   */
  public static void injectPhotoRepository(SelectItemListViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }

  /**
   * Direct assignment from this class means the field cannot be private.
   */
  public static void injectRequestRepository(SelectItemListViewModel instance,
      RequestRepository requestRepository) {
    instance.requestRepository = requestRepository;
  }
}
