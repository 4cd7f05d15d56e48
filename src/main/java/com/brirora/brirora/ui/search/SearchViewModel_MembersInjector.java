/*
 * Fills the two repository fields of an existing SearchViewModel from Dagger providers, outside
 * its constructor. A caller builds one injector through create or the constructor, which stores
 * both providers. It then calls injectMembers on each view model. That call pulls a value from
 * each provider and passes it to the static setters, which can also be called directly with
 * repositories already in hand.
 */
package com.brirora.brirora.ui.search;

import com.brirora.brirora.data.repository.PhotoRepository;
import com.brirora.brirora.data.repository.RankingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  // Not queried here; the provider is only asked for a value inside injectMembers.
  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<RankingRepository> rankingRepositoryProvider;

  public SearchViewModel_MembersInjector(Provider<PhotoRepository> photoRepositoryProvider,
      Provider<RankingRepository> rankingRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.rankingRepositoryProvider = rankingRepositoryProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<RankingRepository> rankingRepositoryProvider) {
    return new SearchViewModel_MembersInjector(photoRepositoryProvider, rankingRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // The photo repository is set before the ranking one, and every injectMembers call asks both
    // providers again.
    injectPhotoRepository(instance, photoRepositoryProvider.get());
    injectRankingRepository(instance, rankingRepositoryProvider.get());
  }

  public static void injectPhotoRepository(SearchViewModel instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }

  public static void injectRankingRepository(SearchViewModel instance,
      RankingRepository rankingRepository) {
    instance.rankingRepository = rankingRepository;
  }
}
