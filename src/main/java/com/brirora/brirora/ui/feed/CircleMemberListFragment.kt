/*
 * Shows a circle's members, pending join requests and outstanding invites in three lists, and lets
 * the owner accept or reject requests, cancel invites, remove members, and invite a user found by
 * nickname. loadCircle gets LiveData of a status-tagged resource from the view model and observes
 * it on the view lifecycle. SUCCESS fills the three adapters and sizes their list views, while
 * LOADING and the finish paths toggle the swipe spinner. Every mutating action first checks the
 * view model's updating flag, sets it while loading and clears it on the result. A success calls
 * refresh, which loads the circle again, and isChanged tells back whether the detail screen
 * beneath should reload.
 */
package com.brirora.brirora.ui.feed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.resource.Status.ERROR
import com.brirora.brirora.data.resource.Status.LOADING
import com.brirora.brirora.data.resource.Status.SUCCESS
import com.brirora.brirora.databinding.FragmentCircleMemberListBinding
import com.brirora.brirora.ui.account.UserDetailFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.brirora.brirora.utils.WindowUtil
import com.brirora.brirora.utils.safe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fragment is both the pull-to-refresh listener and the single listener for all three
 * adapters, so every row action (accept, reject, cancel, remove, click) is routed to the overrides
 * below.
 */
class CircleMemberListFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener, MemberRecyclerViewAdapter.MemberAdapterListener {

    /**
     * The three adapters share this fragment as listener and are told apart by the tag passed to
     * setMembers. They belong to the fragment, not the view, so they survive view recreation and
     * are cleared in onDestroyView.
     */
    private val membersAdapter: MemberRecyclerViewAdapter by lazy { MemberRecyclerViewAdapter(this) }
    private val requestsAdapter: MemberRecyclerViewAdapter by lazy { MemberRecyclerViewAdapter(this) }
    private val invitesAdapter: MemberRecyclerViewAdapter by lazy { MemberRecyclerViewAdapter(this) }
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    private lateinit var viewModel: CircleMemberListViewModel
    private var _binding: FragmentCircleMemberListBinding? = null
    /**
     * Throws once the view is destroyed; callbacks that may run after that, such as the posted
     * spinner updates, read _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Set only after a successful accept or remove, since only those change membership; read by
     * back(view) to decide whether to reload the screen beneath.
     */
    private var isChanged = false
    /**
     * Read lazily, so requireArguments throws on first use if the fragment has no arguments; a
     * missing key yields null, which loadCircle turns into an empty string.
     */
    private val circleID by lazy { requireArguments().getString(ARG_CIRCLE_ID) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // handler lets the layout call the public View-taking methods (back, requestInviting,
        // cancelInviting); lifecycleOwner lets bound LiveData update the views.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_member_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.membersAdapter = membersAdapter
        binding.requestsAdapter = requestsAdapter
        binding.invitesAdapter = invitesAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the fragment rather than the view, so circle, search result and updating flag
        // outlive a view recreation.
        viewModel = ViewModelProvider(this).get(CircleMemberListViewModel::class.java)
        binding.viewModel = viewModel

        configureUI()
        loadCircle()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_circle_members))
    }

    /**
     * The adapters outlive the view, so their data is cleared and they are detached from the list
     * views before the binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        membersAdapter.clearMembers()
        requestsAdapter.clearMembers()
        invitesAdapter.clearMembers()
        binding.memberListView.adapter = null
        binding.requestListView.adapter = null
        binding.inviteListView.adapter = null
        _binding = null
    }

    private fun configureUI() {
        // Setup refresh listener which triggers new data loading
        binding.swipeContainer.setOnRefreshListener(this)

        // Done, Search or a hardware Enter without Shift runs the search and consumes the event;
        // Shift+Enter and other actions return false and are left to the default handling.
        binding.searchUserField.setOnEditorActionListener { _, actionId, event ->
            val imeAction = (actionId == EditorInfo.IME_ACTION_DONE)
            val imeSearch = (actionId == EditorInfo.IME_ACTION_SEARCH)
            val keyDownAndEnter = (event != null
                    && event.action == KeyEvent.ACTION_DOWN
                    && event.keyCode == KeyEvent.KEYCODE_ENTER
                    && event.isShiftPressed.not())
            if (imeAction || imeSearch || keyDownAndEnter) {
                binding.root.requestFocus() // focusable 속성을 가진 EditText에서 focus를 제거한다.
                hideKeyboard()
                searchUser()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun loadCircle() {
        // Each call attaches a new observer to the LiveData returned by getCircle, bound to the
        // view lifecycle so it stops when the view is destroyed.
        coroutineScope.launch {
            viewModel.getCircle(circleID.orEmpty()).apply {
                observe(viewLifecycleOwner, {
                    when (it.status) {
                        SUCCESS -> {
                            handleCircleSuccess(it.data)
                        }
                        ERROR -> {
                            handleCircleError(it.message)
                        }
                        LOADING -> {
                            startRefreshing()
                        }
                    }
                })
            }
        }
    }

    /**
     * A SUCCESS with null data only stops the spinner and leaves the lists showing their previous
     * contents.
     */
    private fun handleCircleSuccess(circle: Circle?) {
        finishRefreshing()
        circle?.let {
            viewModel.setCircle(it)

            // The stored user ID decides ownership, and the request and invite sections below are
            // shown only when it matches the circle's ownerID.
            val userID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
            viewModel.setIsOwner(userID == it.ownerID)

            updateMemberList(it)
            updateRequestList(it, userID)
            updateInviteList(it, userID)
        }
    }

    private fun handleCircleError(message: String?) {
        finishRefreshing()
        NetworkUtil.reportError(message)
    }

    /**
     * Builds an owner-first list: for members [O, B, C] with O as owner, O is dropped and
     * circle.owner is prepended, giving [owner, B, C]. A null or empty member list leaves the
     * adapter and height untouched.
     */
    private fun updateMemberList(circle: Circle) {
        circle.members?.let { members ->
            if (members.isNotEmpty()) {

                val memberList = members.toMutableList()
                memberList.removeIf { it.userID == circle.ownerID }
                val adapterList = listOf(circle.owner) + memberList

                membersAdapter.setMembers(circle, adapterList, "members")
                // The list view is sized to its row count at 56dp per row. If convertDp2Px(56f)
                // returns 112, three rows give 336 px, and toInt truncates any fraction.
                binding.memberListView.layoutParams.height = (WindowUtil.convertDp2Px(56f) * adapterList.size).toInt()
            }
        }
    }

    /**
     * The section is visible only when requests exist and the viewer is the owner; otherwise it is
     * hidden, but the adapter keeps whatever it last held.
     */
    private fun updateRequestList(circle: Circle, userID: String?) {
        circle.requestUsers?.let { requestUsers ->
            if (requestUsers.isNotEmpty() && (userID == circle.ownerID)) {
                binding.requestListContainerView.visibility = View.VISIBLE
                requestsAdapter.setMembers(circle, requestUsers, "requests")
                binding.requestListView.layoutParams.height = (WindowUtil.convertDp2Px(56f) * requestUsers.size).toInt()
            } else {
                binding.requestListContainerView.visibility = View.GONE
            }
        } ?: run {
            binding.requestListContainerView.visibility = View.GONE
        }
    }

    /**
     * Same rule as the request list: shown only to the owner and only when at least one invite
     * exists.
     */
    private fun updateInviteList(circle: Circle, userID: String?) {
        circle.inviteUsers?.let { inviteUsers ->
            if (inviteUsers.isNotEmpty() && (userID == circle.ownerID)) {
                binding.inviteListContainerView.visibility = View.VISIBLE
                invitesAdapter.setMembers(circle, inviteUsers, "invites")
                binding.inviteListView.layoutParams.height = (WindowUtil.convertDp2Px(56f) * inviteUsers.size).toInt()
            } else {
                binding.inviteListContainerView.visibility = View.GONE
            }
        } ?: run {
            binding.inviteListContainerView.visibility = View.GONE
        }
    }

    /**
     * post defers the change to the UI queue, so the view may be gone by the time it runs, hence
     * the null-safe _binding access.
     */
    private fun startRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    private fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    //------------------- SwipeRefreshLayout.OnRefreshListener -------------------//
    override fun onRefresh() {
        refresh()
    }

    /**
     * Used by pull-to-refresh and after each successful action. It starts a fresh load whose
     * result finishes the spinner, which is why the SUCCESS branches below do not call
     * finishRefreshing.
     */
    fun refresh() {
        viewModel.refresh()
        loadCircle()
    }

    /**------------------- MemberRecyclerViewAdapter.MemberAdapterListener -------------------*/
    override fun onRequestAccepted(user: User) {
        // Taps are ignored while an earlier action is in progress; the flag is set on LOADING and
        // cleared on SUCCESS or ERROR.
        if (viewModel.isUpdating().value == true) return

        // With no circle loaded yet the tap does nothing, not even the vibration.
        viewModel.liveCircle.value?.let { circle ->
            vibration()
            coroutineScope.launch {
                viewModel.accept(circle, user).apply {
                    observe(viewLifecycleOwner, {
                        when (it.status) {
                            SUCCESS -> {
                                viewModel.setUpdating(false)
                                isChanged = true
                                refresh()
                            }
                            ERROR -> {
                                finishRefreshing()
                                NetworkUtil.reportError(it.message)
                                viewModel.setUpdating(false)
                            }
                            LOADING -> {
                                startRefreshing()
                                viewModel.setUpdating(true)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Same flow as accepting, but a rejection leaves membership unchanged, so isChanged is not
     * set.
     */
    override fun onRequestRejected(user: User) {
        if (viewModel.isUpdating().value == true) return

        viewModel.liveCircle.value?.let { circle ->
            vibration()
            coroutineScope.launch {
                viewModel.reject(circle, user).apply {
                    observe(viewLifecycleOwner, {
                        when (it.status) {
                            SUCCESS -> {
                                viewModel.setUpdating(false)
                                refresh()
                            }
                            ERROR -> {
                                finishRefreshing()
                                NetworkUtil.reportError(it.message)
                                viewModel.setUpdating(false)
                            }
                            LOADING -> {
                                startRefreshing()
                                viewModel.setUpdating(true)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Withdraws a pending invite; like a rejection it does not mark the circle as changed.
     */
    override fun onInviteCancelled(user: User) {
        if (viewModel.isUpdating().value == true) return

        viewModel.liveCircle.value?.let { circle ->
            vibration()
            coroutineScope.launch {
                viewModel.cancel(circle, user).apply {
                    observe(viewLifecycleOwner, {
                        when (it.status) {
                            SUCCESS -> {
                                viewModel.setUpdating(false)
                                refresh()
                            }
                            ERROR -> {
                                finishRefreshing()
                                NetworkUtil.reportError(it.message)
                                viewModel.setUpdating(false)
                            }
                            LOADING -> {
                                startRefreshing()
                                viewModel.setUpdating(true)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Removing a member changes membership, so isChanged is set on success and the screen beneath
     * reloads on back.
     */
    override fun onUserRemoved(user: User) {
        if (viewModel.isUpdating().value == true) return

        viewModel.liveCircle.value?.let { circle ->
            vibration()
            coroutineScope.launch {
                viewModel.remove(circle, user).apply {
                    observe(viewLifecycleOwner, {
                        when (it.status) {
                            SUCCESS -> {
                                viewModel.setUpdating(false)
                                isChanged = true
                                refresh()
                            }
                            ERROR -> {
                                finishRefreshing()
                                NetworkUtil.reportError(it.message)
                                viewModel.setUpdating(false)
                            }
                            LOADING -> {
                                startRefreshing()
                                viewModel.setUpdating(true)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Opens the user's detail screen in place of this one; blocked while an action is in progress.
     */
    override fun onUserClicked(user: User) {
        if (viewModel.isUpdating().value == true) return

        vibration()
        replaceFragment(UserDetailFragment.newInstance(user.userID))
    }

    // 닉네임으로 사용자 검색
    private fun searchUser() {
        // The search never sets the updating flag, so it does not block the row actions, though it
        // is itself skipped while one runs.
        if (viewModel.isUpdating().value == true) return

        // Only a null nickname skips the search; an empty string is still sent.
        if (viewModel.nickname.value != null) {
            vibration()
            coroutineScope.launch {
                viewModel.searchUser(viewModel.nickname.value.orEmpty()).apply {
                    observe(viewLifecycleOwner, {
                        when (it.status) {
                            SUCCESS -> {
                                // A successful search with no data clears the found user, so the
                                // invite form has no target; requestInviting later reads the
                                // stored user.
                                it.data?.let { user ->
                                    viewModel.setUser(user)
                                    finishRefreshing()
                                } ?: run {
                                    viewModel.setUser(null)
                                    finishRefreshing()
                                }
                            }
                            ERROR -> {
                                viewModel.setUser(null)
                                NetworkUtil.reportError(it.message)
                                finishRefreshing()
                            }
                            LOADING -> {
                                startRefreshing()
                            }
                        }
                    })
                }
            }
        }
    }

    /*-------------------  Click Handler Function -------------------*/
    fun back(view: View) {
        back(isChanged)
    }

    /**
     * With reload it refreshes the screen beneath only if that is a CircleDetailFragment;
     * otherwise back handling goes to a HomeBaseFragment parent when there is one, else the back
     * stack is popped.
     */
    private fun back(reload: Boolean = false) {
        if (reload) { // 부모 프래그먼트를 새로고침하고 현재 프래그먼트를 backstack에서 제거한다.
            (screenBeneath as? CircleDetailFragment)?.refresh()
            fragmentManager?.popBackStack()
        } else {
            if (parentFragment is HomeBaseFragment) {
                (parentFragment as HomeBaseFragment).onBackPressed()
            } else {
                fragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Needs both a loaded circle and a user found by searchUser, and returns early when safe
     * yields null for the pair.
     */
    fun requestInviting(view: View) {
        if (viewModel.isUpdating().value == true) return

        val (circle, user) = safe(viewModel.liveCircle.value, viewModel.liveUser.value) ?: return

        vibration()
        hideKeyboard()

        coroutineScope.launch {
            viewModel.invite(circle, user).apply {
                observe(viewLifecycleOwner, {
                    when (it.status) {
                        // On success the found user and nickname are cleared so the search form
                        // resets before the lists reload.
                        SUCCESS -> {
                            viewModel.setUpdating(false)
                            viewModel.setUser(null)
                            viewModel.nickname.value = null
                            refresh()
                        }
                        ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)
                            viewModel.setUpdating(false)
                        }
                        LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                })
            }
        }
    }

    /**
     * Discards the search result and nickname locally, with no network call.
     */
    fun cancelInviting(view: View) {
        if (viewModel.isUpdating().value == true) return

        vibration()
        hideKeyboard()

        viewModel.setUser(null)
        viewModel.nickname.value = null
    }

    companion object {
        const val ARG_CIRCLE_ID = "CIRCLE_ID"

        /**
         * Stores the circle ID under ARG_CIRCLE_ID, the key the lazy circleID property reads.
         */
        fun newInstance(circleID: String) =
                CircleMemberListFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_CIRCLE_ID, circleID)
                    }
                }
    }

}
