/*
 * Shows a photo's edit screen and saves its settings. It loads the photo named by the fragment
 * argument, copies its fields into the view model and its switches, and then fetches a contest
 * list only when the photo has no contest. The switch listeners write user changes back into the
 * view model. save submits the view model's photo and closes the hosting EditActivity. The view
 * model's updating flag blocks saving while a load or save runs or an error dialog is open, and
 * the swipe spinner only shows progress.
 */
package com.brirora.brirora.ui.post

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentEditPhotBinding
import com.brirora.brirora.utils.ImageVIewBindingAdapter
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.WindowUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The layout reaches back and save through the binding handler. The contest adapter calls
 * onContestClicked, and the swipe container calls onRefresh.
 */
class EditPhotoFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener, ContestSummaryRecyclerViewAdapter.ContestSummaryAdapterListener {
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * span.
     */
    private var _binding: FragmentEditPhotBinding? = null
    lateinit var viewModel: EditPhotoViewModel
    private val adapter: ContestSummaryRecyclerViewAdapter by lazy {
        ContestSummaryRecyclerViewAdapter(this)
    }
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    /**
     * Null when newInstance got null, in which case configureUI loads nothing. requireArguments
     * throws if the fragment was built without arguments.
     */
    private val photoID by lazy { requireArguments().getSerializable(ARG_PHOTO_ID) as String? }

    companion object {
        private const val ARG_PHOTO_ID = "PHOTO_ID"
        /**
         * Stores the ID under ARG_PHOTO_ID so photoID can read it back after the fragment is
         * recreated.
         */
        fun newInstance(photoID: String?): EditPhotoFragment {
            val fragment = EditPhotoFragment()
            val args = Bundle()
            args.putSerializable(ARG_PHOTO_ID, photoID)
            fragment.arguments = args
            return fragment
        }
    }

    internal val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_phot, container, false)
        // Lets LiveData-bound views in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the view model outlives a destroyed and recreated view.
        viewModel = ViewModelProvider(this).get(EditPhotoViewModel::class.java)
        binding.viewModel = viewModel
        configureUI()
        briroraApplication.sendScreenView(activity, getString(R.string.tracking_edit))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is held by the fragment and outlives the view, so it is emptied and detached
        // before the binding is dropped.
        adapter.clearContests()
        binding.contestSummaryList.adapter = null
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    private fun configureUI() {
        photoID?.let { id ->
            coroutineScope.launch {
                // Observing with viewLifecycleOwner stops updates once the view is destroyed.
                viewModel.getPhoto(id).observe(viewLifecycleOwner, Observer { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                            // Marking the view model as updating makes save return early until the
                            // load finishes.
                            viewModel.setUpdating(true)
                            startRefreshing()
                        }
                        Status.SUCCESS -> {
                            viewModel.setUpdating(false)
                            resource.data?.let {
                                viewModel.setPhoto(it)
                                viewModel.caption.value = it.caption
                                viewModel.contest.value = it.contest
                                viewModel.archivePhoto.value = it.isArchived ?: false
                                // A missing exif or a missing hidden flag counts as hidden; for
                                // example, exif null gives isHidden ?: true = true, so showMeta is
                                // false.
                                viewModel.showMeta.value = !(it.exif?.isHidden ?: true)
                                viewModel.sellItem.value = it.isAvailable == true || it.isProcessing == true
                                viewModel.limitSell.value = it.isLimited ?: false
                                // Preview height follows the photo's aspect ratio at an 80dp base
                                val h = it.exif?.size?.height?.toFloat() ?: 1f
                                val w = it.exif?.size?.width?.toFloat() ?: 1f
                                // For a 4000 by 3000 photo where 80dp is 240px, the height is 3000
                                // * 240 / 4000 = 180px. Missing sizes fall back to 1 by 1, which
                                // gives an 80dp square.
                                val imageHeight = (h * WindowUtil.convertDp2Px(80f) / w)
                                binding.photoImage.layoutParams.height = imageHeight.toInt()
                                ImageVIewBindingAdapter.smallPhoto(binding.photoImage, it.photoID, 0)
                                // The switches are set before their listeners are attached, so
                                // these initial values do not echo back into the view model on the
                                // first load.
                                binding.archiveSwitch.isChecked = viewModel.archivePhoto.value ?: false
                                binding.metaSwitch.isChecked = viewModel.showMeta.value ?: true
                                binding.marketplaceSwitch.isChecked = viewModel.sellItem.value ?: false
                                // Sale and limit switches show their state to everyone but can be
                                // toggled only by sellers.
                                binding.marketplaceSwitch.isEnabled = viewModel.isSeller
                                binding.limitSwitch.isChecked = viewModel.limitSell.value ?: false
                                binding.limitSwitch.isEnabled = viewModel.isSeller
                                // Each listener copies the user's toggle into the matching view
                                // model field.
                                binding.archiveSwitch.setOnCheckedChangeListener { _, isChecked ->
                                    viewModel.archivePhoto.value = isChecked
                                }
                                binding.metaSwitch.setOnCheckedChangeListener { _, isChecked ->
                                    viewModel.showMeta.value = isChecked
                                }
                                binding.marketplaceSwitch.setOnCheckedChangeListener { _, isChecked ->
                                    viewModel.sellItem.value = isChecked
                                }
                                binding.limitSwitch.setOnCheckedChangeListener { _, isChecked ->
                                    viewModel.limitSell.value = isChecked
                                }
                                // Runs after the contest field is set above, because loadContests
                                // skips the fetch when that contest has an ID.
                                loadContests()
                            }
                        }
                        Status.ERROR -> {
                            // The updating flag stays true until the dialog is dismissed or
                            // cancelled, so save stays blocked while the error shows.
                            finishRefreshing()
                            NetworkUtil.reportError(resource.message)
                            AlertDialog.Builder(activity)
                                .setTitle(R.string.error_title).setMessage(resource.message.toString())
                                .setOnCancelListener { viewModel.setUpdating(false) }
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    viewModel.setUpdating(false)
                                }.show()
                        }
                    }
                })
            }
        }
    }

    internal fun loadContests() {
        // A photo already entered in a contest needs no contest list
        viewModel.contest.value?.contestID?.let {
            finishRefreshing()
            return
        }
        // Runs only for photos without a contest; the result fills the selectable contest list.
        coroutineScope.launch {
            viewModel.getContests().observe(viewLifecycleOwner, Observer { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        startRefreshing()
                    }
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(resource.data)
                    }
                    Status.ERROR -> {
                        finishRefreshing()
                        NetworkUtil.reportError(resource.message)
                    }
                }
            })
        }
    }

    internal fun loadData(list: List<Contest>?) {
        // An empty or null list clears the adapter but leaves the view model's contests as they
        // were.
        if (list.isNullOrEmpty())
            adapter.setContests(listOf())
        else {
            adapter.setContests(list)
            viewModel.setContests(list)
        }
        // Each row gets 40dp. For example, 3 contests where 40dp is 120px give a height of 360px;
        // an empty or null list gives 0 and hides the list.
        val h = list?.size ?: 0
        val listHeight = (h * WindowUtil.convertDp2Px(40f))
        binding.contestSummaryList.layoutParams.height = listHeight.toInt()
    }

    /**
     * Only replaces the chosen contest in the view model; the contest list is not reloaded.
     */
    override fun onContestClicked(contest: Contest) {
        vibration()
        viewModel.contest.value = contest
    }

    internal fun startRefreshing() {
        // The change runs later on the view's message queue, so it checks _binding again in case
        // the view was destroyed in between.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    internal fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    /**
     * A pull gesture only stops the spinner; it does not reload the photo or the contests.
     */
    override fun onRefresh() {
        finishRefreshing()
    }

    /**
     * The cast requires the fragment to be hosted by EditActivity and throws otherwise.
     */
    fun back(view: View) {
        hideKeyboard()
        (activity as EditActivity).finishWithCancel()
    }

    fun save(view: View) {
        // Ignores taps while a load or save is in progress or an error dialog is open.
        if (viewModel.isUpdating.value == true)
            return
        hideKeyboard()
        vibration()
        coroutineScope.launch {
            // If the view model holds no photo, nothing is sent.
            viewModel.livePhoto.value?.let { photo ->
                viewModel.save(photo).observe(viewLifecycleOwner, Observer { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                            viewModel.setUpdating(true)
                        }
                        Status.SUCCESS -> {
                            // The flag stays true after success, so no further save can start
                            // while the activity finishes.
                            viewModel.setUpdating(true)
                            (activity as EditActivity).finishWithSuccess()
                        }
                        Status.ERROR -> {
                            NetworkUtil.reportError(resource.message)
                            // As with load errors, the flag is cleared only when the dialog is
                            // confirmed or cancelled, which re-enables save.
                            AlertDialog.Builder(activity)
                                .setTitle(R.string.error_title).setMessage(resource.message.toString())
                                .setOnCancelListener { viewModel.setUpdating(false) }
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    viewModel.setUpdating(false)
                                }.show()
                        }
                    }
                })
            }
        }
    }
}
