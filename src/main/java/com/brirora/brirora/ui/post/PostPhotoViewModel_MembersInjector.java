/*
 * Supplies an existing PostPhotoViewModel with its photo and contest repositories. create keeps
 * two providers. Each injectMembers call takes one value from each provider and hands it to the
 * static setter for that field, which assigns it directly.
 */
package com.brirora.brirora.ui.post;

import com.brirora.brirora.data.repository.ContestRepository;
import com.brirora.brirora.data.repository.PhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostPhotoViewModel_MembersInjector implements MembersInjector<PostPhotoViewModel> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<ContestRepository> contestRepositoryProvider;

  public PostPhotoViewModel_MembersInjector(Provider<PhotoRepository> photoRepositoryProvider,
      Provider<ContestRepository> contestRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.contestRepositoryProvider = contestRepositoryProvider;
  }

  public static MembersInjector<PostPhotoViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<ContestRepository> contestRepositoryProvider) {
    return new PostPhotoViewModel_MembersInjector(photoRepositoryProvider, contestRepositoryProvider);
  }

  @Override
  public void injectMembers(PostPhotoViewModel instance) {
    // The photo repository is set before the contest repository. If the contest get() throws, the
    // photo field stays written and nothing reverts it.
    injectPhotoRepository(instance, photoRepositoryProvider.get());
    injectContestRepository(instance, contestRepositoryProvider.get());
  }

  /**
   * Static, so a caller holding a repository can set the field directly. The field must therefore
   * not be private.
   */
  public static void injectPhotoRepository(PostPhotoViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }

  public static void injectContestRepository(PostPhotoViewModel instance,
      ContestRepository contestRepository) {
    // A null value is stored unchanged.
    instance.contestRepository = contestRepository;
  }
}
