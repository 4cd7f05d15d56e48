/*
 * Backs a RecyclerView list of Content rows. Each row is inflated from item_content through data
 * binding, gets its Content through the binding's content variable, and passes a tap on
 * contentLayout to the optional listener. There is no append method. contentList is only replaced
 * by setContents or emptied by clearContents, and each sends a full data-set notification.
 */
package com.brirora.brirora.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Content
import com.brirora.brirora.databinding.ItemContentBinding

class ContentSummaryRecyclerViewAdapter(
    private val listener: ContentSummaryAdapterListener?
) : RecyclerView.Adapter<ContentSummaryRecyclerViewAdapter.ContentViewHolder>() {
    private lateinit var layoutInflater: LayoutInflater
    private val contentList = mutableListOf<Content>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        // The inflater comes from the first parent's context and is reused for all later rows.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemContentBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_content,
            parent,
            false
        )

        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val content = contentList[position]
        holder.binding.apply {
            this.content = content
            // The listener is set again on each bind, so a recycled row reports the Content at its
            // current position. A null listener ignores taps.
            contentLayout.setOnClickListener {
                listener?.onContentClicked(content)
            }
        }
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    fun setContents(contents: List<Content>) {
        contentList.clear()
        contentList.addAll(contents)
        notifyDataSetChanged()
    }

    /**
     * After clearing, getItemCount returns 0 and the list shows no rows.
     */
    fun clearContents() {
        contentList.clear()
        notifyDataSetChanged()
    }

    inner class ContentViewHolder(val binding: ItemContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ContentSummaryAdapterListener {
        fun onContentClicked(content: Content)
    }
}
