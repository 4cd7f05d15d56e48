/*
 * Shows archive photos from ArchiveListViewModel in a two-column staggered grid. More pages load
 * as the user scrolls near the end, and a pull-to-refresh starts again from the first page.
 * onRefresh resets loadCount and the view model, then loadPhotos observes getArchives and sends
 * each LOADING, SUCCESS or ERROR result to the spinner helpers or to loadData. loadData replaces
 * the list on the first page and appends later ones. The nowLoading flag stops the scroll listener
 * from starting another page while one is pending.
 */
package com.brirora.brirora.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentArchiveListBinding
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArchiveListFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener, PhotoRecyclerViewAdapter.PhotoAdapterListener {
    private var _binding: FragmentArchiveListBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so code that may run after the view is gone
     * reads _binding instead.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: ArchiveListViewModel
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    /**
     * Stays false until a full page arrives, so the scroll listener asks for more only after such
     * a page.
     */
    private var hasNext = false
    /**
     * Counts results handled since the last refresh; while it is 0 the next result replaces the
     * list instead of appending.
     */
    private var loadCount = 0

    private var nowLoading: Boolean = false

    private val photosAdapter: PhotoRecyclerViewAdapter by lazy {
        PhotoRecyclerViewAdapter(this)
    }

    private val photoScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            // 一番大きな値が最後に見えているアイテムのポジションなので、それを基準に次回読み込むか判定する
            val lastPosition = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: 0

            // 最後尾か最後尾付近まで表示されたか判定し、表示されていたらさらに読み込む
            if (hasNext && lastPosition >= layoutManager.itemCount - 4 &&
                !nowLoading) {
                // フラグがtrueなら2重リクエストを回避するためにリクエストを投げない

                // フラグをtrueにして2重リクエストを回避する
                nowLoading = true
                loadPhotos()
            }

            super.onScrolled(recyclerView, dx, dy)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = DataBindingUtil.inflate<FragmentArchiveListBinding>(inflater, R.layout.fragment_archive_list, container, false)
        _binding = view
        binding.lifecycleOwner = viewLifecycleOwner

        binding.handler = this


        binding.photosAdapter = photosAdapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so it outlives a recreated view; the refresh
        // in onViewCreated resets its paging.
        viewModel = ViewModelProvider(this).get(ArchiveListViewModel::class.java)
        binding.viewModel = viewModel
        binding.photoListView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_archives))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared and detached and the listener removed while binding is still
        // valid, because binding throws after _binding is set to null.
        photosAdapter.clearPhotos()
        binding.photoListView.removeOnScrollListener(photoScrollListener)
        binding.photoListView.adapter = null
        _binding = null
    }

    private fun configureUI() {


        binding.swipeContainer.setOnRefreshListener(this)
        binding.photoListView.addOnScrollListener(photoScrollListener)
        binding.photoListView.visibility = View.VISIBLE

    }

    private fun loadPhotos() {
        coroutineScope.launch {
            // Each call adds a new observer tied to the view lifecycle on the LiveData that
            // getArchives returns.
            viewModel.getArchives().observe(viewLifecycleOwner, Observer { results ->
                when (results.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(results.data)
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(results.message)
                        // Clearing the flag lets a later scroll retry; hasNext is left unchanged.
                        nowLoading = false
                        finishRefreshing()
                    }
                    Status.LOADING -> {
                        startRefreshing()
                    }
                }
            })
        }
    }

    fun loadData(photos: List<Photo>?) {
        if (photos.isNullOrEmpty()) {
            // An empty first page shows the not-found state; an empty later page keeps the photos
            // already shown.
            if (loadCount == 0) {
                photosAdapter.setPhotos(emptyList())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount++

            hasNext = false
        } else {
            if (loadCount == 0) {
                photosAdapter.setPhotos(photos)
                viewModel.setNotFound(false)
            } else {
                photosAdapter.addPhotos(photos)
            }
            // hasNext below is set only for a page of exactly 20 photos: 20 allows another
            // request, while 13 ends paging.
            nowLoading = false
            loadCount++

            hasNext = photos.size == 20
        }
    }

    fun startRefreshing() {
        // The posted runnable may run after the view is destroyed, so it reads _binding with null
        // checks instead of binding.
        binding.swipeContainer.post(Runnable {
            _binding?.swipeContainer?.isRefreshing = true
        })
    }

    fun finishRefreshing() {
        binding.swipeContainer.post(Runnable {
            _binding?.swipeContainer?.isRefreshing = false
        })
    }

    override fun onRefresh() {
        // Resetting first makes the next successful result replace the list rather than append to
        // it.
        loadCount = 0
        viewModel.refresh()
        loadPhotos()
    }

    override fun onPhotoClicked(photo: Photo) {
        vibration()
        sendSelectEvent(getString(R.string.content_type_photo), photo.photoID)
        replaceFragment(PhotoDetailFragment.newInstance(photo.photoID))
    }

    override fun onFeedButtonClicked(user: User) {
    }

    override fun onCircleButtonClicked(user: User) {
    }

    override fun onGalleryButtonClicked(user: User) {
    }

    override fun onArchiveButtonClicked(user: User) {
    }

    override fun onContestButtonClicked(user: User) {
    }

    override fun onUserLinkClicked(user: User) {
    }

    /**
     * Takes a View so the layout can call it through the handler variable.
     */
    fun back(view: View) {
        back()
    }

    /**
     * When nested in a HomeBaseFragment, the parent handles back; otherwise the fragment manager
     * pops its back stack.
     */
    private fun back()
    {
        (parentFragment as? HomeBaseFragment)?.let {
            it.onBackPressed()
        } ?: kotlin.run {
            fragmentManager?.popBackStack()
        }
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        val params = Bundle()
        // Sends the stored user id, or an empty string if none is saved.
        params.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        params.putString(getString(R.string.param_content_type), contentType)
        params.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent("select_content", params)
    }
}
