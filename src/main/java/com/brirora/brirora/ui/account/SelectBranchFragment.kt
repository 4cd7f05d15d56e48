/*
 * Shows a paged list of bank branches for the bank code of the BankAccount in its arguments, and
 * passes the chosen branch on to RegisterBankAccountFragment. Each loadBranches call gets one page
 * from SelectBranchViewModel. loadData replaces the list on the first page and appends later
 * pages. The fields hasNext, nowLoading and loadCount share paging state between the scroll
 * listener, loadData and onRefresh. A pull-to-refresh resets this state and the view model cursor
 * before loading again.
 */
package com.brirora.brirora.ui.account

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
import com.brirora.brirora.data.api.BankCodeDataSource
import com.brirora.brirora.data.model.BankAccount
import com.brirora.brirora.data.model.BankCodeItem
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentSelectBranchBinding
import com.brirora.brirora.utils.NetworkUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectBranchFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    BankCodeItemRecyclerViewAdapter.BankCodeItemAdapterListener {

    private lateinit var viewModel: SelectBranchViewModel
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    private var _binding: FragmentSelectBranchBinding? = null

    /**
     * Set only by loadData, and true only when the last page came back full; gates the scroll
     * listener.
     */
    private var hasNext: Boolean = false
    /**
     * Keeps the scroll listener from starting a second load while one is running; cleared by
     * loadData and on error.
     */
    private var nowLoading: Boolean = false
    /**
     * Counts pages received since the last refresh; zero tells loadData to replace rather than
     * append.
     */
    private var loadCount: Int = 0

    private val adapter: BankCodeItemRecyclerViewAdapter by lazy {
        BankCodeItemRecyclerViewAdapter(this)
    }
    /**
     * Null when the argument is missing, in which case nothing loads and clicks are ignored.
     */
    private val bankAccount: BankAccount? by lazy {
        requireArguments().getSerializable(ARG_BANK_ACCOUNT) as BankAccount?
    }

    companion object {
        const val ARG_BANK_ACCOUNT = "BANK_ACCOUNT"
        fun newInstance(bankAccount: BankAccount) = SelectBranchFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_BANK_ACCOUNT, bankAccount)
            }
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding: FragmentSelectBranchBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_select_branch, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(SelectBranchViewModel::class.java)
        binding.viewModel = viewModel

        configureUI()
        loadBranches()

        briroraApplication.sendScreenView(
            activity,
            getString(R.string.tracking_select_branch)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment, so it is emptied and detached here along with
        // the scroll listener before the binding is dropped.
        adapter.clearItems()
        binding.bankListView.removeOnScrollListener(bankScrollListener)
        binding.bankListView.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.bankListView.addOnScrollListener(bankScrollListener)
        binding.bankListView.visibility = View.VISIBLE
    }

    // Loads the next page once the list is scrolled near its end
    private val bankScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Fires within six rows of the end: with 40 rows loaded, a load starts once row 34 is
            // visible.
            if (hasNext && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1 - 5 &&
                !nowLoading
            ) {
                // Set before loading so that later scroll events do not launch duplicate requests.
                nowLoading = true
                loadBranches()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    private fun loadBranches() {
        coroutineScope.launch {
            bankAccount?.let {
                // Each call observes a new LiveData tied to the view lifecycle.
                viewModel.getBranches(bankCode = it.bankCode).observe(viewLifecycleOwner, { resp ->
                    when (resp.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            val bankCode = resp.data
                            loadData(bankCode?.data)
                        }

                        Status.ERROR -> {
                            finishRefreshing()
                            nowLoading = false
                            NetworkUtil.reportError(resp.message)
                        }

                        Status.LOADING -> {
                            startRefreshing()
                        }
                    }
                })
            }
        }
    }

    fun loadData(bankCodeItems: List<BankCodeItem>?) {
        // An empty or null page ends paging. On the first page the list is still cleared, so rows
        // from before a refresh disappear.
        if (bankCodeItems.isNullOrEmpty()) {
            if (loadCount == 0) {
                adapter.setItems(listOf<BankCodeItem>())
            }
            nowLoading = false
            loadCount++
            hasNext = false
            return
        }

        if (loadCount == 0) {
            adapter.setItems(bankCodeItems)
        } else {
            adapter.addItems(bankCodeItems)
        }
        nowLoading = false
        loadCount++
        // A full page of LIMIT means more branches may follow
        hasNext = bankCodeItems.size == BankCodeDataSource.LIMIT
    }

    fun startRefreshing() {
        // Posted to the view's queue; the null-safe access skips the change if the view was
        // destroyed before it ran.
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }
    }

    fun finishRefreshing() {
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }
    }

    override fun onRefresh() {
        // Order matters: resetting loadCount makes the next page replace the list, and refresh
        // clears the cursor before getBranches reads it.
        loadCount = 0
        viewModel.refresh()
        loadBranches()
    }

    override fun onItemClicked(item: BankCodeItem) {
        // Items with an empty name or code, or a missing account, do nothing.
        if (item.name == "" || item.code == "" || bankAccount == null) {
            return
        }

        vibration()
        bankAccount?.let {
            it.branchCode = item.code
            it.branchName = item.name
            addFragment(RegisterBankAccountFragment.newInstance(it))
        }
    }

    fun back(view: View) {
        back()
    }

    /**
     * Lets a HomeBaseFragment parent handle back navigation; otherwise pops the fragment manager's
     * back stack.
     */
    private fun back() {
        val homeBaseFragment = parentFragment as? HomeBaseFragment
        if (homeBaseFragment != null) {
            homeBaseFragment.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }
}
