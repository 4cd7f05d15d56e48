package com.brirora.brirora.ui.account

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentRequestTransferBinding
import com.brirora.brirora.utils.NetworkUtil

import kotlinx.coroutines.launch

class RequestTransferFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: RequestTransferViewModel
    private val coroutineScope = AutoResetLifecycleScope(this)
    private var _binding: FragmentRequestTransferBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_request_transfer,
            container,
            false
        )
        // By specifying the viewLifecycleOwner to LiveData, you tell the LiveData to stop sending updates when the view's lifecycle has ended.
        binding.lifecycleOwner = viewLifecycleOwner
        // assign handler (this fragment class) variable to the binding layout
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize the View model of this fragment
        viewModel = ViewModelProvider(this).get(RequestTransferViewModel::class.java)
        // also assign the fragment's ViewModel variable to the binding
        binding.viewModel = viewModel
        // The view model must be assigned before these run, since loadBank reads it and the
        // binding already points at it.
        configureUI()
        loadBank()
        briroraApplication.sendScreenView(activity, getString(R.string.tracking_request_transfer))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed; binding throws from
        // here until the next onCreateView.
        _binding = null
    }

    /**
     * Set up the UI, this includes the swipe refresh listener
     * */
    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
    }

    private fun loadBank() {
        coroutineScope.launch {
            // Each call builds a new LiveData from getBank and so starts a fresh repository fetch;
            // the observer stops with the view lifecycle.
            viewModel.getBank().observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        // The spinner always stops; only a non-null bank is stored.
                        finishRefreshing()
                        response.data?.let { bank ->
                            viewModel.setBank(bank)
                        }
                    }
                    Status.ERROR -> {
                        finishRefreshing()
                        NetworkUtil.reportError(response.message)
                        // Show error
                        AlertDialog.Builder(activity)
                            .setTitle(R.string.error_title)
                            .setMessage(response.message)
                            .setPositiveButton(R.string.ok) { _, _ ->
                                back()
                            }
                            .show()
                    }
                    Status.LOADING -> {
                        startRefreshing()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun startRefreshing() {
        // Posted to the view's queue, so the spinner state is applied on the UI thread after any
        // pending work on that view.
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
     * A pull-to-refresh simply reloads the bank the same way as the first load.
     */
    override fun onRefresh() {
        loadBank()
    }

    /**
     * Occurs when back button pressed
     * */
    fun back(@Suppress("UNUSED_PARAMETER") view: View) {
        back()
    }

    /**
     * Navigates back through the parent fragment, or pops the back stack
     * */
    private fun back() {
        // A nested fragment lets its HomeBaseFragment parent handle back navigation; otherwise it
        // pops the back stack.
        when (val parent = parentFragment) {
            is HomeBaseFragment -> parent.onBackPressed()
            else -> fragmentManager?.popBackStack()
        }
    }

    /**
     * Occurs when "Bank Detail Edit" is pressed
     * */
    fun openEdit(@Suppress("UNUSED_PARAMETER") view: View) {
        // A request is being updated
        // Ignore the button click here
        if (viewModel.isUpdating.value) {
            return
        }
        vibration()
        // Replace this fragment with the bank selection fragment
        replaceFragment(SelectBankFragment())
    }

    /**
     * Occurs when "App Bank Transfer Request" is pressed
     * */
    fun handleRequest(view: View) {
        // Detail is being updated, wait until finished
        // Ignore the button click here
        if (viewModel.isUpdating.value) {
            return
        }
        // Nothing happens if no bank is loaded, its balance is null, or the balance is below 250.
        viewModel.liveBank.value?.let { bank ->
            bank.balance?.let { balance ->
                if (balance < 250) {
                    return
                } else {
                    vibration()
                    viewModel.setUpdating(true)
                    coroutineScope.launch {
                        // Inside apply, `this` is the loaded bank, which is sent as the request.
                        bank.apply {
                            viewModel.createRequest(this).observe(viewLifecycleOwner) { response ->
                                when (response.status) {
                                    Status.SUCCESS -> {
                                        finishRefreshing()
                                        // Show completion
                                        AlertDialog.Builder(activity)
                                            .setTitle(R.string.done)
                                            .setMessage("振込申請が完了しました。売上金の振り込みまで今しばらくお待ちください。")
                                            .setPositiveButton(R.string.ok) { _, _ ->
                                                viewModel.setUpdating(false) // Indicates update done
                                                back() // back to fragment who called for request transfer
                                            }
                                            .show()
                                    }
                                    Status.ERROR -> {
                                        finishRefreshing()
                                        // Show error
                                        AlertDialog.Builder(activity)
                                            .setTitle(R.string.error_title)
                                            .setMessage(response.message.toString())
                                            .setOnCancelListener {
                                                viewModel.setUpdating(false) // Indicates update done
                                            }
                                            .setPositiveButton(R.string.ok) { _, _ ->
                                                viewModel.setUpdating(false) // Indicates update done
                                            }
                                            .show()
                                    }
                                    // isUpdating stays true until the user dismisses the success
                                    // or error dialog, so taps are ignored for that whole time.
                                    Status.LOADING -> {
                                        // Mark the request as in progress
                                        viewModel.setUpdating(true)
                                        startRefreshing()
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
