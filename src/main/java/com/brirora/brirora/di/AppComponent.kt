/*
 * Declares the Dagger component that assembles the app, network and cache modules into one
 * singleton-scoped graph. It injects view models through members injection: a view model is
 * created elsewhere, then passed to the matching inject overload, which fills its injected fields
 * from this graph. Because every provider in the modules is singleton-scoped, every view model
 * injected by the same component instance receives the same Firestore, Retrofit, services and
 * SharedPreferences objects. A view model that needs injection must have its own overload here.
 */
package com.brirora.brirora.di

import com.brirora.brirora.scheme.HandleViewModel
import com.brirora.brirora.ui.account.AccountViewModel
import com.brirora.brirora.ui.account.ActivityListViewModel
import com.brirora.brirora.ui.account.ArchiveListViewModel
import com.brirora.brirora.ui.account.EditGalleryViewModel
import com.brirora.brirora.ui.account.GalleryDetailViewModel
import com.brirora.brirora.ui.account.GalleryListViewModel
import com.brirora.brirora.ui.account.ItemListViewModel
import com.brirora.brirora.ui.account.RegisterBankAccountViewModel
import com.brirora.brirora.ui.account.RequestTransferViewModel
import com.brirora.brirora.ui.account.SelectBankViewModel
import com.brirora.brirora.ui.account.SelectBranchViewModel
import com.brirora.brirora.ui.account.SettingBusinessViewModel
import com.brirora.brirora.ui.account.SettingEmailViewModel
import com.brirora.brirora.ui.account.SettingPasswordViewModel
import com.brirora.brirora.ui.account.SettingProfileViewModel
import com.brirora.brirora.ui.account.SettingSNSViewModel
import com.brirora.brirora.ui.account.SettingViewModel
import com.brirora.brirora.ui.account.StarListViewModel
import com.brirora.brirora.ui.account.TransactionListViewModel
import com.brirora.brirora.ui.account.TransferRequestViewModel
import com.brirora.brirora.ui.account.UserCircleListViewModel
import com.brirora.brirora.ui.account.UserContestListViewModel
import com.brirora.brirora.ui.account.UserDetailViewModel
import com.brirora.brirora.ui.account.UserGalleryListViewModel
import com.brirora.brirora.ui.contest.ContestDetailViewModel
import com.brirora.brirora.ui.contest.ContestListViewModel
import com.brirora.brirora.ui.contest.ContestPhotoListViewModel
import com.brirora.brirora.ui.feed.CircleDetailViewModel
import com.brirora.brirora.ui.feed.CircleListViewModel
import com.brirora.brirora.ui.feed.CircleMemberListViewModel
import com.brirora.brirora.ui.feed.EditCircleViewModel
import com.brirora.brirora.ui.feed.FeedViewModel
import com.brirora.brirora.ui.feed.MagazineListViewModel
import com.brirora.brirora.ui.feed.RequestDetailViewModel
import com.brirora.brirora.ui.feed.RequestListViewModel
import com.brirora.brirora.ui.home.HomeViewModel
import com.brirora.brirora.ui.photo.BrandLensViewModel
import com.brirora.brirora.ui.photo.BrandModelViewModel
import com.brirora.brirora.ui.photo.CommentListViewModel
import com.brirora.brirora.ui.photo.PhotoDetailViewModel
import com.brirora.brirora.ui.photo.SelectItemListViewModel
import com.brirora.brirora.ui.photo.StarPhotoViewModel
import com.brirora.brirora.ui.photo.TagPhotoListViewModel
import com.brirora.brirora.ui.post.EditPhotoViewModel
import com.brirora.brirora.ui.post.PostPhotoViewModel
import com.brirora.brirora.ui.search.SearchViewModel
import com.brirora.brirora.ui.signup.ResetPasswordViewModel
import com.brirora.brirora.ui.signup.SignInViewModel
import com.brirora.brirora.ui.signup.SignUpEmailViewModel
import com.brirora.brirora.ui.signup.SignUpNicknameViewModel
import com.brirora.brirora.ui.signup.SignUpViewModel
import com.brirora.brirora.ui.web.BrowserViewModel
import dagger.Component
import javax.inject.Singleton

/**
 * Singleton bindings are cached per component instance, so the graph's objects are shared only as
 * long as the same component instance is reused. AppModule has a constructor argument, so Dagger's
 * generated builder requires an instance of it, while ApiModule and CacheModule can be created
 * automatically.
 */
@Singleton
@Component(modules = [AppModule::class, ApiModule::class, CacheModule::class])
interface AppComponent {
    /**
     * Dagger chooses the overload by the argument's declared type and injects only that class's
     * fields. Passing a subclass through a parent type would leave the subclass's fields unset,
     * and injected fields cannot be private.
     */
    fun inject(viewModel: HandleViewModel)

    /**
     * Account screens; a new account view model with injected fields needs a matching overload
     * added here, or its fields stay unset.
     */
    fun inject(viewModel: AccountViewModel)
    fun inject(viewModel: ActivityListViewModel)
    fun inject(viewModel: ArchiveListViewModel)
    fun inject(viewModel: EditGalleryViewModel)
    fun inject(viewModel: GalleryDetailViewModel)
    fun inject(viewModel: GalleryListViewModel)
    fun inject(viewModel: ItemListViewModel)
    fun inject(viewModel: RegisterBankAccountViewModel)
    fun inject(viewModel: RequestTransferViewModel)
    fun inject(viewModel: SelectBankViewModel)
    fun inject(viewModel: SelectBranchViewModel)
    fun inject(viewModel: SettingBusinessViewModel)
    fun inject(viewModel: SettingEmailViewModel)
    fun inject(viewModel: SettingPasswordViewModel)
    fun inject(viewModel: SettingProfileViewModel)
    fun inject(viewModel: SettingSNSViewModel)
    fun inject(viewModel: SettingViewModel)
    fun inject(viewModel: StarListViewModel)
    fun inject(viewModel: TransactionListViewModel)
    fun inject(viewModel: TransferRequestViewModel)
    fun inject(viewModel: UserCircleListViewModel)
    fun inject(viewModel: UserContestListViewModel)
    fun inject(viewModel: UserDetailViewModel)
    fun inject(viewModel: UserGalleryListViewModel)

    /**
     * Contest screens share the same singleton bindings as every other group.
     */
    fun inject(viewModel: ContestDetailViewModel)
    fun inject(viewModel: ContestListViewModel)
    fun inject(viewModel: ContestPhotoListViewModel)

    /**
     * Feed and circle screens, followed by the home screen's view model.
     */
    fun inject(viewModel: CircleDetailViewModel)
    fun inject(viewModel: CircleListViewModel)
    fun inject(viewModel: CircleMemberListViewModel)
    fun inject(viewModel: EditCircleViewModel)
    fun inject(viewModel: FeedViewModel)
    fun inject(viewModel: MagazineListViewModel)
    fun inject(viewModel: RequestDetailViewModel)
    fun inject(viewModel: RequestListViewModel)
    fun inject(viewModel: HomeViewModel)

    /**
     * Photo detail, comment, brand and tagging screens.
     */
    fun inject(viewModel: BrandLensViewModel)
    fun inject(viewModel: BrandModelViewModel)
    fun inject(viewModel: CommentListViewModel)
    fun inject(viewModel: PhotoDetailViewModel)
    fun inject(viewModel: SelectItemListViewModel)
    fun inject(viewModel: StarPhotoViewModel)
    fun inject(viewModel: TagPhotoListViewModel)

    /**
     * Photo posting and editing screens.
     */
    fun inject(viewModel: EditPhotoViewModel)
    fun inject(viewModel: PostPhotoViewModel)

    /**
     * Search screen.
     */
    fun inject(viewModel: SearchViewModel)

    /**
     * Sign-in, sign-up and password reset screens, injected from the same graph before any user is
     * signed in.
     */
    fun inject(viewModel: ResetPasswordViewModel)
    fun inject(viewModel: SignInViewModel)
    fun inject(viewModel: SignUpEmailViewModel)
    fun inject(viewModel: SignUpNicknameViewModel)
    fun inject(viewModel: SignUpViewModel)

    /**
     * In-app browser screen.
     */
    fun inject(viewModel: BrowserViewModel)
}
