/*
 * Builds one application-wide object graph and uses it to fill the repository fields of the app's
 * view models. A caller sets modules on the nested builder and calls build, which creates the
 * component; the component's constructor wires every provider once. Each public inject method then
 * hands its target to a private helper, which takes repositories from those providers and passes
 * them to the matching members injector. Most providers are wrapped in DoubleCheck, so their
 * object is created on the first get and then returned on every later get. The view models
 * therefore share single repository instances for as long as the component lives.
 */
package com.brirora.brirora.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirora.brirora.data.api.BankCodeDataSource;
import com.brirora.brirora.data.api.BankCodeDataSource_Factory;
import com.brirora.brirora.data.api.BankCodeService;
import com.brirora.brirora.data.api.ImgixDataSource;
import com.brirora.brirora.data.api.ImgixDataSource_Factory;
import com.brirora.brirora.data.api.ImgixService;
import com.brirora.brirora.data.cache.CacheDataSource;
import com.brirora.brirora.data.cache.CacheDataSource_Factory;
import com.brirora.brirora.data.repository.AccountRepository;
import com.brirora.brirora.data.repository.AccountRepository_Factory;
import com.brirora.brirora.data.repository.BankCodeRepository;
import com.brirora.brirora.data.repository.BankCodeRepository_Factory;
import com.brirora.brirora.data.repository.BankRepository;
import com.brirora.brirora.data.repository.BankRepository_Factory;
import com.brirora.brirora.data.repository.CircleRepository;
import com.brirora.brirora.data.repository.CircleRepository_Factory;
import com.brirora.brirora.data.repository.ContestRepository;
import com.brirora.brirora.data.repository.ContestRepository_Factory;
import com.brirora.brirora.data.repository.MagazineRepository;
import com.brirora.brirora.data.repository.MagazineRepository_Factory;
import com.brirora.brirora.data.repository.PhotoRepository;
import com.brirora.brirora.data.repository.PhotoRepository_Factory;
import com.brirora.brirora.data.repository.RankingRepository;
import com.brirora.brirora.data.repository.RankingRepository_Factory;
import com.brirora.brirora.data.repository.RequestRepository;
import com.brirora.brirora.data.repository.RequestRepository_Factory;
import com.brirora.brirora.data.repository.UserRepository;
import com.brirora.brirora.data.repository.UserRepository_Factory;
import com.brirora.brirora.scheme.HandleViewModel;
import com.brirora.brirora.ui.account.AccountViewModel;
import com.brirora.brirora.ui.account.AccountViewModel_MembersInjector;
import com.brirora.brirora.ui.account.ActivityListViewModel;
import com.brirora.brirora.ui.account.ActivityListViewModel_MembersInjector;
import com.brirora.brirora.ui.account.ArchiveListViewModel;
import com.brirora.brirora.ui.account.ArchiveListViewModel_MembersInjector;
import com.brirora.brirora.ui.account.EditGalleryViewModel;
import com.brirora.brirora.ui.account.EditGalleryViewModel_MembersInjector;
import com.brirora.brirora.ui.account.GalleryDetailViewModel;
import com.brirora.brirora.ui.account.GalleryDetailViewModel_MembersInjector;
import com.brirora.brirora.ui.account.GalleryListViewModel;
import com.brirora.brirora.ui.account.GalleryListViewModel_MembersInjector;
import com.brirora.brirora.ui.account.ItemListViewModel;
import com.brirora.brirora.ui.account.ItemListViewModel_MembersInjector;
import com.brirora.brirora.ui.account.RegisterBankAccountViewModel;
import com.brirora.brirora.ui.account.RegisterBankAccountViewModel_MembersInjector;
import com.brirora.brirora.ui.account.RequestTransferViewModel;
import com.brirora.brirora.ui.account.RequestTransferViewModel_MembersInjector;
import com.brirora.brirora.ui.account.SelectBankViewModel;
import com.brirora.brirora.ui.account.SelectBankViewModel_MembersInjector;
import com.brirora.brirora.ui.account.SelectBranchViewModel;
import com.brirora.brirora.ui.account.SelectBranchViewModel_MembersInjector;
import com.brirora.brirora.ui.account.SettingBusinessViewModel;
import com.brirora.brirora.ui.account.SettingBusinessViewModel_MembersInjector;
import com.brirora.brirora.ui.account.SettingEmailViewModel;
import com.brirora.brirora.ui.account.SettingEmailViewModel_MembersInjector;
import com.brirora.brirora.ui.account.SettingPasswordViewModel;
import com.brirora.brirora.ui.account.SettingPasswordViewModel_MembersInjector;
import com.brirora.brirora.ui.account.SettingProfileViewModel;
import com.brirora.brirora.ui.account.SettingProfileViewModel_MembersInjector;
import com.brirora.brirora.ui.account.SettingSNSViewModel;
import com.brirora.brirora.ui.account.SettingSNSViewModel_MembersInjector;
import com.brirora.brirora.ui.account.SettingViewModel;
import com.brirora.brirora.ui.account.SettingViewModel_MembersInjector;
import com.brirora.brirora.ui.account.StarListViewModel;
import com.brirora.brirora.ui.account.StarListViewModel_MembersInjector;
import com.brirora.brirora.ui.account.TransactionListViewModel;
import com.brirora.brirora.ui.account.TransactionListViewModel_MembersInjector;
import com.brirora.brirora.ui.account.TransferRequestViewModel;
import com.brirora.brirora.ui.account.TransferRequestViewModel_MembersInjector;
import com.brirora.brirora.ui.account.UserCircleListViewModel;
import com.brirora.brirora.ui.account.UserCircleListViewModel_MembersInjector;
import com.brirora.brirora.ui.account.UserContestListViewModel;
import com.brirora.brirora.ui.account.UserContestListViewModel_MembersInjector;
import com.brirora.brirora.ui.account.UserDetailViewModel;
import com.brirora.brirora.ui.account.UserDetailViewModel_MembersInjector;
import com.brirora.brirora.ui.account.UserGalleryListViewModel;
import com.brirora.brirora.ui.account.UserGalleryListViewModel_MembersInjector;
import com.brirora.brirora.ui.contest.ContestDetailViewModel;
import com.brirora.brirora.ui.contest.ContestDetailViewModel_MembersInjector;
import com.brirora.brirora.ui.contest.ContestListViewModel;
import com.brirora.brirora.ui.contest.ContestListViewModel_MembersInjector;
import com.brirora.brirora.ui.contest.ContestPhotoListViewModel;
import com.brirora.brirora.ui.contest.ContestPhotoListViewModel_MembersInjector;
import com.brirora.brirora.ui.feed.CircleDetailViewModel;
import com.brirora.brirora.ui.feed.CircleDetailViewModel_MembersInjector;
import com.brirora.brirora.ui.feed.CircleListViewModel;
import com.brirora.brirora.ui.feed.CircleListViewModel_MembersInjector;
import com.brirora.brirora.ui.feed.CircleMemberListViewModel;
import com.brirora.brirora.ui.feed.CircleMemberListViewModel_MembersInjector;
import com.brirora.brirora.ui.feed.EditCircleViewModel;
import com.brirora.brirora.ui.feed.EditCircleViewModel_MembersInjector;
import com.brirora.brirora.ui.feed.FeedViewModel;
import com.brirora.brirora.ui.feed.FeedViewModel_MembersInjector;
import com.brirora.brirora.ui.feed.MagazineListViewModel;
import com.brirora.brirora.ui.feed.MagazineListViewModel_MembersInjector;
import com.brirora.brirora.ui.feed.RequestDetailViewModel;
import com.brirora.brirora.ui.feed.RequestDetailViewModel_MembersInjector;
import com.brirora.brirora.ui.feed.RequestListViewModel;
import com.brirora.brirora.ui.feed.RequestListViewModel_MembersInjector;
import com.brirora.brirora.ui.home.HomeViewModel;
import com.brirora.brirora.ui.home.HomeViewModel_MembersInjector;
import com.brirora.brirora.ui.photo.BrandLensViewModel;
import com.brirora.brirora.ui.photo.BrandLensViewModel_MembersInjector;
import com.brirora.brirora.ui.photo.BrandModelViewModel;
import com.brirora.brirora.ui.photo.BrandModelViewModel_MembersInjector;
import com.brirora.brirora.ui.photo.CommentListViewModel;
import com.brirora.brirora.ui.photo.CommentListViewModel_MembersInjector;
import com.brirora.brirora.ui.photo.PhotoDetailViewModel;
import com.brirora.brirora.ui.photo.PhotoDetailViewModel_MembersInjector;
import com.brirora.brirora.ui.photo.SelectItemListViewModel;
import com.brirora.brirora.ui.photo.SelectItemListViewModel_MembersInjector;
import com.brirora.brirora.ui.photo.StarPhotoViewModel;
import com.brirora.brirora.ui.photo.StarPhotoViewModel_MembersInjector;
import com.brirora.brirora.ui.photo.TagPhotoListViewModel;
import com.brirora.brirora.ui.photo.TagPhotoListViewModel_MembersInjector;
import com.brirora.brirora.ui.post.EditPhotoViewModel;
import com.brirora.brirora.ui.post.EditPhotoViewModel_MembersInjector;
import com.brirora.brirora.ui.post.PostPhotoViewModel;
import com.brirora.brirora.ui.post.PostPhotoViewModel_MembersInjector;
import com.brirora.brirora.ui.search.SearchViewModel;
import com.brirora.brirora.ui.search.SearchViewModel_MembersInjector;
import com.brirora.brirora.ui.signup.ResetPasswordViewModel;
import com.brirora.brirora.ui.signup.ResetPasswordViewModel_MembersInjector;
import com.brirora.brirora.ui.signup.SignInViewModel;
import com.brirora.brirora.ui.signup.SignInViewModel_MembersInjector;
import com.brirora.brirora.ui.signup.SignUpEmailViewModel;
import com.brirora.brirora.ui.signup.SignUpEmailViewModel_MembersInjector;
import com.brirora.brirora.ui.signup.SignUpNicknameViewModel;
import com.brirora.brirora.ui.signup.SignUpNicknameViewModel_MembersInjector;
import com.brirora.brirora.ui.signup.SignUpViewModel;
import com.brirora.brirora.ui.signup.SignUpViewModel_MembersInjector;
import com.brirora.brirora.ui.web.BrowserViewModel;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Suppresses unchecked and raw-type warnings for this class and for both nested classes.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Private so the class cannot be instantiated; components are obtained only through builder().
  private DaggerAppComponent() {
  }

  // Returns a new, empty Builder on each call, so two builders yield two independent components,
  // each with its own cached singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the three modules the component needs. Call the setters in any order, then call build
  // last; the setters only store references and create nothing.
  public static final class Builder {
    /**
     * Required: build fails if this is still null, because no default is created for it.
     */
    private AppModule appModule;

    /**
     * Optional: build creates a default ApiModule with the no-argument constructor when this is
     * still null.
     */
    private ApiModule apiModule;

    /**
     * Optional: build falls back to a fresh CacheModule when this is null, the same way apiModule
     * does.
     */
    private CacheModule cacheModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for a null module, so the
     * failure shows at this call rather than later in build. Calling the setter again replaces the
     * stored module, and the last value wins.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Rejects null in the same way as appModule. Supplying a module here replaces the default that
     * build would otherwise create.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Rejects null like the other setters. Leaving it unset lets build use a new CacheModule.
     */
    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    /**
     * Validates the required module, fills the defaults, then creates the component. Because the
     * defaults are written back into the builder fields, a second build on the same builder reuses
     * those default modules. It still produces a separate component with its own DoubleCheck
     * caches.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule when appModule was never set. Since the
      // setter rejects null, this is the only way to reach the unset case.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Default module used when the caller did not provide one.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      // Hands the three non-null modules to the implementation, whose constructor wires every
      // provider before the component is returned.
      return new AppComponentImpl(appModule, apiModule, cacheModule);
    }
  }

  // Holds the provider graph and implements each inject method of AppComponent. Every provider
  // field is assigned exactly once, in initialize, and is not reassigned afterwards.
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Supplies the Context from AppModule; it is the only input that the preference provider
     * needs.
     */
    private Provider<Context> provideContextProvider;

    /**
     * SharedPreferences built by CacheModule from the context, and cached after the first get.
     */
    private Provider<SharedPreferences> providePreferenceProvider;

    /**
     * Shared Moshi instance, used by both the Retrofit builder and the cache data source.
     */
    private Provider<Moshi> provideMoshiProvider;

    /**
     * One cached OkHttpClient, passed to the Retrofit provider below.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Retrofit instance built from the shared Moshi and OkHttpClient; both service providers below
     * are created from it.
     */
    private Provider<Retrofit> provideBankCodeRetrofitProvider;

    private Provider<BankCodeService> provideBankCodeServiceProvider;

    /**
     * Not wrapped in DoubleCheck, so this component does not cache it; each get goes straight to
     * the factory.
     */
    private Provider<BankCodeDataSource> bankCodeDataSourceProvider;

    /**
     * Cached service created by ApiModule from the same Retrofit provider that the bank code
     * service uses.
     */
    private Provider<ImgixService> provideImgixServiceProvider;

    /**
     * Unwrapped, like the bank code data source; only the account and circle repositories pull
     * from it.
     */
    private Provider<ImgixDataSource> imgixDataSourceProvider;

    /**
     * Unwrapped provider combining the preferences and Moshi providers. Every repository provider
     * below receives it as an input.
     */
    private Provider<CacheDataSource> cacheDataSourceProvider;

    /**
     * This and the repository providers below are each wrapped in DoubleCheck, so every view model
     * that is injected with the same repository type gets the same instance.
     */
    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<RankingRepository> rankingRepositoryProvider;

    private Provider<CircleRepository> circleRepositoryProvider;

    private Provider<RequestRepository> requestRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<PhotoRepository> photoRepositoryProvider;

    private Provider<MagazineRepository> magazineRepositoryProvider;

    private Provider<ContestRepository> contestRepositoryProvider;

    private Provider<BankRepository> bankRepositoryProvider;

    private Provider<BankCodeRepository> bankCodeRepositoryProvider;

    /**
     * Does all wiring in the constructor, so the component is complete before build returns it and
     * before any inject call can run.
     */
    private AppComponentImpl(AppModule appModuleParam, ApiModule apiModuleParam,
        CacheModule cacheModuleParam) {

      initialize(appModuleParam, apiModuleParam, cacheModuleParam);

    }

    /**
     * Statement order matters. Each create call receives the current value of the provider fields
     * it depends on, so a provider must be assigned before any line that passes it. Moving a line
     * above its inputs would hand a null provider into the graph.
     */
    private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
        final CacheModule cacheModuleParam) {
      // Comes first because the preference provider on the next line takes it as an argument.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      // Caches SharedPreferences, so the CacheModule method runs at most once per component.
      this.providePreferenceProvider = DoubleCheck.provider(CacheModule_ProvidePreferenceFactory.create(cacheModuleParam, provideContextProvider));
      // Moshi and OkHttpClient take only the module, so they can be created in either order, as
      // long as both come before the Retrofit provider.
      this.provideMoshiProvider = DoubleCheck.provider(ApiModule_ProvideMoshiFactory.create(apiModuleParam));
      this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam));
      // Receives both the Moshi and OkHttpClient providers. The first get on this provider
      // triggers at most one creation of each, and later gets reuse the cached Retrofit.
      this.provideBankCodeRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideBankCodeRetrofitFactory.create(apiModuleParam, provideMoshiProvider, provideOkHttpClientProvider));
      // The bank code service depends only on the cached Retrofit, so it is built once even though
      // its data source is unscoped.
      this.provideBankCodeServiceProvider = DoubleCheck.provider(ApiModule_ProvideBankCodeServiceFactory.create(apiModuleParam, provideBankCodeRetrofitProvider));
      // Created with the plain factory, without DoubleCheck; repeated gets do not reuse a cached
      // data source here.
      this.bankCodeDataSourceProvider = BankCodeDataSource_Factory.create(provideBankCodeServiceProvider);
      // Passes provideBankCodeRetrofitProvider, so this service and the bank code service come
      // from the same Retrofit, Moshi and OkHttpClient instances.
      this.provideImgixServiceProvider = DoubleCheck.provider(ApiModule_ProvideImgixServiceFactory.create(apiModuleParam, provideBankCodeRetrofitProvider));
      this.imgixDataSourceProvider = ImgixDataSource_Factory.create(provideImgixServiceProvider);
      // Left unscoped, so repositories that each ask for a cache data source are not handed one
      // cached object by this provider.
      this.cacheDataSourceProvider = CacheDataSource_Factory.create(providePreferenceProvider, provideMoshiProvider);
      // The account repository needs both the Imgix data source and the cache data source, and
      // DoubleCheck keeps the first repository built for every later request.
      this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(imgixDataSourceProvider, cacheDataSourceProvider));
      // The seven single-input repositories from here through the bank repository take only the
      // cache data source. Each is cached separately, so building one does not build the others.
      this.rankingRepositoryProvider = DoubleCheck.provider(RankingRepository_Factory.create(cacheDataSourceProvider));
      this.circleRepositoryProvider = DoubleCheck.provider(CircleRepository_Factory.create(imgixDataSourceProvider, cacheDataSourceProvider));
      this.requestRepositoryProvider = DoubleCheck.provider(RequestRepository_Factory.create(cacheDataSourceProvider));
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(cacheDataSourceProvider));
      this.photoRepositoryProvider = DoubleCheck.provider(PhotoRepository_Factory.create(cacheDataSourceProvider));
      this.magazineRepositoryProvider = DoubleCheck.provider(MagazineRepository_Factory.create(cacheDataSourceProvider));
      this.contestRepositoryProvider = DoubleCheck.provider(ContestRepository_Factory.create(cacheDataSourceProvider));
      this.bankRepositoryProvider = DoubleCheck.provider(BankRepository_Factory.create(cacheDataSourceProvider));
      // The only repository that takes the bank code data source, paired with the cache data
      // source. It must be assigned after both of those providers exist.
      this.bankCodeRepositoryProvider = DoubleCheck.provider(BankCodeRepository_Factory.create(bankCodeDataSourceProvider, cacheDataSourceProvider));
    }

    /**
     * Each inject override forwards to a private helper that sets the target's repository fields;
     * the helper's return value is ignored here.
     */
    @Override
    public void inject(SignUpViewModel target) {
      injectSignUpViewModel(target);
    }

    @Override
    public void inject(SignUpEmailViewModel target) {
      injectSignUpEmailViewModel(target);
    }

    @Override
    public void inject(SignUpNicknameViewModel target) {
      injectSignUpNicknameViewModel(target);
    }

    @Override
    public void inject(SignInViewModel target) {
      injectSignInViewModel(target);
    }

    @Override
    public void inject(ResetPasswordViewModel target) {
      injectResetPasswordViewModel(target);
    }

    @Override
    public void inject(HomeViewModel target) {
      injectHomeViewModel(target);
    }

    @Override
    public void inject(FeedViewModel target) {
      injectFeedViewModel(target);
    }

    /**
     * The circle list, circle detail and edit circle view models all receive the one cached
     * CircleRepository, so they share whatever state that repository keeps.
     */
    @Override
    public void inject(CircleListViewModel target) {
      injectCircleListViewModel(target);
    }

    @Override
    public void inject(CircleDetailViewModel target) {
      injectCircleDetailViewModel(target);
    }

    @Override
    public void inject(EditCircleViewModel target) {
      injectEditCircleViewModel(target);
    }

    @Override
    public void inject(CircleMemberListViewModel target) {
      injectCircleMemberListViewModel(target);
    }

    @Override
    public void inject(PhotoDetailViewModel target) {
      injectPhotoDetailViewModel(target);
    }

    @Override
    public void inject(StarPhotoViewModel target) {
      injectStarPhotoViewModel(target);
    }

    @Override
    public void inject(CommentListViewModel target) {
      injectCommentListViewModel(target);
    }

    @Override
    public void inject(TagPhotoListViewModel target) {
      injectTagPhotoListViewModel(target);
    }

    @Override
    public void inject(MagazineListViewModel target) {
      injectMagazineListViewModel(target);
    }

    @Override
    public void inject(ContestListViewModel target) {
      injectContestListViewModel(target);
    }

    @Override
    public void inject(ContestDetailViewModel target) {
      injectContestDetailViewModel(target);
    }

    @Override
    public void inject(ContestPhotoListViewModel target) {
      injectContestPhotoListViewModel(target);
    }

    @Override
    public void inject(AccountViewModel target) {
      injectAccountViewModel(target);
    }

    @Override
    public void inject(UserDetailViewModel target) {
      injectUserDetailViewModel(target);
    }

    @Override
    public void inject(UserGalleryListViewModel target) {
      injectUserGalleryListViewModel(target);
    }

    @Override
    public void inject(UserCircleListViewModel target) {
      injectUserCircleListViewModel(target);
    }

    @Override
    public void inject(UserContestListViewModel target) {
      injectUserContestListViewModel(target);
    }

    @Override
    public void inject(SettingViewModel target) {
      injectSettingViewModel(target);
    }

    @Override
    public void inject(SettingSNSViewModel target) {
      injectSettingSNSViewModel(target);
    }

    @Override
    public void inject(SettingEmailViewModel target) {
      injectSettingEmailViewModel(target);
    }

    @Override
    public void inject(SettingPasswordViewModel target) {
      injectSettingPasswordViewModel(target);
    }

    @Override
    public void inject(SettingProfileViewModel target) {
      injectSettingProfileViewModel(target);
    }

    @Override
    public void inject(SettingBusinessViewModel target) {
      injectSettingBusinessViewModel(target);
    }

    @Override
    public void inject(StarListViewModel target) {
      injectStarListViewModel(target);
    }

    @Override
    public void inject(GalleryDetailViewModel target) {
      injectGalleryDetailViewModel(target);
    }

    @Override
    public void inject(EditGalleryViewModel target) {
      injectEditGalleryViewModel(target);
    }

    @Override
    public void inject(GalleryListViewModel target) {
      injectGalleryListViewModel(target);
    }

    @Override
    public void inject(ArchiveListViewModel target) {
      injectArchiveListViewModel(target);
    }

    @Override
    public void inject(TransactionListViewModel target) {
      injectTransactionListViewModel(target);
    }

    @Override
    public void inject(TransferRequestViewModel target) {
      injectTransferRequestViewModel(target);
    }

    @Override
    public void inject(SelectBankViewModel target) {
      injectSelectBankViewModel(target);
    }

    @Override
    public void inject(SelectBranchViewModel target) {
      injectSelectBranchViewModel(target);
    }

    @Override
    public void inject(RegisterBankAccountViewModel target) {
      injectRegisterBankAccountViewModel(target);
    }

    @Override
    public void inject(RequestTransferViewModel target) {
      injectRequestTransferViewModel(target);
    }

    @Override
    public void inject(ItemListViewModel target) {
      injectItemListViewModel(target);
    }

    @Override
    public void inject(ActivityListViewModel target) {
      injectActivityListViewModel(target);
    }

    /**
     * Injects nothing: the target is accepted and returned unchanged, and no provider is touched.
     */
    @Override
    public void inject(HandleViewModel target) {
    }

    /**
     * Forwards to the helper that supplies two repositories, photo and ranking.
     */
    @Override
    public void inject(SearchViewModel target) {
      injectSearchViewModel(target);
    }

    @Override
    public void inject(PostPhotoViewModel target) {
      injectPostPhotoViewModel(target);
    }

    @Override
    public void inject(EditPhotoViewModel target) {
      injectEditPhotoViewModel(target);
    }

    @Override
    public void inject(RequestListViewModel target) {
      injectRequestListViewModel(target);
    }

    @Override
    public void inject(RequestDetailViewModel target) {
      injectRequestDetailViewModel(target);
    }

    @Override
    public void inject(SelectItemListViewModel target) {
      injectSelectItemListViewModel(target);
    }

    @Override
    public void inject(BrandModelViewModel target) {
      injectBrandModelViewModel(target);
    }

    @Override
    public void inject(BrandLensViewModel target) {
      injectBrandLensViewModel(target);
    }

    /**
     * Like the HandleViewModel overload, this leaves the target untouched and creates no
     * dependency.
     */
    @Override
    public void inject(BrowserViewModel target) {
    }

    /**
     * Each helper pulls one repository per field from its provider and hands it to the members
     * injector, then returns the same instance it received. The first get on a repository provider
     * constructs the repository; for example, the first sign-up injection creates the
     * AccountRepository, and every later helper that asks for it gets that same object.
     */
    private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
      SignUpViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }

    private SignUpEmailViewModel injectSignUpEmailViewModel(SignUpEmailViewModel instance) {
      SignUpEmailViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }

    private SignUpNicknameViewModel injectSignUpNicknameViewModel(SignUpNicknameViewModel instance) {
      SignUpNicknameViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }

    private SignInViewModel injectSignInViewModel(SignInViewModel instance) {
      SignInViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }

    private ResetPasswordViewModel injectResetPasswordViewModel(ResetPasswordViewModel instance) {
      ResetPasswordViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }

    /**
     * The home view model receives the same AccountRepository already given to the sign-up,
     * sign-in and reset-password view models.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      HomeViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets three fields from three separately cached repositories. If this is the first injection
     * to need the circle or request repository, those two are created here, one after the other in
     * the order shown.
     */
    private FeedViewModel injectFeedViewModel(FeedViewModel instance) {
      FeedViewModel_MembersInjector.injectRankingRepository(instance, rankingRepositoryProvider.get());
      FeedViewModel_MembersInjector.injectCircleRepository(instance, circleRepositoryProvider.get());
      FeedViewModel_MembersInjector.injectRequestRepository(instance, requestRepositoryProvider.get());
      return instance;
    }

    private CircleListViewModel injectCircleListViewModel(CircleListViewModel instance) {
      CircleListViewModel_MembersInjector.injectCircleRepository(instance, circleRepositoryProvider.get());
      return instance;
    }

    private CircleDetailViewModel injectCircleDetailViewModel(CircleDetailViewModel instance) {
      CircleDetailViewModel_MembersInjector.injectCircleRepository(instance, circleRepositoryProvider.get());
      return instance;
    }

    private EditCircleViewModel injectEditCircleViewModel(EditCircleViewModel instance) {
      EditCircleViewModel_MembersInjector.injectCircleRepository(instance, circleRepositoryProvider.get());
      return instance;
    }

    /**
     * Mixes two repositories; the user repository instance here is the same one later given to the
     * account, user detail and activity list view models.
     */
    private CircleMemberListViewModel injectCircleMemberListViewModel(CircleMemberListViewModel instance) {
      CircleMemberListViewModel_MembersInjector.injectCircleRepository(instance, circleRepositoryProvider.get());
      CircleMemberListViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    /**
     * Pulls from two providers, the photo repository first and then the circle repository, each of
     * which is created on its first get.
     */
    private PhotoDetailViewModel injectPhotoDetailViewModel(PhotoDetailViewModel instance) {
      PhotoDetailViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      PhotoDetailViewModel_MembersInjector.injectCircleRepository(instance, circleRepositoryProvider.get());
      return instance;
    }

    private StarPhotoViewModel injectStarPhotoViewModel(StarPhotoViewModel instance) {
      StarPhotoViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      return instance;
    }

    private CommentListViewModel injectCommentListViewModel(CommentListViewModel instance) {
      CommentListViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      return instance;
    }

    private TagPhotoListViewModel injectTagPhotoListViewModel(TagPhotoListViewModel instance) {
      TagPhotoListViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      return instance;
    }

    /**
     * The magazine repository is used only by this view model, so it is created the first time
     * this helper runs.
     */
    private MagazineListViewModel injectMagazineListViewModel(MagazineListViewModel instance) {
      MagazineListViewModel_MembersInjector.injectMagazineRepository(instance, magazineRepositoryProvider.get());
      return instance;
    }

    /**
     * The contest repository cached on first use here is reused by the contest detail, contest
     * photo list, user contest list, post photo and edit photo helpers.
     */
    private ContestListViewModel injectContestListViewModel(ContestListViewModel instance) {
      ContestListViewModel_MembersInjector.injectContestRepository(instance, contestRepositoryProvider.get());
      return instance;
    }

    private ContestDetailViewModel injectContestDetailViewModel(ContestDetailViewModel instance) {
      ContestDetailViewModel_MembersInjector.injectContestRepository(instance, contestRepositoryProvider.get());
      return instance;
    }

    private ContestPhotoListViewModel injectContestPhotoListViewModel(ContestPhotoListViewModel instance) {
      ContestPhotoListViewModel_MembersInjector.injectContestRepository(instance, contestRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives both the account and user repositories; neither get creates anything new if another
     * helper has already requested them.
     */
    private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
      AccountViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      AccountViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    private UserDetailViewModel injectUserDetailViewModel(UserDetailViewModel instance) {
      UserDetailViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    private UserGalleryListViewModel injectUserGalleryListViewModel(UserGalleryListViewModel instance) {
      UserGalleryListViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      return instance;
    }

    private UserCircleListViewModel injectUserCircleListViewModel(UserCircleListViewModel instance) {
      UserCircleListViewModel_MembersInjector.injectCircleRepository(instance, circleRepositoryProvider.get());
      return instance;
    }

    private UserContestListViewModel injectUserContestListViewModel(UserContestListViewModel instance) {
      UserContestListViewModel_MembersInjector.injectContestRepository(instance, contestRepositoryProvider.get());
      return instance;
    }

    /**
     * All six settings helpers from here down pass the one cached AccountRepository, so a change
     * made through one settings screen's repository is visible to the others that share it.
     */
    private SettingViewModel injectSettingViewModel(SettingViewModel instance) {
      SettingViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }

    private SettingSNSViewModel injectSettingSNSViewModel(SettingSNSViewModel instance) {
      SettingSNSViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }

    private SettingEmailViewModel injectSettingEmailViewModel(SettingEmailViewModel instance) {
      SettingEmailViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }

    private SettingPasswordViewModel injectSettingPasswordViewModel(SettingPasswordViewModel instance) {
      SettingPasswordViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }

    private SettingProfileViewModel injectSettingProfileViewModel(SettingProfileViewModel instance) {
      SettingProfileViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }

    private SettingBusinessViewModel injectSettingBusinessViewModel(SettingBusinessViewModel instance) {
      SettingBusinessViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }

    private StarListViewModel injectStarListViewModel(StarListViewModel instance) {
      StarListViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      return instance;
    }

    private GalleryDetailViewModel injectGalleryDetailViewModel(GalleryDetailViewModel instance) {
      GalleryDetailViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      return instance;
    }

    private EditGalleryViewModel injectEditGalleryViewModel(EditGalleryViewModel instance) {
      EditGalleryViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      return instance;
    }

    private GalleryListViewModel injectGalleryListViewModel(GalleryListViewModel instance) {
      GalleryListViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      return instance;
    }

    private ArchiveListViewModel injectArchiveListViewModel(ArchiveListViewModel instance) {
      ArchiveListViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      return instance;
    }

    /**
     * The transaction, transfer request, register bank account and request transfer helpers share
     * one BankRepository, which is built only from the cache data source.
     */
    private TransactionListViewModel injectTransactionListViewModel(TransactionListViewModel instance) {
      TransactionListViewModel_MembersInjector.injectBankRepository(instance, bankRepositoryProvider.get());
      return instance;
    }

    private TransferRequestViewModel injectTransferRequestViewModel(TransferRequestViewModel instance) {
      TransferRequestViewModel_MembersInjector.injectBankRepository(instance, bankRepositoryProvider.get());
      return instance;
    }

    /**
     * The bank code repository is created on the first of these two bank-selection injections;
     * that creation pulls a fresh bank code data source through the unscoped factory.
     */
    private SelectBankViewModel injectSelectBankViewModel(SelectBankViewModel instance) {
      SelectBankViewModel_MembersInjector.injectBankCodeRepository(instance, bankCodeRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets the same cached BankCodeRepository as the bank selection view model rather than
     * building a second one.
     */
    private SelectBranchViewModel injectSelectBranchViewModel(SelectBranchViewModel instance) {
      SelectBranchViewModel_MembersInjector.injectBankCodeRepository(instance, bankCodeRepositoryProvider.get());
      return instance;
    }

    private RegisterBankAccountViewModel injectRegisterBankAccountViewModel(RegisterBankAccountViewModel instance) {
      RegisterBankAccountViewModel_MembersInjector.injectBankRepository(instance, bankRepositoryProvider.get());
      return instance;
    }

    private RequestTransferViewModel injectRequestTransferViewModel(RequestTransferViewModel instance) {
      RequestTransferViewModel_MembersInjector.injectBankRepository(instance, bankRepositoryProvider.get());
      return instance;
    }

    private ItemListViewModel injectItemListViewModel(ItemListViewModel instance) {
      ItemListViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      return instance;
    }

    private ActivityListViewModel injectActivityListViewModel(ActivityListViewModel instance) {
      ActivityListViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    /**
     * Needs two repositories; the ranking repository here is the instance the feed view model also
     * receives.
     */
    private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
      SearchViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      SearchViewModel_MembersInjector.injectRankingRepository(instance, rankingRepositoryProvider.get());
      return instance;
    }

    /**
     * The post photo and edit photo helpers both receive the cached photo and contest
     * repositories, in that order.
     */
    private PostPhotoViewModel injectPostPhotoViewModel(PostPhotoViewModel instance) {
      PostPhotoViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      PostPhotoViewModel_MembersInjector.injectContestRepository(instance, contestRepositoryProvider.get());
      return instance;
    }

    private EditPhotoViewModel injectEditPhotoViewModel(EditPhotoViewModel instance) {
      EditPhotoViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      EditPhotoViewModel_MembersInjector.injectContestRepository(instance, contestRepositoryProvider.get());
      return instance;
    }

    private RequestListViewModel injectRequestListViewModel(RequestListViewModel instance) {
      RequestListViewModel_MembersInjector.injectRequestRepository(instance, requestRepositoryProvider.get());
      return instance;
    }

    private RequestDetailViewModel injectRequestDetailViewModel(RequestDetailViewModel instance) {
      RequestDetailViewModel_MembersInjector.injectRequestRepository(instance, requestRepositoryProvider.get());
      return instance;
    }

    /**
     * Combines the photo and request repositories; the request repository is shared with the feed,
     * request list and request detail view models.
     */
    private SelectItemListViewModel injectSelectItemListViewModel(SelectItemListViewModel instance) {
      SelectItemListViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      SelectItemListViewModel_MembersInjector.injectRequestRepository(instance, requestRepositoryProvider.get());
      return instance;
    }

    /**
     * The brand model and brand lens helpers each pass the single cached PhotoRepository, the same
     * instance held by every other photo-based view model from this component.
     */
    private BrandModelViewModel injectBrandModelViewModel(BrandModelViewModel instance) {
      BrandModelViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      return instance;
    }

    private BrandLensViewModel injectBrandLensViewModel(BrandLensViewModel instance) {
      BrandLensViewModel_MembersInjector.injectPhotoRepository(instance, photoRepositoryProvider.get());
      return instance;
    }
  }
}
