/*
 * Shows hash tag strings and passes a tap on a row to the listener. Each string is handed to the
 * item layout's hashTag binding variable. setContests and clearContests replace the whole list and
 * redraw every row. addContests appends items and tells the RecyclerView only about the new range.
 */
package com.brirora.brirora.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.databinding.ItemHashTagBinding

class HashTagRecyclerViewAdapter(listener: HashTagAdapterListener?) :
  RecyclerView.Adapter<HashTagRecyclerViewAdapter.HashTagViewHolder>() {

  private var layoutInflater: LayoutInflater? = null
  private val listener = listener
  private val hashTagList = mutableListOf<String>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashTagViewHolder {
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(parent.context)
    }
    val binding = DataBindingUtil.inflate<ItemHashTagBinding>(
      layoutInflater!!, R.layout.item_hash_tag, parent, false
    )
    return HashTagViewHolder(binding)
  }

  override fun onBindViewHolder(holder: HashTagViewHolder, position: Int) {
    val data = hashTagList[position]

    val binding = holder.binding
    binding.hashTag = data
    // The click handler is set again at every bind and captures this row's string, so a recycled
    // holder reports the tag it currently shows. With a null listener, taps do nothing.
    binding.contentLayout.setOnClickListener {
        this.listener?.onHashTagClicked(data)
    }
  }

  override fun getItemCount(): Int {
    return hashTagList.count()
  }

  fun setContests(hashTags: List<String>) {
    hashTagList.clear()
    hashTagList.addAll(hashTags)
    notifyDataSetChanged()
  }

  fun addContests(hashTags: List<String>) {
    // For example, with 10 tags shown and 5 added, the call is notifyItemRangeInserted(10, 5), so
    // only rows 10 to 14 get bound.
    val originCount = hashTagList.count()
    hashTagList.addAll(hashTags)
    notifyItemRangeInserted(originCount, hashTags.count())
  }

  fun clearContests() {
    hashTagList.clear()
    notifyDataSetChanged()
  }

  inner class HashTagViewHolder(val binding: ItemHashTagBinding): RecyclerView.ViewHolder(binding.root)

  interface HashTagAdapterListener {
    fun onHashTagClicked(hashTag: String)
  }
}
