/*
 * Fragment that shows a paged photo list in a two-column staggered grid, with swipe-to-refresh and
 * loading of further pages as the user scrolls near the end. A refresh resets loadCount, refreshes
 * the view model and calls loadPhotos, which observes the LiveData from getItems and passes each
 * successful page to loadData. loadData either replaces or appends the adapter's photos and
 * updates hasNext, and the scroll listener reads hasNext and nowLoading to decide when to ask for
 * the next page. Tapping a photo sends an analytics event and opens its detail screen.
 */
package com.brirora.brirora.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentItemListBinding
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemListFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    PhotoRecyclerViewAdapter.PhotoAdapterListener {

    private var _binding: FragmentItemListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why the posted callbacks below use _binding instead.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: ItemListViewModel
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    // Adapter
    private val photosAdapter: PhotoRecyclerViewAdapter by lazy { PhotoRecyclerViewAdapter(this) }

    // ローディング
    private var loadCount = 0
    /**
     * nowLoading stops repeated scroll events from requesting the same next page twice; it is set
     * by the scroll listener and cleared once a page arrives or fails.
     */
    private var hasNext = false
    private var nowLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_list,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        // The adapter is created lazily once per fragment instance and outlives re-created views,
        // so onDestroyView empties it.
        binding.photosAdapter = photosAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModel
        viewModel = ViewModelProvider(this).get(ItemListViewModel::class.java)
        binding.viewModel = viewModel

        // RecyclerViewを設定
        binding.photoListView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // UI設定
        configureUI()

        // 写真一覧を取得 (from the first page, also when the view is re-created on coming back)
        onRefresh()

        // 画面遷移のトラッキング
        briroraApplication.sendScreenView(activity, getString(
            R.string.tracking_marketplace_items
        ))
    }

    /**
     * The adapter's photos are cleared and the listener and adapter are detached while the binding
     * still exists, because it is nulled only at the end.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // 一覧を初期化
        photosAdapter.clearPhotos()

        // スクロールリスナーを削除
        binding.photoListView.removeOnScrollListener(photoScrollListener)
        // The adapter outlives the view, so detaching it drops the RecyclerView's reference to it.
        binding.photoListView.adapter = null

        // Nullクリア
        _binding = null
    }

    // UI設定
    private fun configureUI() {
        // Listener
        binding.swipeContainer.setOnRefreshListener(this)
        binding.photoListView.addOnScrollListener(photoScrollListener)

        // RecyclerViewを表示
        binding.photoListView.visibility = View.VISIBLE
    }

    // 写真一覧取得
    private fun loadPhotos() {
        // 写真一覧を取得
        coroutineScope.launch {
            // Each call adds an observer on the returned LiveData; the observer is tied to the
            // view lifecycle and goes away when the view is destroyed.
            viewModel.getItems().observe(this@ItemListFragment.viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(it.data)
                    }

                    // 取得失敗
                    Status.ERROR -> {
                        // Clearing the flag lets later scrolling retry, and because loadCount is
                        // unchanged, a later success still appends.
                        nowLoading = false
                        finishRefreshing()
                        NetworkUtil.reportError(it.message)
                    }

                    // ローディング開始
                    Status.LOADING -> {
                        startRefreshing()
                    }
                }
            }
        }
    }

    // 写真一覧設定
    internal fun loadData(photos: List<Photo>?) {
        // loadCount 0 means the first page since the last refresh. An empty first page shows an
        // empty list and the not-found state, while an empty later page only ends paging.
        if (photos.isNullOrEmpty()) {
            if (loadCount == 0) {
                photosAdapter.setPhotos(emptyList())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount += 1
            hasNext = false
        } else {
            if (loadCount == 0) {
                photosAdapter.setPhotos(photos)
                viewModel.setNotFound(false)
            } else {
                photosAdapter.addPhotos(photos)
            }
            nowLoading = false
            loadCount += 1
            // Only a full page of 20 keeps paging on: 20 photos set hasNext true, while 13 set it
            // false.
            hasNext = photos.size == 20
        }
    }

    // スクロールイベント
    private val photoScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager!!
            layoutManager as StaggeredGridLayoutManager
            // Returns one position per span, two here, and the largest is taken as the furthest
            // visible item.
            val lastPositions = layoutManager.findLastVisibleItemPositions(null)
            val lastPos = lastPositions.maxOrNull() ?: 0
            val totalCnt = layoutManager.itemCount
            // Loads when the last visible item is within the last four, so with 40 items it loads
            // once the position reaches 36. The flag is set before loading to block further
            // triggers.
            if (hasNext && lastPos >= totalCnt - 4 && !nowLoading) {
                // 次ページをロード
                nowLoading = true
                loadPhotos()
            }

            super.onScrolled(recyclerView, dx, dy)
        }
    }

    // ローディング開始
    internal fun startRefreshing() {
        // Posting defers the change until the view is ready; the null-safe access covers a view
        // destroyed before the callback runs.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    // ローディング終了
    internal fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    /**
     * Also run from onViewCreated, so a re-created view starts again from the first page;
     * resetting loadCount makes the next success replace the list instead of appending.
     */
    override fun onRefresh() {
        loadCount = 0
        viewModel.refresh()
        loadPhotos()
    }

    /**
     * Vibrates, records the selection, then replaces this screen with the photo's detail.
     */
    override fun onPhotoClicked(photo: Photo) {
        vibration()
        sendSelectEvent(getString(R.string.content_type_photo), photo.photoID)
        replaceFragment(PhotoDetailFragment.newInstance(photo.photoID))
    }

    /**
     * The user-related callbacks from the photo adapter are not used here and do nothing.
     */
    override fun onUserLinkClicked(user: User) {}

    override fun onCircleButtonClicked(user: User) {}

    override fun onContestButtonClicked(user: User) {}

    override fun onFeedButtonClicked(user: User) {}

    override fun onArchiveButtonClicked(user: User) {}

    override fun onGalleryButtonClicked(user: User) {}

    // 戻る
    fun back(view: View) { back() }

    private fun back() {
        // When nested in a HomeBaseFragment, back handling goes to the parent; otherwise the
        // fragment manager's back stack is popped, and nothing happens if there is no fragment
        // manager.
        if (parentFragment is HomeBaseFragment) {
            val fragment = parentFragment as HomeBaseFragment
            fragment.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    // イベント
    private fun sendSelectEvent(contentType: String, contentID: String) {
        val bundle = Bundle()
        // The stored user id is sent with the content type and id as a select_content event.
        bundle.putString(getString(R.string.param_user_id),
            PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        bundle.putString(getString(R.string.param_content_type), contentType)
        bundle.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent("select_content", bundle)
    }
}
