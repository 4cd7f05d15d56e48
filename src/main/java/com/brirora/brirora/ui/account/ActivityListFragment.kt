/*
 * Shows a paged list of activity items with pull-to-refresh and loads more pages as the user
 * scrolls near the end, sending taps on users, photos, notices and circles to detail screens.
 * onViewCreated wires the ViewModel and listeners, then calls onRefresh, which resets paging and
 * calls loadActivities. Its observer passes results to loadData, which either replaces or appends
 * the adapter's items. The fields nowLoading, loadCount, hasNext and requestGeneration are shared
 * by the scroll listener and the observers: they hold one scroll-triggered request at a time and
 * make responses from before a refresh be ignored.
 */
package com.brirora.brirora.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Activity
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.Notice
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentActivityListBinding
import com.brirora.brirora.ui.feed.CircleDetailFragment
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActivityListFragment : HomeBaseFragment(),
    ActivityRecyclerViewAdapter.ActivityAdapterListener,
    SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentActivityListBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView; code that may run later, such as
     * posted runnables, uses _binding instead.
     */
    private val binding get() = _binding!!

    private val adapter : ActivityRecyclerViewAdapter by lazy {
        ActivityRecyclerViewAdapter(this)
    }
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    private lateinit var viewModel: ActivityListViewModel
    /**
     * True while a scroll-triggered page is being fetched; cleared by loadData or on error.
     */
    private var nowLoading : Boolean = false
    /**
     * Responses handled since the last refresh: at 0 the next data replaces the list, above 0 it
     * is appended.
     */
    private var loadCount : Int = 0
    /**
     * True only when the last page held exactly 20 items; the scroll listener loads more only
     * while it is set.
     */
    private var hasNext : Boolean = false
    /**
     * Bumped by each refresh so that observers registered before it can tell their results are
     * stale.
     */
    private var requestGeneration : Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_activity_list,
            container,
            false
        )
        // Lets LiveData used in the layout update only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the ViewModel survives view recreation, as loadCount does.
        viewModel = ViewModelProvider(this).get(ActivityListViewModel::class.java)
        binding.viewModel = viewModel

        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()
        briroraApplication.sendScreenView(activity,
            getString(R.string.tracking_activities))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.clearActivities()
        // The listener and adapter are detached before the binding is dropped, because the adapter
        // outlives the view (it is lazy and fragment-scoped) and holds this fragment as its
        // listener.
        binding.activityListView.removeOnScrollListener(activityScrollListener)
        binding.activityListView.adapter = null
        _binding = null
    }

    /**********Private Method************/

    //UIの設定
    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.activityListView.addOnScrollListener(activityScrollListener)
    }

    //通知の取得
    private fun loadActivities() {
        val generation = requestGeneration
        coroutineScope.launch {
            // Every call adds another observer tied to the view lifecycle, so the generation check
            // below is what keeps older observers from acting.
            viewModel.getActivities().observe(viewLifecycleOwner, Observer {
                // E.g. a load starts at generation 1, the user pulls to refresh (generation 2),
                // and later emissions to the first observer return here.
                if (generation != requestGeneration) return@Observer
                when (it.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(it.data)
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(it.message)
                        finishRefreshing()
                        // Only the flag is reset: loadCount stays the same, so a retry by
                        // scrolling still appends rather than replaces.
                        nowLoading = false
                    }
                    Status.LOADING -> {
                        startRefreshing()
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * E.g. after a refresh, 20 items give setActivities, loadCount 1 and hasNext true; a next page
     * of 7 is appended and sets hasNext false.
     */
    fun loadData(data: List<Activity>?) {
        if (data.isNullOrEmpty()) {
            //0件の場合
            if (loadCount == 0) {
                // The not-found view is shown only for an empty first page; an empty later page
                // keeps the items shown and just stops paging.
                adapter.setActivities(emptyList())
                viewModel.setNotFound(true) //検索結果が存在しない場合のビュー
            }
            nowLoading = false
            loadCount++
            hasNext = false
        } else {
            //データの設定
            if (loadCount == 0) {
                adapter.setActivities(data)
                viewModel.setNotFound(false)
            } else {
                adapter.addActivities(data)
            }
            nowLoading = false
            loadCount++
            hasNext = data.size == 20   //20件の場合(次がある可能性が有)
        }
    }

    //リフレッシュの開始
    fun startRefreshing() {
        // The change is posted to the view's queue, and the runnable checks _binding again because
        // the view may be destroyed before it runs.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    //リフレッシュの終了
    fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    private val activityScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                val lastIndex = it.findLastVisibleItemPosition()
                // E.g. with 50 items loaded, another page is requested once position 47 or later
                // is visible.
                val previousLastIndex = it.itemCount - 3
                if (hasNext && previousLastIndex <= lastIndex && !nowLoading) {
                    // Set before the request so that the many onScrolled calls during one fling
                    // start only one load. It is cleared when the load succeeds or fails.
                    nowLoading = true
                    loadActivities()
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**********View Method************/

    //SwipeRefreshの更新
    override fun onRefresh() {
        loadCount = 0  //初期化
        // Incremented before the new load captures it, so only the load started here and later
        // ones are acted on.
        requestGeneration++
        viewModel.refresh()    //refresh
        loadActivities()
    }

    //ユーザークリックイベント
    override fun onUserClicked(user: User) {
        // 振動
        vibration()
        // analytics
        sendSelectEvent(getString(R.string.content_type_user), user.userID)
        replaceFragment(UserDetailFragment.newInstance(user.userID))
    }

    //写真のクリックイベント
    override fun onPhotoClicked(photo: Photo) {
        // 振動
        vibration()
        // analytics
        sendSelectEvent(getString(R.string.content_type_photo), photo.photoID)
            replaceFragment(PhotoDetailFragment.newInstance(photo.photoID))
    }

    //通知のタップイベント
    override fun onNoticeClicked(notice: Notice) {
        // A notice with no link does nothing, not even vibrate.
        notice.link?.let {
            //振動
            vibration()
            //遷移
            replaceFragment(BrowserFragment.newInstance(it))
        }
    }

    //circle click event
    override fun onCircleClicked(circle: Circle) {
        //振動
        vibration()
        // analytics
        sendSelectEvent(getString(R.string.content_type_circle), circle.circleID)
        //遷移
        replaceFragment(CircleDetailFragment.newInstance(circle.circleID))
    }

    //Backボタン
    fun back(view: View) {
        back()
    }

    private fun back() {
        // A null parent fails the type check, so it falls back to popping this fragment manager's
        // back stack.
        parentFragment.let {
            if (it is HomeBaseFragment) {
                it.onBackPressed()
            } else {
                fragmentManager?.popBackStack()
            }
        }
    }

    // analytics
    private fun sendSelectEvent(type: String,id: String) {
        val bundle = Bundle().apply {
            // Uses the user id kept in preferences, or an empty string when none is stored.
            putString(getString(R.string.param_user_id),
                PreferenceUtil.getString(getString(R.string.param_user_id),""))
            putString(getString(R.string.param_content_type),type)
            putString(getString(R.string.param_content_id),id)
        }
        briroraApplication.sendCustomEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle)
    }
}
