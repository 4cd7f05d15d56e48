/*
 * Sets three repository fields on a FeedViewModel that already exists: ranking, circle and request
 * repositories. Each comes from its own Dagger Provider. injectMembers fetches and assigns them in
 * a fixed order, and each field can also be set alone through its static method.
 */
package com.brirora.brirora.ui.feed;

import com.brirora.brirora.data.repository.CircleRepository;
import com.brirora.brirora.data.repository.RankingRepository;
import com.brirora.brirora.data.repository.RequestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedViewModel_MembersInjector implements MembersInjector<FeedViewModel> {
  private final Provider<RankingRepository> rankingRepositoryProvider;

  private final Provider<CircleRepository> circleRepositoryProvider;

  private final Provider<RequestRepository> requestRepositoryProvider;

  /**
   * Only stores the three providers. No repository is created or fetched until injectMembers is
   * called, so building this injector has no side effects on repositories.
   */
  public FeedViewModel_MembersInjector(Provider<RankingRepository> rankingRepositoryProvider,
      Provider<CircleRepository> circleRepositoryProvider,
      Provider<RequestRepository> requestRepositoryProvider) {
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
    this.requestRepositoryProvider = requestRepositoryProvider;
  }

  public static MembersInjector<FeedViewModel> create(
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<CircleRepository> circleRepositoryProvider,
      Provider<RequestRepository> requestRepositoryProvider) {
    // Passes the providers through in the constructor's order: ranking, circle, request.
    return new FeedViewModel_MembersInjector(rankingRepositoryProvider, circleRepositoryProvider, requestRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedViewModel instance) {
    // Assigns in order ranking, circle, request, each right after its own get(). For example, if
    // circleRepositoryProvider.get() throws, rankingRepository is already set, while
    // circleRepository and requestRepository keep their previous values.
    injectRankingRepository(instance, rankingRepositoryProvider.get());
    injectCircleRepository(instance, circleRepositoryProvider.get());
    injectRequestRepository(instance, requestRepositoryProvider.get());
  }

  /**
   * Each static setter touches one field only. All three fields must stay visible to this package
   * for these assignments to compile.
   */
  public static void injectRankingRepository(FeedViewModel instance,
      RankingRepository rankingRepository) {
    instance.rankingRepository = rankingRepository;
  }

  public static void injectCircleRepository(FeedViewModel instance,
      CircleRepository circleRepository) {
    instance.circleRepository = circleRepository;
  }

  /**
   * Lets a caller set the request repository alone, with no provider involved.
   */
  public static void injectRequestRepository(FeedViewModel instance,
      RequestRepository requestRepository) {
    instance.requestRepository = requestRepository;
  }
}
