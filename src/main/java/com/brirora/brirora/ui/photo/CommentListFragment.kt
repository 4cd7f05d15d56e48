/*
 * Shows the comments of one photo as a paged list and lets the user post, reply to, report and
 * delete comments. onViewCreated calls onRefresh, which goes through refresh to loadComments.
 * loadComments observes LiveData from the view model and passes each successful page to loadData,
 * which either replaces or extends the adapter's items. The scroll listener asks for further pages
 * near the end of the list. The fields nowLoading, loadCount and hasNext control paging, while the
 * view model's isUpdating flag blocks new send, report and delete requests while one is in
 * progress.
 */
package com.brirora.brirora.ui.photo

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Comment
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentCommentListBinding
import com.brirora.brirora.ui.account.UserDetailFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Serves as the pull-to-refresh listener and as the adapter's callback target for user, tag, menu
 * and reply taps.
 */
class CommentListFragment: HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    CommentRecyclerViewAdapter.CommentListAdapterListener {
    /**
     * Created once per fragment instance, so the same adapter is rebound when the view is
     * re-created; onDestroyView empties it first.
     */
    private val adapter by lazy { CommentRecyclerViewAdapter(this) }
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    /**
     * Read from the arguments written by newInstance; the nullable cast lets loadComments and send
     * return early when no photo is present.
     */
    private val photo by lazy { requireArguments().getSerializable(ARG_PHOTO) as Photo? }

    /**
     * The position picked in the dialog selects the action in onMenuButtonClicked: position 0
     * deletes, any other position reports.
     */
    private val selfOptionItems by lazy {
        resources.getStringArray(R.array.comment_self_options)
    }

    private val othersOptionItems by lazy {
        resources.getStringArray(R.array.comment_other_options)
    }

    /**
     * Set by the scroll listener before it requests a page and cleared when a page succeeds or
     * fails, so scrolling starts at most one page request at a time.
     */
    private var nowLoading = false
    /**
     * Counts pages handled since the last refresh; at 0 the next result replaces the list and the
     * caption is put first, otherwise results are appended.
     */
    private var loadCount = 0
    /**
     * Starts false, so scrolling fetches nothing until a first page arrives holding exactly 20
     * comments.
     */
    private var hasNext = false

    // Null after onDestroyView()
    private var _binding: FragmentCommentListBinding? = null

    /**
     * Assigned in onViewCreated; any access before that throws.
     */
    lateinit var viewModel: CommentListViewModel

    /**
     * Throws outside the view's lifetime; posted callbacks read _binding instead.
     */
    private val binding: FragmentCommentListBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_list, container, false)
        // Ties binding-driven LiveData updates to the view, so they stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Exposes this fragment to the layout; the public methods below that take an unused View
        // have the shape that click bindings call.
        binding.handler = this
        binding.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the same view model is returned when only the view is
        // re-created.
        viewModel = ViewModelProvider(this).get(CommentListViewModel::class.java)
        binding.viewModel = viewModel

        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_comments))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // All cleanup happens before _binding is nulled, because the binding getter throws
        // afterwards.
        adapter.clearComments()
        // Without this removal, configureUI would attach a second copy of the listener when the
        // view is re-created.
        binding.commentList.removeOnScrollListener(commentScrollListener)
        binding.commentList.adapter = null
        _binding = null
    }

    private val commentScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager !is LinearLayoutManager) {
                return
            }
            // Example: with 20 items, the threshold below is 20 - 3 = 17, so the next page loads
            // once position 17 becomes visible.
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount

            // nowLoading is set before the request so that further scroll events during the
            // request do not start duplicates.
            if (hasNext && lastVisibleItem >= totalItemCount - 3 && !nowLoading) {
                nowLoading = true
                loadComments()
            }

            super.onScrolled(recyclerView, dx, dy)
        }
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)

        binding.commentList.visibility = View.VISIBLE
        binding.commentList.addOnScrollListener(commentScrollListener)
    }

    private fun loadComments() {
        coroutineScope.launch {
            // Ends without a request when the photo or its ID is missing.
            val photoID = photo?.photoID ?: return@launch
            viewModel.setPhotoID(photoID)

            // Every call creates a new LiveData observed with the view lifecycle, so its observer
            // is removed when the view is destroyed.
            val liveData = viewModel.getComments(photoID)

            liveData.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()

                        loadData(resource.data)
                    }

                    Status.ERROR -> {
                        // Clearing the flag lets a later scroll retry; hasNext keeps its value.
                        nowLoading = false
                        finishRefreshing()

                        NetworkUtil.reportError(resource.message)
                    }
                    Status.LOADING -> {
                        startRefreshing()
                    }
                }
            }
        }
    }

    private fun loadData(comments: List<Comment>?) {
        // An empty or null page ends paging, and on the first page it also decides whether the
        // not-found state is shown.
        if (comments.isNullOrEmpty()) {
            if (loadCount == 0) {
                val caption = photo?.caption
                if (caption != null) {
                    // The caption is shown as a synthetic comment built from the photo's own
                    // fields; a missing userID becomes "".
                    val comment = Comment()
                    comment.from = photo?.user
                    comment.userID = photo?.userID ?: ""
                    comment.text = caption
                    comment.createdAt = photo?.createdAt
                    adapter.setComments(listOf(comment))
                    viewModel.setNotFound(false)
                } else {
                    adapter.setComments(emptyList())
                    viewModel.setNotFound(true)
                }
            }
            nowLoading = false
            loadCount++
            hasNext = false
        } else {
            if (loadCount == 0) {
                val caption = photo?.caption
                if (caption != null) {
                    val comment = Comment()
                    comment.from = photo?.user
                    comment.userID = photo?.userID ?: ""
                    comment.text = caption
                    comment.createdAt = photo?.createdAt
                    // The caption comes first, followed by the first page.
                    adapter.setComments(listOf(comment) + comments)
                } else {
                    adapter.setComments(comments)
                }
                viewModel.setNotFound(false)
            } else {
                // Later pages are added after the comments already in the adapter.
                adapter.addComments(comments)
            }
            nowLoading = false
            loadCount++
            // A full page of 20 means more comments may follow
            hasNext = comments.size == 20
        }
    }

    private fun report(comment: Comment) {
        // Don't send multiple request
        if (viewModel.isUpdating().value!!) return

        coroutineScope.launch {
            viewModel.reportComment(comment).observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        // Clearing the flag on success re-enables send, report and delete.
                        viewModel.setIsUpdating(false)
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(resource.message)

                        // On error, isUpdating stays true until the dialog closes, so send, report
                        // and delete are ignored while the dialog is open.
                        AlertDialog.Builder(activity)
                            .setTitle(R.string.error_title)
                            .setMessage(resource.message.toString())
                            .setOnCancelListener {
                                // Cancelling the dialog resets state in the same way as the OK
                                // button, so a dismissed dialog does not leave actions blocked.
                                finishRefreshing()
                                viewModel.setIsUpdating(false)
                            }
                            .setPositiveButton(R.string.ok) { _, _ ->
                                finishRefreshing()
                                viewModel.setIsUpdating(false)
                            }.show()
                    }
                    Status.LOADING -> {
                        startRefreshing()
                        // Set on LOADING so that repeated taps return early at the guard above.
                        viewModel.setIsUpdating(true)
                    }
                }
            }
        }
    }

    private fun delete(comment: Comment) {
        // Don't send multiple request
        if (viewModel.isUpdating().value!!) return

        coroutineScope.launch {
            viewModel.deleteComment(comment).observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        viewModel.setIsUpdating(false)

                        // Reloads from the first page, so the deleted comment disappears from the
                        // list.
                        refresh()
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(resource.message)

                        AlertDialog.Builder(activity)
                            .setTitle(R.string.error_title)
                            .setMessage(resource.message.toString())
                            .setOnCancelListener {
                                finishRefreshing()
                                viewModel.setIsUpdating(false)
                            }
                            .setPositiveButton(R.string.ok) { _, _ ->
                                finishRefreshing()
                                viewModel.setIsUpdating(false)
                            }.show()
                    }
                    Status.LOADING -> {
                        startRefreshing()
                        viewModel.setIsUpdating(true)
                    }
                }
            }
        }
    }

    private fun startRefreshing() {
        // post defers the change to the view's message queue; the _binding? check inside makes it
        // do nothing if the view is gone by then.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    private fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    /**
     * Pull-to-refresh and the initial load take the same path.
     */
    override fun onRefresh() {
        refresh()
    }

    private fun refresh() {
        // Resetting to 0 makes the next successful result replace the list instead of appending to
        // it.
        loadCount = 0
        viewModel.refresh()

        loadComments()
    }

    override fun onUserClicked(user: User) {
        vibration()
        sendSelectEvent(getString(R.string.content_type_user), user.userID)
        replaceFragment(UserDetailFragment.newInstance(user.userID))
    }

    override fun onTagClicked(tag: String) {
        vibration()
        sendSelectTagEvent(tag)
        replaceFragment(TagPhotoListFragment.newInstance(tag))
    }

    override fun onMenuButtonClicked(comment: Comment) {
        // Comments without a sender get no menu.
        val userID = comment.from?.userID ?: return

        // The comment counts as the user's own when its sender ID matches the ID stored in
        // preferences, which defaults to "".
        val dialogBuilder = if (userID == PreferenceUtil.getString(resources.getString(R.string.param_user_id), "")) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.option_action)
                .setItems(selfOptionItems) { _, which ->
                    if (which == 0) {
                        delete(comment)
                    } else {
                        report(comment)
                    }
                }
        } else {
            AlertDialog.Builder(activity)
                .setTitle(R.string.option_action)
                .setItems(othersOptionItems) { _, which ->
                    if (which == 0) {
                        report(comment)
                    } else {
                        report(comment)
                    }
                }
        }

        dialogBuilder.show()
    }

    override fun onReplyButtonClicked(comment: Comment) {
        // Stores the reply target in the view model and shows its nickname in the label;
        // clearReplyUser sets the target back to null.
        viewModel.setReply(comment)
        binding.replyLabel.text = getString(R.string.reply_format, comment.from?.nickname)
    }

    fun back(@Suppress("UNUSED_PARAMETER") view: View) {
        hideKeyboard()
        back()
    }

    private fun back() {
        // Copied into a local value so the type check below can smart-cast it.
        val parentFragment = parentFragment

        // When nested in a HomeBaseFragment, back navigation goes to the parent; otherwise this
        // fragment's manager pops its back stack.
        if (parentFragment is HomeBaseFragment) {
            parentFragment.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun clearReplyUser(view: View) {
        viewModel.setReply(null)
    }

    @Suppress("UNUSED_PARAMETER")
    fun send(view: View) {
        // Don't tap multiple times
        if (viewModel.isUpdating().value!!) return

        // Anonymous users see a registration prompt and no request is sent.
        if (viewModel.getIsAnonymous()) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_comment)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        } else {
            // Only an exactly empty field is rejected; whitespace-only text is sent.
            if (binding.messageFiled.text.toString() == "") return

            vibration()
            hideKeyboard()

            coroutineScope.launch {
                val photo = photo ?: return@launch

                // The message text is read when the coroutine runs, and the field is cleared only
                // after the request succeeds.
                val liveData = viewModel.createComment(photo.photoID, photo.userID, binding.messageFiled.text.toString())

                liveData.observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // On success the reply target and input are cleared, and the list
                            // reloads from the first page to show the new comment.
                            viewModel.setIsUpdating(false)
                            viewModel.setReply(null)
                            binding.messageFiled.setText(null)
                            refresh()
                        }
                        Status.ERROR -> {
                            finishRefreshing()

                            NetworkUtil.reportError(resource.message)

                            // On error the input and reply target are kept, so the user can send
                            // again.
                            viewModel.setIsUpdating(false)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setIsUpdating(true)
                        }
                    }
                }
            }
        }
    }

    private fun sendSelectEvent(contentType: String, contentID: String?) {
        val extras = Bundle()
        // Each event carries the current user's stored ID, or "" if none is stored.
        extras.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        extras.putString(getString(R.string.param_content_type), contentType)
        extras.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent("select_content", extras)
    }

    private fun sendSelectTagEvent(hashTag: String) {
        val extras = Bundle()
        extras.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        extras.putString(getString(R.string.param_tag), hashTag)
        briroraApplication.sendCustomEvent(getString(R.string.event_select_tag), extras)
    }

    companion object {
        const val ARG_PHOTO = "PHOTO"

        /**
         * The photo is stored in the arguments as a Serializable and read back lazily by the photo
         * property.
         */
        fun newInstance(photo: Photo) = CommentListFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_PHOTO, photo) }
        }
    }
}
