/*
 * Injects a PhotoRepository into an ItemListViewModel's photoRepository field for Dagger. The
 * stored Provider is asked for a value only inside injectMembers, which then hands that value to
 * the static setter.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.PhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemListViewModel_MembersInjector implements MembersInjector<ItemListViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  public ItemListViewModel_MembersInjector(Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  public static MembersInjector<ItemListViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new ItemListViewModel_MembersInjector(photoRepositoryProvider);
  }

  @Override
  public void injectMembers(ItemListViewModel instance) {
    injectPhotoRepository(instance, photoRepositoryProvider.get());
  }

  /**
   * Performs a plain field assignment, so the view model sees the value as soon as this returns.
   */
  public static void injectPhotoRepository(ItemListViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }
}
