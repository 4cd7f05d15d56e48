/*
 * Shows one circle with a paged list of its photos, and runs the circle's actions: request, join,
 * leave, post, share, edit, delete and report. onViewCreated calls onRefresh, and refresh resets
 * the page count before loadCircle runs. A successful circle load stores the circle in the view
 * model and the adapter, works out ownership and then calls loadPhotos. loadData replaces or
 * appends each page, and the scroll listener asks for more while the last page was full and no
 * load is running. Each action observes a LiveData resource through LOADING, SUCCESS and ERROR,
 * driving the spinner and the view model's isUpdating flag, which blocks other taps while set.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentCircleDetailBinding
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.post.PostActivity
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import permissions.dispatcher.PermissionRequest

/**
 * The fragment is its own swipe-refresh listener and adapter listener, and it is set as the
 * layout's handler variable, so the View-taking methods below are reachable from the layout.
 */
class CircleDetailFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener, CircleComponentRecyclerViewAdapter.CircleComponentAdapterListener {
    lateinit var viewModel: CircleDetailViewModel
    /**
     * Every load and action is launched here, but the launched blocks only register LiveData
     * observers, so results arrive through viewLifecycleOwner and not through the coroutine.
     */
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    /**
     * The adapter outlives the view: onDestroyView empties and detaches it, and the next
     * onCreateView binds the same instance again.
     */
    private val adapter: CircleComponentRecyclerViewAdapter by lazy { CircleComponentRecyclerViewAdapter(this) }

    private var _binding: FragmentCircleDetailBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView; code that may run later, such as
     * posted runnables, reads _binding instead.
     */
    private val binding: FragmentCircleDetailBinding
        get() = _binding!!

    /**
     * Blocks the scroll listener from starting a second page request while one is still in flight.
     */
    private var nowLoading = false
    /**
     * True only when the last page that arrived was full, so scrolling to the end asks for
     * another.
     */
    private var hasNext = false
    /**
     * Counts the pages handled since the last refresh; at 0 the next result replaces the list
     * instead of being appended.
     */
    private var loadCount = 0
    /**
     * Null when the argument is missing, in which case loadCircle registers nothing and the screen
     * stays empty.
     */
    private val circleID by lazy { requireArguments().getString(ARG_CIRCLE_ID) }

    /**
     * The order of these arrays must match the position cases in openOptions.
     */
    private val selfOptionItems: Array<String> by lazy { resources.getStringArray(R.array.circle_self_options) }
    private val othersOptionItems: Array<String> by lazy { resources.getStringArray(R.array.circle_other_options) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner lets LiveData bound in the layout update the views.
        _binding = DataBindingUtil.inflate<FragmentCircleDetailBinding>(inflater, R.layout.fragment_circle_detail, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            handler = this@CircleDetailFragment
            adapter = this@CircleDetailFragment.adapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, not its view, so the view model survives the view being
        // re-created from the back stack.
        viewModel = ViewModelProvider(this).get(CircleDetailViewModel::class.java)
        binding.viewModel = viewModel
        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_circle_detail))
        // The view event is sent only when a circle id was passed.
        circleID?.let { sendViewEvent(getString(R.string.content_type_circle), it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing photos and removing the listener both go through binding, so they must run
        // before _binding is nulled.
        adapter.clearPhotos()
        binding.circleView.removeOnScrollListener(photoScrollListener)
        // Detaching the adapter keeps the long-lived adapter from staying attached to a destroyed
        // RecyclerView.
        binding.circleView.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.circleView.addOnScrollListener(photoScrollListener)
        binding.circleView.visibility = View.VISIBLE
    }

    private fun loadCircle() {
        coroutineScope.launch {
            circleID?.let { id ->
                viewModel.getCircle(id).observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.let { circle ->
                                viewModel.setCircle(circle)
                                adapter.setCircle(circle)
                                // isMe becomes true when the user id saved in preferences under
                                // the param_user_id key equals the circle's ownerID.
                                viewModel.setIsMe(briroraApplication.context.getString(R.string.param_user_id).let { prefKey ->
                                    PreferenceUtil.getString(prefKey, "")
                                } == circle.ownerID)
                                // The post button is shown only when circle.canPost() allows it.
                                binding.postButton.visibility = if (circle.canPost()) View.VISIBLE else View.GONE
                            }
                            // loadPhotos takes its id from viewModel.liveCircle, not circleID, so
                            // it runs only after a circle has loaded; if liveCircle is still null,
                            // it loads nothing.
                            loadPhotos()
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                        }
                    }
                }
            }
        }
    }

    private fun loadPhotos() {
        coroutineScope.launch {
            // No page or offset is passed, so which page comes back is decided inside getPhotos;
            // refresh calls viewModel.refresh() before the first call.
            viewModel.liveCircle.value?.circleID?.let { id ->
                viewModel.getPhotos(id).observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            loadData(it.data)
                        }
                        Status.ERROR -> {
                            // Clearing nowLoading on error lets the next scroll retry the page; on
                            // success, loadData clears it.
                            nowLoading = false
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: the first result of 20 photos replaces the list, so loadCount is 1 and hasNext is
     * true. A next result of 7 is appended, and hasNext becomes false. An empty result clears the
     * list only on the first load, and it always stops further paging.
     */
    private fun loadData(photos: List<Photo>?) {
        finishRefreshing()
        if (photos.isNullOrEmpty()) {
            if (loadCount == 0) adapter.setPhotos(listOf())
            nowLoading = false
            loadCount += 1
            hasNext = false
        } else {
            if (loadCount == 0) adapter.setPhotos(photos)
            else adapter.addPhotos(photos)
            nowLoading = false
            loadCount += 1
            // Only a full page of 20 means more photos may follow
            hasNext = photos.size == 20
        }
    }

    private fun startRefreshing() {
        // Posted so the spinner changes on the view's message queue; the runnable reads _binding,
        // so it does nothing if the view was destroyed first.
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }
    }

    private fun finishRefreshing() {
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }
    }

    override fun onRefresh() {
        refresh()
    }

    /**
     * Used by the swipe gesture, by onViewCreated and after a successful request, join or leave.
     * Resetting loadCount makes the coming first page replace the old list.
     */
    fun refresh() {
        viewModel.refresh()
        loadCount = 0
        loadCircle()
    }

    override fun onPhotoClicked(photo: Photo) {
        // Archived photos ignore taps, and a null isArchived is treated as not archived.
        photo.isArchived?.let { isArchived -> if (isArchived) return }

        vibration()
        sendSelectEvent(getString(R.string.content_type_photo), photo.photoID)
        replaceFragment(PhotoDetailFragment.newInstance(photo.photoID))
    }

    override fun onRequestCircleClicked(circle: Circle) {
        // Requires isUpdating to hold a value; while an action runs, the tap is ignored.
        val isUpdating = viewModel.isUpdating.value!!
        if (isUpdating) return
        viewModel.liveCircle.value?.let {
            vibration()
            // Anonymous users only get a registration dialog, and no request is sent.
            if (viewModel.getIsAnonymous()) {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.user_registration)
                    .setMessage(R.string.user_registration_circle)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .show()
                return
            }

            coroutineScope.launch {
                // The request uses the stored liveCircle rather than the circle argument.
                viewModel.request(viewModel.liveCircle.value!!).observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            // Clearing the busy flag before refresh lets the reloaded circle show
                            // its new membership state while taps are accepted again.
                            viewModel.setUpdating(false)
                            refresh()
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)
                            viewModel.setUpdating(false)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as a request, but without the anonymous check.
     */
    override fun onJoinCircleClicked(circle: Circle) {
        val isUpdating = viewModel.isUpdating.value!!
        if (isUpdating) return
        viewModel.liveCircle.value?.let {
            vibration()
            coroutineScope.launch {
                viewModel.join(viewModel.liveCircle.value!!).observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            viewModel.setUpdating(false)
                            refresh()
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)
                            viewModel.setUpdating(false)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as join; on success, refresh reloads the circle so the leave is shown.
     */
    override fun onLeaveCircleClicked(circle: Circle) {
        val isUpdating = viewModel.isUpdating.value!!
        if (isUpdating) return
        viewModel.liveCircle.value?.let {
            vibration()
            coroutineScope.launch {
                viewModel.leave(viewModel.liveCircle.value!!).observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            viewModel.setUpdating(false)
                            refresh()
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)
                            viewModel.setUpdating(false)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                }
            }
        }
    }

    override fun onMembersClicked(circle: Circle) {
        // Opening the member list is also blocked while an action is running.
        val isUpdating = viewModel.isUpdating.value!!
        if (isUpdating) return
        vibration()
        addFragment(CircleMemberListFragment.newInstance(circle.circleID))
    }

    /**
     * Launchers must be registered before the fragment is created, hence the field initializer; a
     * null Uri, when the picker is cancelled, does nothing.
     */
    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        it?.let {
            val intent = Intent(context, PostActivity::class.java).apply {
                putExtra("PHOTO_URI", it.toString())
                // The circle id and name are null if no circle has loaded yet.
                putExtra("CIRCLE_ID", viewModel.liveCircle.value?.circleID)
                putExtra("CIRCLE_NAME", viewModel.liveCircle.value?.name)
            }
            startActivity(intent)
        }
    }

    private val photoScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Start loading the next page a few items before the end
            val itemTotalCount = layoutManager.itemCount - 3
            if (hasNext && lastVisibleItemPosition >= itemTotalCount && !nowLoading) {
                // Set before loadPhotos so that later scroll callbacks start no second request;
                // loadData or an error clears it.
                nowLoading = true
                loadPhotos()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Restricts the system photo picker to images.
     */
    fun openLibrary() { photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }

    /**
     * Proceed continues the permission request, and cancel ends it without asking.
     */
    fun showRationaleForLibrary(request: PermissionRequest) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.arrow_library_permissions)
            .setMessage(R.string.camera_library_access_denied_message)
            .setPositiveButton(R.string.ok) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.cancel) { _, _ -> request.cancel() }
            .show()
    }

    fun showDeniedForLibrary() { Toast.makeText(context, R.string.library_access_denied_message, Toast.LENGTH_LONG).show() }

    fun showNeverAskForLibrary() { Toast.makeText(context, R.string.library_access_never_ask_message, Toast.LENGTH_LONG).show() }

    @Suppress("UNUSED_PARAMETER")
    fun back(view: View) {
        back()
    }

    /**
     * With reload, used after a delete, the feed beneath refreshes before this screen is popped.
     * Otherwise a HomeBaseFragment parent handles back, and any other parent, or none, pops the
     * fragment manager.
     */
    private fun back(reload: Boolean = false) {
        if (reload) {
            // The feed beneath reloads its circles before this screen is popped.
            (screenBeneath as? FeedFragment)?.onRefresh()
            fragmentManager?.popBackStack()
        } else parentFragment?.let {
            if (it is HomeBaseFragment) {
                it.onBackPressed()
            } else {
                fragmentManager?.popBackStack()
            }
        } ?: fragmentManager?.popBackStack()
    }

    @Suppress("UNUSED_PARAMETER")
    fun openPhotoLibrary(view: View) {
        val isUpdating = viewModel.isUpdating.value!!
        if (isUpdating) return
        // Anonymous users get a dialog asking them to register instead of the picker.
        if (viewModel.getIsAnonymous()) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_post)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
            return
        }

        vibration()
        openLibrary()
    }

    @Suppress("UNUSED_PARAMETER")
    fun openOptions(view: View) {
        val isUpdating = viewModel.isUpdating.value!!
        if (isUpdating) return
        viewModel.liveCircle.value ?: return
        vibration()
        // The owner sees share, edit and delete, and everyone else sees share and report;
        // positions follow the array order.
        if (viewModel.isMe.value!!) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.option_action)
                .setItems(selfOptionItems) { _, position ->
                    when (position) {
                        0 -> share()
                        1 -> edit()
                        2 -> delete()
                    }
                }
                .show()
        } else {
            AlertDialog.Builder(activity)
                .setTitle(R.string.option_action)
                .setItems(othersOptionItems) { _, position ->
                    when (position) {
                        0 -> share()
                        1 -> report()
                    }
                }
                .show()
        }
    }

    /**
     * Logs a share event, then hands a plain-text link built from circleID to whatever app handles
     * ACTION_SEND.
     */
    private fun share() {
        viewModel.liveCircle.value?.let {
            sendShareEvent(getString(R.string.content_type_circle), it.circleID)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "https://www.photocircles.example/circles/${it.circleID}")
            }
            startActivity(intent)
        }
    }

    private fun edit() {
        viewModel.liveCircle.value?.let {
            vibration()
            // The edit screen receives the whole circle object, not just its id.
            addFragment(EditCircleFragment.newInstance(it))
        }
    }

    private fun delete() {
        viewModel.liveCircle.value?.let {
            vibration()
            coroutineScope.launch {
                viewModel.delete(it).observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            viewModel.setUpdating(false)
                            // Going back with reload makes the feed drop the deleted circle.
                            back(true)
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)
                            viewModel.setUpdating(false)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * A successful report only clears the busy flag and does not reload the screen.
     */
    private fun report() {
        viewModel.liveCircle.value?.let {
            vibration()
            coroutineScope.launch {
                viewModel.report(it).observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            viewModel.setUpdating(false)
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)
                            viewModel.setUpdating(false)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * The three event helpers build the same bundle of saved user id, content type and id, and
     * differ only in event name.
     */
    private fun sendViewEvent(contentType: String, contentID: String) {
        val params = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }
        briroraApplication.sendCustomEvent(getString(R.string.event_view_content), params)
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        val params = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }
        briroraApplication.sendCustomEvent("select_content", params)
    }

    private fun sendShareEvent(contentType: String, contentID: String) {
        val params = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }
        briroraApplication.sendCustomEvent("share", params)
    }

    companion object {
        const val ARG_CIRCLE_ID = "CIRCLE_ID"

        /**
         * Stores the id under ARG_CIRCLE_ID, where circleID reads it lazily; a fragment made any
         * other way has a null id.
         */
        fun newInstance(circleID: String): CircleDetailFragment {
            val fragment = CircleDetailFragment()
            val args = Bundle().apply {
                putString(ARG_CIRCLE_ID, circleID)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
