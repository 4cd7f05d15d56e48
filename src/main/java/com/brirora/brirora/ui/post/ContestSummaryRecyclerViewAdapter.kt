/*
 * Shows a list of Contest items in a RecyclerView, binding each one to the item_contest_summary
 * layout through data binding and passing taps to an optional listener. setContests and
 * clearContests change the backing list and then redraw everything, and the count and bind calls
 * read from that same list.
 */
package com.brirora.brirora.ui.post

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brirora.brirora.R
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.databinding.ItemContestSummaryBinding

class ContestSummaryRecyclerViewAdapter(private val listener: ContestSummaryAdapterListener?
): RecyclerView.Adapter<ContestSummaryRecyclerViewAdapter.ContestSummaryViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later view holder.
     */
    private var layoutInflater: LayoutInflater? = null
    private val contestList: MutableList<Contest> = java.util.ArrayList()

    interface ContestSummaryAdapterListener {
        fun onContestClicked(contest: Contest)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestSummaryViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemContestSummaryBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_contest_summary, parent, false)

        return ContestSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContestSummaryViewHolder, position: Int) {
        val contest = contestList[position]
        val binding = holder.binding

        binding.contest = contest

        // Set again on each bind, so a recycled holder reports the contest it now shows; with a
        // null listener taps do nothing.
        binding.contentSummaryLayout.setOnClickListener { view ->
            listener?.onContestClicked(contest)
        }
    }

    override fun getItemCount(): Int {
        return contestList.size
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list stay
     * hidden until this is called again.
     */
    fun setContests(contests: List<Contest>) {
        contestList.clear()
        contestList.addAll(contests)
        notifyDataSetChanged()
    }

    fun clearContests() {
        contestList.clear()
        notifyDataSetChanged()
    }

    inner class ContestSummaryViewHolder(val binding: ItemContestSummaryBinding) : RecyclerView.ViewHolder(binding.root){}

}
