package com.brirora.brirora.ui.contest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.databinding.ItemContestBinding

/**
 * The listener may be null, in which case item clicks are ignored.
 */
class ContestRecyclerViewAdapter(
    private val listener: ContestAdapterListener?
): RecyclerView.Adapter<ContestRecyclerViewAdapter.ContestViewHolder>() {
    /** Adapter Properties */
    private val contestList: MutableList<Contest> = mutableListOf()
    /**
     * Created from the first parent's context, then reused for every later view holder.
     */
    private var layoutInflater: LayoutInflater? = null

    /** Interface Definitions */
    interface ContestAdapterListener {
        fun onContestClicked(contest: Contest)
    }

    /** Inner Class Definitions */
    inner class ContestViewHolder(
        val binding: ItemContestBinding
    ): RecyclerView.ViewHolder(binding.root)

    /** RecyclerView.Adapter Overrides */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestViewHolder {
        // Construct the layout inflater.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // Get the binding for the Contest item view.
        val binding: ItemContestBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.item_contest,
            parent,
            false
        )

        // Create a view holder for the binding.
        return ContestViewHolder(
            binding = binding
        )
    }

    override fun onBindViewHolder(holder: ContestViewHolder, position: Int) {
        // Get the current layout.
        val binding = holder.binding

        // Get the current contest.
        val contest = contestList[position]

        // Bind the current contest to the layout.
        binding.contest = contest

        // Register the on-click listener for the item.
        binding.contentLayout.setOnClickListener {
            // Captures the contest bound at this position; rebinding a recycled holder replaces
            // the listener.
            listener?.onContestClicked(contest = contest)
        }
    }

    override fun getItemCount(): Int {
        // Return the number of contests (to render).
        return contestList.size
    }

    /** Public Methods */

    // Sets all the contests the RecyclerView is going to render.
    fun setContests(contests: List<Contest>) {
        contestList.clear()
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // are not rendered.
        contestList.addAll(contests)

        // Inform the RecyclerView that ALL the data has changed.
        notifyDataSetChanged()
    }

    // Adds contests to the (existing) RecyclerView.
    fun addContests(contests: List<Contest>) {
        // Read before addAll, so it is the index of the first new item. For example, 10 existing
        // plus 5 added notifies positions 10 to 14.
        val startIndex = contestList.size

        // Add the contests to the end of the adapter's existing list.
        contestList.addAll(contests)

        // Inform the RecyclerView that the data has been inserted.
        notifyItemRangeInserted(startIndex, contests.size)
    }

    // Clears the array of Contest objects from the adapter.
    fun clearContests() {
        contestList.clear()
        notifyDataSetChanged()
    }
}
