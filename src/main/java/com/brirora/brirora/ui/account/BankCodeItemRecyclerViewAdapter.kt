/*
 * Shows bank code items in a RecyclerView and reports taps to an optional listener. Callers fill
 * it through setItems, addItems or clearItems, each of which changes the backing list and then
 * sends the matching change notification, and onBindViewHolder reads that list by position.
 */
package com.brirora.brirora.ui.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.BankCodeItem
import com.brirora.brirora.databinding.ItemBankCodeBinding

class BankCodeItemRecyclerViewAdapter(
    private val listener: BankCodeItemAdapterListener?
) : RecyclerView.Adapter<BankCodeItemRecyclerViewAdapter.BankCodeViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later view holder.
     */
    private var layoutInflater: LayoutInflater? = null
    private val itemList = mutableListOf<BankCodeItem>()

    interface BankCodeItemAdapterListener {
        fun onItemClicked(item: BankCodeItem)
    }

    inner class BankCodeViewHolder(val binding: ItemBankCodeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankCodeViewHolder {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        return BankCodeViewHolder(
            DataBindingUtil.inflate(
                layoutInflater!!,
                R.layout.item_bank_code,
                parent,
                false)
        )
    }

    override fun onBindViewHolder(holder: BankCodeViewHolder, position: Int) {
        val item = itemList[position]
        holder.binding.bankCodeItem = item

        // Names containing 銀行 are shown as they are, and any other name gets its code appended, so
        // name Foo with code 123 shows as Foo(123).
        if (item.name.contains("銀行")) {
            holder.binding.nameLabel.text = item.name
        } else {
            holder.binding.nameLabel.text = item.name + "(" + item.code + ")"
        }

        holder.binding.contentLayout.setOnClickListener {
            // Does nothing when the adapter was built with a null listener.
            listener?.onItemClicked(item)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setItems(items: List<BankCodeItem>) {
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItems(items: List<BankCodeItem>) {
        // The old size is where the new rows start, so with 5 items, adding 3 notifies positions 5
        // to 7.
        val position = itemList.size
        itemList.addAll(items)
        notifyItemRangeInserted(position, items.size)
    }

    fun clearItems() {
        itemList.clear()
        notifyDataSetChanged()
    }
}
