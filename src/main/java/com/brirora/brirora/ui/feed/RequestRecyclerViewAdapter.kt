/*
 * Shows PhotoRequest items in a RecyclerView, inflating the item_request layout through data
 * binding and passing taps on each row's content layout to an optional listener. The adapter keeps
 * its own mutable copy of the requests: setRequests replaces it, addRequests appends to it and
 * clearRequests empties it, and each then notifies the RecyclerView so the rows are redrawn.
 */
package com.brirora.brirora.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.PhotoRequest
import com.brirora.brirora.databinding.ItemRequestBinding

class RequestRecyclerViewAdapter(private val listener: RequestAdapterListener?)
    : RecyclerView.Adapter<RequestRecyclerViewAdapter.RequestViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    private val requestList = mutableListOf<PhotoRequest>()

    inner class RequestViewHolder(val binding: ItemRequestBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface RequestAdapterListener {
        fun onRequestClicked(request: PhotoRequest)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        // The inflater is created once, from the first parent's context, and reused for every
        // later view holder.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        val binding: ItemRequestBinding =
            DataBindingUtil.inflate(
                layoutInflater!!,
                R.layout.item_request,
                parent,
                false
            )

        return RequestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        val binding = holder.binding
        val item = requestList[position]

        binding.request = item
        // The click handler is set again on each bind, so a recycled row reports the item it now
        // shows; with a null listener, taps do nothing.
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
        // The size before appending is the first inserted position, so 10 existing items plus 5
        // new ones notify positions 10 to 14.
        val currentSize = requestList.size
        requestList.addAll(requests)
        notifyItemRangeInserted(currentSize, requests.size)
    }

    fun clearRequests() {
        requestList.clear()
        notifyDataSetChanged()
    }

}
