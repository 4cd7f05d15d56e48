/*
 * Shows magazines in a RecyclerView, binding each row through the item_magazine data binding
 * layout. The adapter keeps its own list: setMagazines replaces it, addMagazines appends a page
 * with a ranged insert notice, and clearMagazines empties it. Taps on a row's content layout go to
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

class MagazineRecyclerViewAdapter(private val listener: MagazineAdapterListener?):
    RecyclerView.Adapter<MagazineRecyclerViewAdapter.MagazineViewHolder>() {

    private val magazineList: MutableList<Magazine> = mutableListOf()

    private var mLayoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagazineViewHolder {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        // attachToRoot is false because RecyclerView adds the row view itself. The inflater comes
        // from the first parent's context and is reused.
        val binding = DataBindingUtil.inflate<ItemMagazineBinding>(mLayoutInflater!!, R.layout.item_magazine, parent, false)
        return MagazineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MagazineViewHolder, position: Int) {
        val magazine = magazineList[position]
        holder.binding.magazine = magazine
        // The click handler is set on every bind, so it captures the magazine at this position;
        // with a null listener, taps do nothing.
        holder.binding.contentLayout.setOnClickListener {
            listener?.onMagazineClicked(magazine)
        }
    }

    override fun getItemCount(): Int {
        return magazineList.size
    }

    fun setMagazines(magazines: List<Magazine>) {
        magazineList.clear()
        magazineList.addAll(magazines)
        notifyDataSetChanged()
    }

    fun addMagazines(magazines: List<Magazine>) {
        val startPosition = magazineList.size
        magazineList.addAll(magazines)
        // Only the new rows are announced: with 10 rows and 5 added, positions 10 to 14 are
        // inserted.
        notifyItemRangeInserted(startPosition, magazines.size)
    }

    fun clearMagazines() {
        magazineList.clear()
        notifyDataSetChanged()
    }

    inner class MagazineViewHolder(val binding: ItemMagazineBinding): RecyclerView.ViewHolder(binding.root)

    interface MagazineAdapterListener {
        fun onMagazineClicked(magazine: Magazine)
    }
}
