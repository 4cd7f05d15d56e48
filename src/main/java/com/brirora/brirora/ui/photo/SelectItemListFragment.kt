/*
 * Shows a two-column staggered grid of photos for one request ID and lets the user toggle photos
 * into selected or removed lists before saving them. The list is loaded page by page. loadPhotos
 * observes the LiveData from viewModel.getItems() and passes each successful result to loadData,
 * which replaces the adapter contents for the first page and appends later pages. The scroll
 * listener asks for the next page near the end of the list, guarded by hasNext and nowLoading.
 * onRefresh resets loadCount so the next result replaces the list, and done sends the update and
 * navigates back on success.
 */
package com.brirora.brirora.ui.photo

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentSelectItemListBinding
import com.brirora.brirora.utils.NetworkUtil
import kotlinx.coroutines.launch

class SelectItemListFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    SelectPhotoRecyclerViewAdapter.PhotoAdapterListener {

    companion object {
        const val ARG_REQUEST_ID = "REQUEST_ID"

        /**
         * The request ID travels in the arguments Bundle so it survives recreation; requestID
         * reads it lazily.
         */
        fun newInstance(requestID: String) =
            SelectItemListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REQUEST_ID, requestID)
                }
            }
    }

    private var _binding: FragmentSelectItemListBinding? = null
    private lateinit var viewModel: SelectItemListViewModel
    private val coroutineScope = AutoResetLifecycleScope(this)
    private val photosAdapter by lazy { SelectPhotoRecyclerViewAdapter(this) }
    /**
     * Set by the scroll listener before it fetches another page and cleared when any success or
     * error arrives, so scrolling starts at most one page fetch at a time.
     */
    private var nowLoading = false
    private var hasNext = false
    /**
     * Counts results handled since the last refresh. Zero means the next result replaces the
     * adapter contents and updates the not-found flag; any higher value appends instead.
     */
    private var loadCount = 0
    /**
     * requireArguments throws if the fragment has no arguments. A null ID makes loadData,
     * onPhotoClicked and done do nothing.
     */
    private val requestID by lazy { requireArguments().getString(ARG_REQUEST_ID) }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_select_item_list, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.photosAdapter = photosAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(SelectItemListViewModel::class.java)
        binding.viewModel = viewModel
        binding.photoListView.layoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        configureUI()
        loadPhotos()
    }


    /**
     * The lazy adapter outlives the view, so its photos, the scroll listener and the RecyclerView
     * link are dropped while the binding is still set. Nulling _binding last makes pending posted
     * spinner updates skip.
     */
    override fun onDestroyView() {
        super.onDestroyView()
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
        // Each call launches a coroutine and adds a fresh observer on the returned LiveData, tied
        // to the view lifecycle. LOADING only shows the spinner and leaves nowLoading as the
        // caller set it.
        coroutineScope.launch {
            val data = viewModel.getItems()
            data.observe(
                viewLifecycleOwner
            ) {
                when (it.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(it.data)
                    }
                    Status.ERROR -> {
                        finishRefreshing()
                        nowLoading = false
                        NetworkUtil.reportError(it.message)
                    }
                    Status.LOADING -> {
                        startRefreshing()
                    }
                }
            }
        }
    }

    /**
     * A null or empty list always ends paging. On the first load it also shows an empty list and
     * sets not-found; on later loads the existing items stay.
     */
    private fun loadData(photos: List<Photo>?) {
        requestID?.let { requestID ->
            if (photos.isNullOrEmpty()) {
                if (loadCount == 0) {
                    photosAdapter.setPhotos(
                        requestID,
                        listOf(),
                        viewModel.selectedPhotos.value,
                        viewModel.removedPhotos.value
                    )
                    viewModel.setNotFound(true)
                }
                nowLoading = false
                loadCount += 1
                hasNext = false
            } else {
                // A fresh list gets the view model's current selected and removed photos so their
                // marks survive a refresh.
                if (loadCount == 0) {
                    photosAdapter.setPhotos(
                        requestID,
                        photos,
                        viewModel.selectedPhotos.value,
                        viewModel.removedPhotos.value
                    )
                    viewModel.setNotFound(false)
                } else {
                    photosAdapter.addPhotos(photos)
                }
                nowLoading = false
                loadCount += 1
                // Only a full page of 20 can be followed by more
                hasNext = photos.size == 20
            }
        }
    }

    fun startRefreshing() {
        // Posting defers the change to the view's message queue. The block reads _binding again
        // because the view may be destroyed before it runs.
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }
    }

    fun finishRefreshing() {
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }
    }

    /**
     * loadCount is reset before refreshing so the next success replaces the list rather than
     * appending to it.
     */
    override fun onRefresh() {
        loadCount = 0
        viewModel.refresh()
        loadPhotos()
    }

    private val photoScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // findLastVisibleItemPositions returns one position per span, and the maximum is
                // the furthest item shown. For example, with itemCount 40 and positions [35, 36],
                // 36 >= 36 triggers the next page.
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                val lastPosition = layoutManager
                    .findLastVisibleItemPositions(null).maxOrNull() ?: 0
                // Load the next page once the last few items come into view
                if (hasNext) {
                    if (lastPosition >= layoutManager
                            .itemCount - 4 && !nowLoading
                    ) {
                        nowLoading = true
                        loadPhotos()
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        }


    override fun onPhotoClicked(photo: Photo) {
        requestID?.let {
            vibration()
            // Photos already linked to this request toggle in the removed list; all others toggle
            // in the selected list. Each toggle builds a new list and sets it on the view model,
            // then pushes it to the adapter. This relies on both values being non-null.
            if (photo.requestIDs?.contains(it) == true) {
                if (viewModel.removedPhotos.value!!.contains(photo)) {
                    viewModel.setRemovedPhotos(viewModel.removedPhotos.value!!.toMutableList().apply {
                        remove(photo)
                    })
                } else {
                    viewModel.setRemovedPhotos(viewModel.removedPhotos.value!!.toMutableList().apply {
                        add(photo)
                    })
                }
                photosAdapter.setRemovedPhotos(viewModel.removedPhotos.value)
            } else {
                if (viewModel.selectedPhotos.value!!.contains(photo)) {
                    viewModel.setSelectedPhotos(
                        viewModel.selectedPhotos.value!!.toMutableList().apply {
                            remove(photo)
                        })
                } else {
                    viewModel.setSelectedPhotos(
                        viewModel.selectedPhotos.value!!.toMutableList().apply {
                            add(photo)
                        })
                }
                photosAdapter.setSelectedPhotos(viewModel.selectedPhotos.value)
            }
        }
    }

    /**
     * Click handler with the View signature the layout binding calls; forwards to back().
     */
    fun back(view: View) {
        back()
    }

    /**
     * When nested in a HomeBaseFragment, the parent handles back navigation; otherwise this
     * fragment's back stack is popped.
     */
    private fun back() {
        if (parentFragment is HomeBaseFragment) {
            (parentFragment as HomeBaseFragment).onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }


    fun done(view: View) {
        // Taps are ignored while an update is in flight; the flag is set on LOADING and cleared on
        // success or once the error dialog is closed.
        if (viewModel.isUpdating.value!!) {
            return
        }
        requestID?.let {
            coroutineScope.launch {
                viewModel.update(it).observe(
                    viewLifecycleOwner
                ) { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {

                            viewModel.setUpdating(false)
                            back()
                        }
                        Status.ERROR -> {
                            NetworkUtil.reportError(resource.message)
                            // Both cancelling the dialog and pressing OK clear isUpdating so done
                            // accepts taps again. Only OK also hides the spinner.
                            AlertDialog.Builder(activity)
                                .setTitle(R.string.error_title)
                                .setMessage(resource.message.toString())
                                .setOnCancelListener { viewModel.setUpdating(false) }
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    finishRefreshing()
                                    viewModel.setUpdating(false)
                                }
                                .show()
                        }
                        Status.LOADING -> {
                            viewModel.setUpdating(true)
                        }
                    }
                }
            }
        }

    }
}
