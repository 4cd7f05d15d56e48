/*
 * Shows a list of transactions in a RecyclerView, inflating every row from one data-bound layout
 * and filling it in one of two ways depending on whether the transaction type is "payment" or
 * anything else. The adapter owns its list, and its three mutators replace, append to or empty it,
 * each sending the matching change notification. Revenue rows that carry a photo forward taps on
 * their content to the optional listener.
 */
package com.brirora.brirora.ui.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.Transaction
import com.brirora.brirora.databinding.ItemTransactionBinding

class TransactionRecyclerViewAdapter(private val listener: TransactionAdapterListener?) : RecyclerView.Adapter<TransactionRecyclerViewAdapter.TransactionViewHolder>() {

    /**
     * View type codes returned by getItemViewType; every type other than "payment" maps to
     * revenue.
     */
    companion object {
        const val ITEM_TYPE_PAYMENT = 0
        const val ITEM_TYPE_REVENUE = 1
    }

    interface TransactionAdapterListener {
        fun onPhotoClicked(photo: Photo)
    }

    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null
    private val transactionList: MutableList<Transaction> = mutableListOf()

    inner class TransactionViewHolder(val binding: ItemTransactionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ItemTransactionBinding>(layoutInflater!!, R.layout.item_transaction, parent, false)
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = transactionList[position]
        val binding = holder.binding

        binding.transaction = transaction
        binding.dateLabel.text = transaction.getDateLabel()

        // Each branch sets the visibility of both amount labels because holders are recycled
        // between payment and revenue rows.
        when (getItemViewType(position)) {
            ITEM_TYPE_PAYMENT -> {
                binding.paymentLabel.visibility = View.VISIBLE
                binding.revenueLabel.visibility = View.GONE

                transaction.event?.let {
                    binding.titleLabel.text = it
                } ?: run {
                    binding.titleLabel.text =
                        briroraApplication.context.getString(R.string.withdrawal_of_money)
                }

                transaction.amount?.let {
                    // For example, an amount of 1234567 becomes "- ¥1,234,567", with the grouping
                    // separator taken from the default locale.
                    binding.paymentLabel.text =
                        "- ¥${String.format("%,d", it)}"
                }
            }

            ITEM_TYPE_REVENUE -> {
                binding.paymentLabel.visibility = View.GONE
                binding.revenueLabel.visibility = View.VISIBLE

                if (transaction.licenseType == "premium") {
                    transaction.commisionRate?.let {
                        // The rate is multiplied by 100 for display, so a stored fraction appears
                        // as a percentage.
                        binding.titleLabel.text = "Premium | ${it * 100}%"
                    }
                } else {
                    // The title is set only when both rate and size are present and the size is
                    // one of the four listed values; otherwise the title is left untouched here.
                    transaction.commisionRate?.let { commisionRate ->
                        transaction.licenseSize?.let { licenseSize ->
                            when (licenseSize) {
                                "original" -> binding.titleLabel.text = "Basic | Original | ${commisionRate * 100}%"
                                "large" -> binding.titleLabel.text = "Basic | Large | ${commisionRate * 100}%"
                                "medium" -> binding.titleLabel.text = "Basic | Medium | ${commisionRate * 100}%"
                                "small" -> binding.titleLabel.text = "Basic | Small | ${commisionRate * 100}%"
                            }
                        }
                    }
                }

                // An event name, when present, replaces the license title
                transaction.event?.let {
                    binding.titleLabel.text = it
                }

                transaction.amount?.let {
                    binding.revenueLabel.text = "+ ¥${String.format("%,d", it)}"
                }

                // The click listener is attached only when the transaction has a photo.
                transaction.photo?.let { photo ->
                    binding.contentLayout.setOnClickListener {
                        listener?.onPhotoClicked(photo)
                    }
                }
            }
        }
    }

    /**
     * Exact string match: a null or any other type counts as revenue.
     */
    override fun getItemViewType(position: Int): Int {
        return if (transactionList[position].type == "payment") ITEM_TYPE_PAYMENT else ITEM_TYPE_REVENUE
    }

    override fun getItemCount(): Int {
        return transactionList.size
    }

    /**
     * A full replacement, so the whole data set is reported as changed.
     */
    fun setTransactions(transactions: List<Transaction>) {
        transactionList.clear()
        transactionList.addAll(transactions)
        notifyDataSetChanged()
    }

    fun addTransactions(transactions: List<Transaction>) {
        val prevSize = transactionList.size
        transactionList.addAll(transactions)
        // The inserted range starts at the old size; for example, 20 existing rows plus 10 new
        // ones notifies positions 20 to 29.
        notifyItemRangeInserted(prevSize, transactions.size)
    }

    fun clearTransactions() {
        transactionList.clear()
        notifyDataSetChanged()
    }
}
