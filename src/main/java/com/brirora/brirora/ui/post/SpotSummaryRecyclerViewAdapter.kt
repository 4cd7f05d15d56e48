/*
 * Shows keyword strings as fixed-height items in a staggered grid, each one as wide as its text.
 * setKeywords and clearKeywords replace the list and redraw every row. onCreateViewHolder inflates
 * the item layout with an inflater it creates once and then reuses. onBindViewHolder measures the
 * keyword and sets the item's size before showing the text.
 */
package com.brirora.brirora.ui.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brirora.brirora.R
import com.brirora.brirora.databinding.ItemSpotBinding
import com.brirora.brirora.utils.WindowUtil
import com.brirora.brirora.utils.measureTextWidth

class SpotSummaryRecyclerViewAdapter(listener: SpotSummaryAdapterListener?) :
  RecyclerView.Adapter<SpotSummaryRecyclerViewAdapter.SpotSummaryViewHolder>() {

  private var layoutInflater: LayoutInflater? = null
  private val listener = listener
  private val keywordList = mutableListOf<String>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotSummaryViewHolder {
    // The inflater comes from the first parent's context and is reused for every later holder.
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(parent.context)
    }
    val binding = DataBindingUtil.inflate<ItemSpotBinding>(
      layoutInflater!!, R.layout.item_spot, parent, false
    )
    return SpotSummaryViewHolder(binding)
  }

  override fun onBindViewHolder(holder: SpotSummaryViewHolder, position: Int) {
    val binding = holder.binding

    if (keywordList.count() > 0) {
      val data = keywordList[position]

      // Item width fits the text plus 16dp padding on each side
      val width = binding.nameLabel.measureTextWidth(data) + WindowUtil.convertDp2Px(16f) * 2

      // This cast requires the RecyclerView to use a StaggeredGridLayoutManager, because any other
      // layout manager would throw a ClassCastException here.
      val itemLayoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
      // For example, if convertDp2Px(16f) returns 32 and the text measures 100px, the width is 100
      // + 64 = 164px.
      itemLayoutParams.width = width.toInt()
      itemLayoutParams.height = WindowUtil.convertDp2Px(32f).toInt()
      binding.root.layoutParams = itemLayoutParams
      holder.binding.nameLabel.text = data
    }
  }

  override fun getItemCount(): Int {
    return keywordList.count()
  }

  /**
   * The keywords are copied into this adapter's own list, so later changes to the caller's list
   * don't show until the next call.
   */
  fun setKeywords(keywords: List<String>) {
    keywordList.clear()
    keywordList.addAll(keywords)
    notifyDataSetChanged()
  }

  fun clearKeywords() {
    keywordList.clear()
    notifyDataSetChanged()
  }

  inner class SpotSummaryViewHolder(val binding: ItemSpotBinding): RecyclerView.ViewHolder(binding.root)

  interface SpotSummaryAdapterListener {

  }
}
