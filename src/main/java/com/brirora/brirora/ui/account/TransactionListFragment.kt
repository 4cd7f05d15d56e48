/*
 * Shows a paged list of transactions with pull-to-refresh, along with bank and action data that
 * the layout reads through the view model. A refresh resets the page counter and tells the view
 * model to refresh. It then loads the bank, the action and the first page. The scroll listener
 * asks for the next page when the last visible row is within three rows of the end. Each page
 * result goes through loadData, which replaces or appends adapter rows and updates hasNext and
 * nowLoading. The binding exists only between onCreateView and onDestroyView, so posted spinner
 * updates read the nullable field.
 */
package com.brirora.brirora.ui.account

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
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.Transaction
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentTransactionListBinding
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil

import kotlinx.coroutines.launch

class TransactionListFragment
    : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener, TransactionRecyclerViewAdapter.TransactionAdapterListener {

    private lateinit var viewModel: TransactionListViewModel

    private var _binding: FragmentTransactionListBinding? = null
    // Throws if read after onDestroyView has set _binding to null, so use it only while the view
    // exists.
    private val binding get() = _binding!!
    private val adapter: TransactionRecyclerViewAdapter by lazy {
        TransactionRecyclerViewAdapter(this)
    }
    private val coroutineScope = AutoResetLifecycleScope(this)

    // Counts page results received since the last refresh; zero means the next result replaces the
    // rows instead of appending them.
    private var loadCount = 0
    private var hasNext = false
    // Stops the scroll listener from starting a second page load while one is still pending; it is
    // cleared in loadData and on error.
    private var nowLoading = false

    private val transactionScrollListener: RecyclerView.OnScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            val count = layoutManager.itemCount
            // Example: with 20 rows, count - 3 is 17, so once row 17 is visible and the last page
            // was full, the next page is requested.
            if (hasNext && lastVisiblePosition >= count - 3) {
                if (!nowLoading) {
                    nowLoading = true
                    loadTransactions()
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(TransactionListViewModel::class.java)
        binding.viewModel = viewModel
        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()
        briroraApplication.sendScreenView(activity, getString(R.string.tracking_transactions))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the fragment rather than the view, so it is emptied and detached
        // here; onRefresh fills it again when the view is re-created.
        adapter.clearTransactions()
        binding.transactionListView.removeOnScrollListener(transactionScrollListener)
        binding.transactionListView.adapter = null
        _binding = null
    }

    /*** private funcs ***/

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.transactionListView.addOnScrollListener(transactionScrollListener)
        binding.transactionListView.visibility = View.VISIBLE
    }

    private fun loadBank() {
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        coroutineScope.launch {
            viewModel.getBank().observe(viewLifecycleOwner) {
                when(it.status) {
                    Status.LOADING -> startRefreshing()
                    Status.SUCCESS -> {
                        it.data?.let { bank ->
                            viewModel.setBank(bank)
                        }
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(it.message)
                        // A bank error offers only an OK button that leaves the screen through
                        // back(); action errors below are only reported.
                        AlertDialog.Builder(activity).setTitle(R.string.error_title).setMessage(it.message).setPositiveButton(R.string.ok) { _, _ ->
                            back()
                        }.show()
                    }
                }
            }
            viewModel.getAction().observe(viewLifecycleOwner) {
                when(it.status) {
                    Status.LOADING -> startRefreshing()
                    Status.SUCCESS -> {
                        it.data?.let { action ->
                            viewModel.setAction(action)
                        }
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(it.message)
                    }
                }
            }
        }
    }

    private fun loadTransactions() {
        coroutineScope.launch {
            // LOADING shows the spinner and both other states hide it; only ERROR clears
            // nowLoading here, because loadData clears it on success.
            viewModel.getTransactions().observe(viewLifecycleOwner) {
                when(it.status) {
                    Status.LOADING -> startRefreshing()
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(it.data)
                    }
                    Status.ERROR -> {
                        finishRefreshing()
                        nowLoading = false
                        NetworkUtil.reportError(it.message)
                    }
                }
            }
        }
    }

    private fun loadData(data: List<Transaction>?) {
        // A null or empty result ends paging; on the first page it also clears the rows and sets
        // not-found, while loadCount still advances.
        if (data.isNullOrEmpty()) {
            if (loadCount == 0) {
                adapter.setTransactions(listOf())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount++
            hasNext = false
            return
        }

        // The first page after a refresh replaces the rows; later pages are appended.
        if (loadCount == 0) {
            adapter.setTransactions(data)
            viewModel.setNotFound(false)
        }
        else {
            adapter.addTransactions(data)
        }
        nowLoading = false
        loadCount++

        // a full page of 20 means more may follow
        hasNext = data.size == 20
    }

    private fun startRefreshing() {
        // The update runs later from the view's message queue, and the view may be gone by then,
        // hence the null-safe read of _binding.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    private fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    /*** SwipeRefreshLayout.OnRefreshListener ***/

    override fun onRefresh() {
        // Resetting the counter first makes the next page result replace the list rather than
        // append to it.
        loadCount = 0
        viewModel.refresh()
        loadBank()
        loadTransactions()
    }

    /*** TransactionAdapterListener ***/

    override fun onPhotoClicked(photo: Photo) {
        vibration()
        // The selection is tracked before navigating to the photo detail.
        sendSelectEvent(getString(R.string.content_type_photo), photo.photoID)
        replaceFragment(PhotoDetailFragment.newInstance(photo.photoID))
    }

    /*** action listeners ***/

    fun back(view: View) {
        back()
    }

    private fun back() {
        // When nested in a HomeBaseFragment, the parent's back handling is used; otherwise this
        // fragment's manager pops its back stack.
        val parent = parentFragment as? HomeBaseFragment
        if (parent != null) {
            parent.onBackPressed()
        }
        else {
            fragmentManager?.popBackStack()
        }
    }

    fun handleRequest(view: View) {
        // Does nothing unless the balance is known and at least 250. Example: with a balance of
        // 300 and no account, it opens SelectBankFragment; with an account, it opens
        // RequestTransferFragment.
        if (viewModel.liveBank.value?.balance != null) {
            if (viewModel.liveBank.value!!.balance!! >= 250) {
                vibration()
                if (viewModel.liveBank.value?.account == null) {
                    replaceFragment(SelectBankFragment())
                }
                else {
                    replaceFragment(RequestTransferFragment())
                }
            }
        }
    }

    /*** tracking ***/

    private fun sendSelectEvent(contentType: String, contentID: String) {
        val bundle = Bundle()
        // The stored user id is sent together with the content type and ID in the select_content
        // event.
        bundle.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        bundle.putString(getString(R.string.param_content_type), contentType)
        bundle.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent("select_content", bundle)
    }
}
