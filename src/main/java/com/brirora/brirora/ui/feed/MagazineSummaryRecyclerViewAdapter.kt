/*
 * Shows magazines in a RecyclerView with the same item_magazine binding and click handling as the
 * feed adapter, but with no append. The list is only replaced whole by setMagazines or emptied by
 * clearMagazines, and either call redraws every row. Taps on a row's content layout are passed to
 * the optional listener.
 */
package com.brirora.brirora.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Magazine
import com.brirora.brirora.databinding.ItemMagazineBinding

class MagazineSummaryRecyclerViewAdapter(private val listener: MagazineSummaryAdapterListener?):
    RecyclerView.Adapter<MagazineSummaryRecyclerViewAdapter.MagazineViewHolder>() {

    private val magazineList: MutableList<Magazine> = mutableListOf()

    private var mLayoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagazineViewHolder {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ItemMagazineBinding>(mLayoutInflater!!, R.layout.item_magazine, parent, false)
        return MagazineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MagazineViewHolder, position: Int) {
        val magazine = magazineList[position]
        holder.binding.magazine = magazine
        // The handler is set on each bind so it captures the magazine shown at this position; a
        // null listener ignores taps.
        holder.binding.contentLayout.setOnClickListener {
            listener?.onMagazineClicked(magazine)
        }
    }

    override fun getItemCount(): Int {
        return magazineList.size
    }

    /**
     * The list is cleared before adding, so passing an empty list leaves the adapter empty.
     */
    fun setMagazines(magazines: List<Magazine>) {
        magazineList.clear()
        magazineList.addAll(magazines)
        notifyDataSetChanged()
    }

    fun clearMagazines() {
        magazineList.clear()
        notifyDataSetChanged()
    }

    inner class MagazineViewHolder(val binding: ItemMagazineBinding): RecyclerView.ViewHolder(binding.root)

    interface MagazineSummaryAdapterListener {
        fun onMagazineClicked(magazine: Magazine)
    }
}
