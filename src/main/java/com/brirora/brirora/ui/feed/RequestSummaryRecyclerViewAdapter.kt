/*
 * Shows PhotoRequest items in a RecyclerView in the item_request_summary layout, binding each
 * request through data binding and passing taps on a row's content layout to an optional listener.
 * Rows come from a private mutable list that the adapter owns: setRequests swaps in a new set,
 * addRequests appends a page, and clearRequests removes everything, each followed by the matching
 * RecyclerView notification.
 */
package com.brirora.brirora.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.PhotoRequest
import com.brirora.brirora.databinding.ItemRequestSummaryBinding

class RequestSummaryRecyclerViewAdapter(private val listener: RequestSummaryAdapterListener?)
    : RecyclerView.Adapter<RequestSummaryRecyclerViewAdapter.RequestViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    private val requestList = mutableListOf<PhotoRequest>()

    inner class RequestViewHolder(val binding: ItemRequestSummaryBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface RequestSummaryAdapterListener {
        fun onRequestClicked(request: PhotoRequest)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        // The inflater is built lazily from the first parent's context and then shared by all view
        // holders.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        val binding: ItemRequestSummaryBinding =
            DataBindingUtil.inflate(
                layoutInflater!!,
                R.layout.item_request_summary,
                parent,
                false
            )

        return RequestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        val binding = holder.binding
        // The position indexes the adapter's own list, so it stays valid only while that list
        // matches what was last notified.
        val item = requestList[position]

        binding.request = item
        // The handler is replaced on every bind so that a reused holder never sends an earlier
        // item.
        binding.contentLayout.setOnClickListener {
            listener?.onRequestClicked(item)
        }
    }

    override fun getItemCount() = requestList.size

    fun setRequests(requests: List<PhotoRequest>) {
        requestList.clear()
        requestList.addAll(requests)
        notifyDataSetChanged()
    }

    fun addRequests(requests: List<PhotoRequest>) {
        // Appending after the old size keeps earlier rows in place: with 4 rows and 3 new,
        // positions 4 to 6 are inserted.
        val currentSize = requestList.size
        requestList.addAll(requests)
        notifyItemRangeInserted(currentSize, requests.size)
    }

    fun clearRequests() {
        requestList.clear()
        notifyDataSetChanged()
    }

}
