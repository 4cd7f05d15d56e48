/*
 * Shows the home feed screen and routes taps on it to detail, list and posting screens. After the
 * view is created it obtains FeedViewModel and fetches requests once, then circles and the ranking
 * feed, and pull-to-refresh repeats those two. Each loader launches a coroutine that observes
 * LiveData from the ViewModel. The loaders turn each Status into adapter contents, the refresh
 * spinner and the ViewModel's updating flag. Most tap handlers read that flag through isUpdating
 * and ignore taps while a load is running. The adapters are owned by the fragment and outlive each
 * view, so onDestroyView empties and detaches them before dropping the binding.
 */
package com.brirora.brirora.ui.feed

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.Content
import com.brirora.brirora.data.model.Magazine
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoRequest
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentFeedBinding
import com.brirora.brirora.ui.account.ActivityListFragment
import com.brirora.brirora.ui.account.UserDetailFragment
import com.brirora.brirora.ui.contest.ContestDetailFragment
import com.brirora.brirora.ui.photo.BrandLensFragment
import com.brirora.brirora.ui.photo.BrandModelFragment
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.photo.TagPhotoListFragment
import com.brirora.brirora.ui.post.PostActivity
import com.brirora.brirora.ui.search.SearchFragment
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.brirora.brirora.utils.WindowUtil
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permissions.dispatcher.PermissionRequest

/**
 * Acts as the listener for all six summary adapters, so every item tap in the feed lands in one of
 * the overridden onXClicked methods here.
 */
class FeedFragment : HomeBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    RequestSummaryRecyclerViewAdapter.RequestSummaryAdapterListener,
    PhotoSummaryRecyclerViewAdapter.PhotoSummaryAdapterListener,
    PhotoSquareRecyclerViewAdapter.PhotoSquareAdapterListener,
    MagazineSummaryRecyclerViewAdapter.MagazineSummaryAdapterListener,
    ContentSummaryRecyclerViewAdapter.ContentSummaryAdapterListener,
    CircleSummaryRecyclerViewAdapter.CircleAdapterListener {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why the posted spinner updates read _binding instead.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentFeedBinding? = null
    internal lateinit var viewModel: FeedViewModel
    /**
     * All three loaders launch their observation coroutines in this scope, which is built from the
     * fragment itself rather than from the view lifecycle.
     */
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    /**
     * Each adapter is created on first access and kept for the fragment's lifetime, so a
     * re-created view rebinds the same instances that onDestroyView emptied.
     */
    internal val popularsAdapter: PhotoSummaryRecyclerViewAdapter by lazy {
        PhotoSummaryRecyclerViewAdapter(
            this
        )
    }
    internal val inspirationsAdapter: PhotoSquareRecyclerViewAdapter by lazy {
        PhotoSquareRecyclerViewAdapter(this)
    }
    internal val requestsAdapter: RequestSummaryRecyclerViewAdapter by lazy {
        RequestSummaryRecyclerViewAdapter(this)
    }
    internal val magazinesAdapter: MagazineSummaryRecyclerViewAdapter by lazy {
        MagazineSummaryRecyclerViewAdapter(this)
    }
    internal val newsAdapter: ContentSummaryRecyclerViewAdapter by lazy {
        ContentSummaryRecyclerViewAdapter(this)
    }
    internal val circleAdapter: CircleSummaryRecyclerViewAdapter by lazy {
        CircleSummaryRecyclerViewAdapter(
            this
        )
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * while the fragment is being created, before it starts. A null uri means the picker closed
     * without a selection, and nothing happens then.
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // The chosen image is handed to PostActivity as a string under "PHOTO_URI", so the
                // receiving side has to parse it back into a Uri.
                val intent = Intent(context, PostActivity::class.java)
                intent.putExtra("PHOTO_URI", uri.toString())
                startActivity(intent)
            }
        }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Data binding inflates the layout, and the variables set below feed it. The adapters go
        // into the layout's list views, and handler lets its click bindings call the openXxx(view)
        // methods, which is why those take an unused View.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.popularsAdapter = popularsAdapter
        binding.inspirationsAdapter = inspirationsAdapter
        binding.requestsAdapter = requestsAdapter
        binding.magazinesAdapter = magazinesAdapter
        binding.newsAdapter = newsAdapter
        binding.circleAdapter = circleAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the ViewModel survives view re-creation but not removal of
        // the fragment.
        this.viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        binding.viewModel = viewModel

        // Set the layout manager to the listView
        binding.popularListView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)

        // The refresh listener is attached before the three loads start observing. Circles and the
        // feed load as on a refresh, from the first page also when the view is re-created.
        configureUI()
        loadRequests()
        onRefresh()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_feed))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing each adapter and then detaching it from its RecyclerView keeps the long-lived
        // adapters from holding data or references into a view that is being destroyed.
        popularsAdapter.clearPhotos()
        inspirationsAdapter.clearPhotos()
        requestsAdapter.clearRequests()
        magazinesAdapter.clearMagazines()
        newsAdapter.clearContents()
        circleAdapter.clearCircles()
        binding.popularListView.adapter = null
        binding.inspirationListView.adapter = null
        binding.requestListView.adapter = null
        binding.magazinesListView.adapter = null
        binding.contentListView.adapter = null
        binding.circleListView.adapter = null

        // Must come last, because the adapter detach steps above still go through binding.
        _binding = null
    }

    /**
     * UIの初期設定
     */
    private fun configureUI() {
        // setup SwipeRefreshView
        binding.swipeContainer.setOnRefreshListener(this)
    }

    /** ライブラリリスト取得リクエスト */
    fun loadRequests() {
        // The requests load runs only from onViewCreated, not from onRefresh, so pull-to-refresh
        // leaves this list unchanged.
        coroutineScope.launch {
            viewModel.getRequests().observe(viewLifecycleOwner, Observer { resource ->
                when(resource.status) {
                    Status.SUCCESS -> {
                        // ライブラリリスト取得リクエスト成功
                        requestsAdapter.setRequests(resource.data ?: listOf())
                        // The spinner and the updating flag are shared by all three loaders, so
                        // whichever loader reports last sets their final state.
                        finishRefreshing()
                        viewModel.updating = false
                        // Set on both success and error, so "loaded" here means the request
                        // finished, not that it succeeded.
                        viewModel.setLoadedRequests(true)
                    }
                    Status.ERROR -> {
                        // ライブラリリスト取得リクエストエラー
                        finishRefreshing()
                        NetworkUtil.reportError(resource.message)
                        viewModel.updating = false
                        viewModel.setLoadedRequests(true)
                    }
                    Status.LOADING -> {
                        // ライブラリリスト取得リクエスト送信中
                        startRefreshing()
                        // Setting updating while loading is what makes the tap handlers that check
                        // isUpdating ignore taps until a terminal status arrives.
                        viewModel.updating = true
                    }
                }
            })
        }
    }

    /** サークルリスト取得リクエスト */
    fun loadCircles() {
        coroutineScope.launch {
            viewModel.getCircles().observe(viewLifecycleOwner, Observer { resource ->
                when(resource.status) {
                    Status.SUCCESS -> {
                        // サークルリスト取得リクエスト成功
                        // Circle for new circle
                        val newCircle = Circle().apply {
                            // A placeholder circle with the reserved ID "new" is put first in the
                            // list. onCircleClicked recognises that ID and opens circle creation
                            // instead of a detail screen.
                            circleID = "new"
                            name = getString(R.string.new_circle)
                        }
                        // With null data the list still contains the placeholder, so the circle
                        // row is never empty after a successful load.
                        val circles = listOf(newCircle) + (resource.data ?: listOf())
                        circleAdapter.setCircles(circles)
                        finishRefreshing()
                        viewModel.updating = false
                        viewModel.setLoadedCircles(true)
                    }
                    Status.ERROR -> {
                        // サークルリスト取得リクエストエラー
                        finishRefreshing()
                        NetworkUtil.reportError(resource.message)
                        viewModel.updating = false
                        viewModel.setLoadedCircles(true)
                    }
                    Status.LOADING -> {
                        // サークルリスト取得リクエスト送信中
                        startRefreshing()
                        viewModel.updating = true
                    }
                }
            })
        }
    }

    /** ランキング取得リクエスト */
    private fun loadFeed() {
        coroutineScope.launch {
            // On success the whole ranking is stored in the ViewModel first, because openTagView
            // and openContestView later read hashTagText and contest from liveRanking. Popular
            // photos are shuffled on every load, so their order changes with each refresh.
            viewModel.getFeed().observe(viewLifecycleOwner, Observer { resource ->
                when(resource.status) {
                    Status.SUCCESS -> {
                        // ランキング取得リクエスト成功
                        resource.data?.also {
                            // ViewModelに結果を設定
                            viewModel.setRanking(it)

                            // ランクイン写真のViewModelをセット
                            it.popularPhotos?.also { photos ->
                                popularsAdapter.setPhotos(photos.shuffled())
                            }

                            // キュレーション写真のViewModelをセット
                            it.curatedPhotos?.also { photos ->
                                inspirationsAdapter.setPhotos(photos)
                            }

                            // マガジンリストのViewModelをセット
                            it.magazines?.also { magazines ->
                                magazinesAdapter.setMagazines(magazines)
                            }

                            // News listの設定
                            it.news?.also { news ->
                                val newsList = news + (it.events ?: listOf())
                                // Events are appended after news only inside this branch, so when
                                // news is null the events are not shown either.
                                newsAdapter.setContents(newsList)
                            }

                            // タグ写真のImageViewの高さを設定
                            if (it.hashTagText != null) {
                                // The tag images are sized only when a hashtag is present. Their
                                // height comes from the screen width minus 32dp, times a width
                                // fraction, times 4/3. If getWidth() returns 1080 and
                                // convertDp2Px(32f) returns 96, displayWidth is 984.
                                val displayWidth = WindowUtil.getWidth() - WindowUtil.convertDp2Px(32f)
                                // With displayWidth 984, the 0.27 images get 984 × 0.27 × 4 / 3 =
                                // 354.24, truncated to 354. The 0.23 images get 301.76, truncated
                                // to 301.
                                binding.tagImage1.layoutParams.height = (displayWidth * 0.27 * 4 / 3).toInt()
                                binding.tagImage2.layoutParams.height = (displayWidth * 0.23 * 4 / 3).toInt()
                                binding.tagImage3.layoutParams.height = (displayWidth * 0.27 * 4 / 3).toInt()
                                binding.tagImage4.layoutParams.height = (displayWidth * 0.23 * 4 / 3).toInt()
                            }
                        }
                        // Unlike the other two loaders this one sets no loaded flag, and a success
                        // with null data still just stops the spinner.
                        finishRefreshing()
                        viewModel.updating = false
                    }
                    Status.ERROR -> {
                        // ランキング取得リクエストエラー
                        finishRefreshing()
                        NetworkUtil.reportError(resource.message)
                        viewModel.updating = false
                    }
                    Status.LOADING -> {
                        // ランキング取得リクエスト送信中
                        startRefreshing()
                        viewModel.updating = true
                    }
                }
            })
        }
    }

    // Refresh panel
    internal fun startRefreshing() {
        // The change is posted so it runs after the current layout pass. The posted block rechecks
        // _binding because it may run after onDestroyView has nulled it.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    internal fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    // Pull to refresh
    override fun onRefresh() {
        // The ViewModel is reset before circles and the feed are observed again. The requests load
        // is left out of this step.
        viewModel.refresh()
        // Get Circles
        loadCircles()
        // Get latest ranking
        loadFeed()
    }

    fun openLibrary() {
        // Uses the system photo picker restricted to images, whose result arrives in
        // photoPickerLauncher.
        photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Shows the permission rationale for the PermissionRequest it receives. OK calls
     * request.proceed() and Cancel calls request.cancel(), so either the permission prompt
     * continues or it is dropped.
     */
    fun showRationaleForLibrary(request: PermissionRequest) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.arrow_library_permissions)
            .setMessage(R.string.camera_library_access_denied_message)
            .setPositiveButton(R.string.ok) { _, _ ->
                request.proceed()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                request.cancel()
            }
            .show()
    }

    fun showDeniedForLibrary() {
        Toast.makeText(context, R.string.library_access_denied_message, Toast.LENGTH_LONG).show()
    }

    fun showNeverAskForLibrary() {
        Toast.makeText(context, R.string.library_access_never_ask_message, Toast.LENGTH_LONG).show()
    }

    /**
     * Circle一覧への遷移処理
     */
    fun openCirclesView(view: View) {
        // Relies on isUpdating already holding a value; the same guard, placed first, keeps the
        // other guarded handlers from opening screens during a load.
        if (viewModel.isUpdating.value!!)
            return

        vibration()

        val fragment = CircleListFragment()
        addFragment(fragment)
    }

    /**
     * Library一覧への遷移処理
     */
    fun openRequestsView(view: View) {
        if (viewModel.isUpdating.value!!)
            return

        vibration()

        val fragment = RequestListFragment()
        addFragment(fragment)
    }

    /**
     * ハッシュタグ詳細への遷移処理
     */
    fun openTagView(view: View) {
        if (viewModel.isUpdating.value!!)
            return

        // The tag comes from the last successful ranking, and nothing happens if there is none.
        // The leading '#' is removed before navigating, so "#sunset" opens the list for "sunset",
        // while the analytics event keeps the original "#sunset".
        val hashTag = viewModel.liveRanking.value?.hashTagText
        if (hashTag != null) {
            vibration()
            sendSelectTagEvent(hashTag)
            val fragment = TagPhotoListFragment.newInstance(hashTag.replace("#", ""))
            addFragment(fragment)
        }
    }

    /**
     * コンテスト詳細への遷移処理
     */
    fun openContestView(view: View) {
        if (viewModel.isUpdating.value!!)
            return

        // Navigation happens only when both a ranking and its contest are present; otherwise the
        // tap does nothing.
        viewModel.liveRanking.value?.run {
            contest?.run {
                vibration()
                sendSelectEvent(getString(R.string.content_type_contest), contestID)
                val fragment = ContestDetailFragment.newInstance(contestID)
                addFragment(fragment)
            }
        }
    }

    /**
     * お知らせ一覧への遷移処理
     */
    fun openActivityView(view: View) {
        if (viewModel.isUpdating.value!!)
            return

        vibration()

        val fragment = ActivityListFragment()
        addFragment(fragment)
    }

    /**
     * 検索画面への遷移処理
     */
    fun openSearchView(view: View) {
        vibration()
        val fragment = SearchFragment()
        addFragment(fragment)
    }

    /**
     * フォトライブラリ画面への遷移処理
     */
    fun openPhotoLibrary(view: View) {
        // Anonymous users get an informational dialog whose OK button only dismisses it;
        // registered users go straight to the picker.
        if (viewModel.getIsAnonymous()) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_post)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        } else {
            vibration()
            openLibrary()
        }
    }

    /**
     * マガジン一覧への遷移処理
     */
    fun openMagazines(view: View) {
        vibration()

        val fragment = MagazineListFragment()
        addFragment(fragment)
    }

    /**
     * 写真詳細画面への遷移処理
     */
    override fun onPhotoClicked(photo: Photo) {
        // Taps on both the popular and the curated photo lists arrive here, since both adapters
        // report through this one method.
        if (viewModel.isUpdating.value!!)
            return

        val photoID = photo.photoID
        vibration()
        sendSelectEvent(getString(R.string.content_type_photo), photoID)
        val fragment = PhotoDetailFragment.newInstance(photoID)
        addFragment(fragment)
    }

    /**
     * リクエスト詳細画面への遷移処理
     */
    override fun onRequestClicked(request: PhotoRequest) {
        if (viewModel.isUpdating.value!!)
            return

        vibration()
        sendSelectEvent(getString(R.string.content_type_request), request.requestID)
        val fragment = RequestDetailFragment.newInstance(request.requestID, request.userID)
        // This is the only item handler that uses replaceFragment; the others use addFragment.
        replaceFragment(fragment)
    }

    /**
     * マガジン詳細画面への遷移処理
     */
    override fun onMagazineClicked(magazine: Magazine) {
        if (viewModel.isUpdating.value!!)
            return

        // Analytics and navigation are independent: path alone drives the events, and link alone
        // drives the browser, so either can happen without the other.
        magazine.run {
            path?.let {
                // アナリティクスに送信
                sendViewMagazineEvent(it)
                sendSelectEvent(getString(R.string.content_type_magazine), it)
            }
            link?.let {
                // Webビューに遷移する
                vibration()
                // Devices whose default language is "ja" get "?referrer=app" appended to the link;
                // all others get "?hl=en&referrer=app".
                val params = if (Locale.getDefault().language == "ja") "?referrer=app" else "?hl=en&referrer=app"
                val url = it + params
                val fragment = BrowserFragment.newInstance(url)
                addFragment(fragment)
            }
        }
    }

    /**
     * News/Event詳細画面への遷移処理
     */
    override fun onContentClicked(content: Content) {
        if (viewModel.isUpdating.value!!)
            return

        content.run {
            // isNews chooses the news or event content type for analytics; the browser navigation
            // below is the same for both.
            if (isNews) {
                sendSelectEvent(getString(R.string.content_type_news), id)
            } else {
                sendSelectEvent(getString(R.string.content_type_event), id)
            }
            link?.let {
                // Webビューに遷移する
                vibration()
                val params = if (Locale.getDefault().language == "ja") "?referrer=app" else "?hl=en&referrer=app"
                val url = it + params
                val fragment = BrowserFragment.newInstance(url)
                addFragment(fragment)
            }
        }
    }

    /**
     * サークル詳細画面への遷移処理
     */
    override fun onCircleClicked(circle: Circle) {
        if (viewModel.isUpdating.value!!)
            return

        // The "new" placeholder added in loadCircles sends registered users to EditCircleFragment
        // with no circle and anonymous users to a registration dialog; any other ID opens that
        // circle's detail.
        if (circle.circleID == "new") {
            if (viewModel.getIsAnonymous()) {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.user_registration)
                    .setMessage(R.string.user_registration_circle)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .show()
            } else {
                vibration()
                val fragment = EditCircleFragment.newInstance(null)
                addFragment(fragment)
            }
        } else {
            vibration()
            sendSelectEvent(getString(R.string.content_type_circle), circle.circleID)
            val fragment = CircleDetailFragment.newInstance(circle.circleID)
            addFragment(fragment)
        }
    }

    fun closeAllChildren() {
        // Pops every child entry at once; with none it does nothing.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * These entry points use replaceFragment and skip the isUpdating guard, vibration and
     * analytics that the tap handlers apply.
     */
    fun openPhoto(photoID: String) {
        val fragment = PhotoDetailFragment.newInstance(photoID)
        replaceFragment(fragment)
    }
    fun openHashTag(hashTag: String) {
        val fragment = TagPhotoListFragment.newInstance(hashTag)
        replaceFragment(fragment)
    }
    fun openBrandModel(brandID: String, modelID: String) {
        // Passes an empty string as the third argument for both brand model and brand lens
        // screens.
        val fragment = BrandModelFragment.newInstance(brandID, modelID, "")
        replaceFragment(fragment)
    }
    fun openBrandLens(brandID: String, lensID: String) {
        val fragment = BrandLensFragment.newInstance(brandID, lensID, "")
        replaceFragment(fragment)
    }
    fun openUser(userID: String) {
        val fragment = UserDetailFragment.newInstance(userID)
        replaceFragment(fragment)
    }
    fun openMagazine(url: String) {
        val fragment = BrowserFragment.newInstance(url)
        replaceFragment(fragment)
    }

    /**
     * The user ID is read from preferences under the same key name used as the parameter name,
     * defaulting to an empty string. The event name "select_content" is a literal, while the other
     * two events take their names from string resources.
     */
    private fun sendSelectEvent(contentType: String?, contentID: String?) {
        val params = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }
        briroraApplication.sendCustomEvent("select_content", params)
    }

    private fun sendSelectTagEvent(hashTag: String) {
        val params = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_tag), hashTag)
        }
        briroraApplication.sendCustomEvent(getString(R.string.event_select_tag), params)
    }

    private fun sendViewMagazineEvent(magazineID: String) {
        val params = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), getString(R.string.content_type_magazine))
            putString(getString(R.string.param_content_id), magazineID)
        }
        briroraApplication.sendCustomEvent(getString(R.string.event_view_content), params)
    }

}
