/*
 * Shows a swipe-to-refresh, endlessly scrolling list of bank codes and opens branch selection for
 * the tapped bank. Each loadBanks call observes a fresh LiveData from SelectBankViewModel. Its
 * status drives the spinner, and a successful page goes to loadData, which replaces or appends
 * rows and decides whether more may follow. The scroll listener asks for the next page near the
 * end, and onRefresh resets paging both here and in the view model.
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
import com.brirora.brirora.databinding.FragmentSelectBankBinding
import com.brirora.brirora.utils.NetworkUtil
import kotlinx.coroutines.launch

class SelectBankFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    BankCodeItemRecyclerViewAdapter.BankCodeItemAdapterListener {

    private lateinit var viewModel: SelectBankViewModel
    private val adapter by lazy { BankCodeItemRecyclerViewAdapter(this) }
    private val coroutineScope = AutoResetLifecycleScope(this)
    /**
     * Pages delivered since the view started or since the last refresh; zero makes the next result
     * replace the list instead of appending to it.
     */
    private var loadCount: Int = 0
    private var hasNext: Boolean = false
    /**
     * Set by the scroll listener before it requests a page and cleared when a page or error
     * arrives, so scroll events during a fetch start no second request.
     */
    private var nowLoading: Boolean = false

    private var _binding: FragmentSelectBankBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; any use outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DataBindingUtil.inflate<FragmentSelectBankBinding>(
            inflater,
            R.layout.fragment_select_bank,
            container,
            false
        ).apply {
            _binding = this
            lifecycleOwner = this@SelectBankFragment.viewLifecycleOwner
            handler = this@SelectBankFragment
            adapter = this@SelectBankFragment.adapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than its view, so the view model's cursor outlives view
        // recreation.
        viewModel = ViewModelProvider(this).get(SelectBankViewModel::class.java)
        binding.viewModel = viewModel
        configureUI()
        loadBanks()
        briroraApplication.sendScreenView(
            activity,
            getString(R.string.tracking_select_bank)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and scroll listener belong to the fragment and outlive the view, so they are
        // detached from the old RecyclerView here.
        adapter.clearItems()
        binding.apply {
            bankListView.removeOnScrollListener(bankScrollListener)
            bankListView.adapter = null
        }
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.bankListView.apply {
            addOnScrollListener(bankScrollListener)
            visibility = View.VISIBLE
        }
    }

    private fun loadBanks() {
        coroutineScope.launch {
            viewModel.getBanks().observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(it.data?.data)
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(it.message)
                        nowLoading = false
                        finishRefreshing()
                    }
                    Status.LOADING -> startRefreshing()
                }
            }
        }
    }

    internal fun loadData(banks: List<BankCodeItem>?) {
        // An empty or null page ends paging; on the first load it also empties the list, while on
        // later loads the rows already shown stay.
        if (banks.isNullOrEmpty()) {
            if (loadCount == 0) {
                adapter.setItems(listOf())
            }
            nowLoading = false
            loadCount++
            hasNext = false
        } else {
            if (loadCount == 0) {
                adapter.setItems(banks)
            } else {
                adapter.addItems(banks)
            }
            nowLoading = false
            loadCount++
            // A full page of LIMIT means more banks may follow
            hasNext = banks.size == BankCodeDataSource.LIMIT
        }
    }

    private val bankScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Fires once the last visible row is within four of the end, e.g. with 30 items at
            // position 26 or later, and only if more pages may exist and none is loading.
            if (hasNext && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 4 && !nowLoading) {
                nowLoading = true
                loadBanks()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    internal fun startRefreshing() {
        // Posted to the view's queue; the lambda rereads _binding because the view may be
        // destroyed before it runs.
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }
    }

    internal fun finishRefreshing() {
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }
    }

    override fun onRefresh() {
        // Resetting the count makes the next page replace the list, and refresh clears the cursor
        // so that page is the first one.
        loadCount = 0
        viewModel.refresh()
        loadBanks()
    }

    override fun onItemClicked(item: BankCodeItem) {
        // Taps on items missing a name or code do nothing; otherwise the chosen bank is passed on
        // in a new BankAccount.
        if (item.name != "" && item.code != "") {
            vibration()
            addFragment(
                SelectBranchFragment.newInstance(
                    BankAccount().apply {
                        bankCode = item.code
                        bankName = item.name
                    }
                )
            )
        }
    }

    fun back(view: View) {
        back()
    }

    private fun back() {
        // Inside a HomeBaseFragment parent, back handling is delegated to it; otherwise this
        // fragment's manager pops its back stack.
        if (parentFragment is HomeBaseFragment) {
            (parentFragment as HomeBaseFragment).onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }
}
