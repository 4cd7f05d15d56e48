package com.brirora.brirora.ui.contest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.Winner
import com.brirora.brirora.databinding.ItemWinnerBinding
import com.brirora.brirora.utils.WindowUtil

class WinnerRecyclerViewAdapter(
    private val listener: WinnerAdapterListener?
): RecyclerView.Adapter<WinnerRecyclerViewAdapter.WinnerViewHolder>() {
    /** Adapter Properties */
    private val winnerList: MutableList<Winner> = mutableListOf()
    private var layoutInflater: LayoutInflater? = null

    /** Interface Definitions */
    interface WinnerAdapterListener {
        fun onPhotoClicked(photo: Photo)
    }

    /** Inner Class Definitions */
    inner class WinnerViewHolder(
        val binding: ItemWinnerBinding
    ): RecyclerView.ViewHolder(binding.root)

    /** RecyclerView.Adapter Overrides */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
        /** Construct the layout inflater. */
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // Get the binding for the Winner item view.
        val binding: ItemWinnerBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.item_winner,
            parent,
            false
        )

        // Create a view holder for the binding.
        return WinnerViewHolder(
            binding = binding
        )
    }

    /**
     * The item root's layoutParams are cast to StaggeredGridLayoutManager.LayoutParams, so this
     * adapter needs that layout manager or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        // Get the current layout.
        val binding = holder.binding

        // Grab the current Winner.
        val winner = winnerList[position]
        // With no photo, the winner is bound, the width wraps its content and the click
        // listener is removed.
        val photo = winner.photo
        if (photo == null) {
            val emptyParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
            emptyParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = emptyParams
            binding.winner = winner
            binding.photoSummaryLayout.setOnClickListener(null)
            return
        }

        // Get the LayoutParams for the photo summary layout item.
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams

        // Fixed height; the width follows the photo aspect ratio.
        val photoHeight = WindowUtil.convertDp2Px(dp = 278f)
        // For example, aspect 1.5 gives 1.5 × px(200dp) + px(16dp). The height stays px(278dp)
        // whatever the aspect.
        val photoWidth = WindowUtil.convertDp2Px(dp = 200f) * photo.aspect + WindowUtil.convertDp2Px(dp = 16f)

        // Apply the new height and width to the layout item.
        layoutParams.width = photoWidth.toInt()
        // toInt() truncates, so fractional pixels are dropped, not rounded.
        layoutParams.height = photoHeight.toInt()

        // Update the layout to reflect the newly set LayoutParams.
        binding.root.layoutParams = layoutParams

        // Bind the current Winner to the layout.
        binding.winner = winner

        // Register the on-click listener for the item.
        binding.photoSummaryLayout.setOnClickListener {
            // Captures the non-null photo taken at bind time.
            listener?.onPhotoClicked(photo = photo)
        }
    }

    override fun getItemCount(): Int {
        // Return the number of Winners (to render).
        return winnerList.size
    }

    /** Public Methods */

    // Sets all the winners the RecyclerView is going to render.
    fun setWinners(winners: List<Winner>) {
        winnerList.clear()
        winnerList.addAll(winners)

        // The whole list is replaced, so every position is invalidated rather than a range.
        notifyDataSetChanged()
    }

    // Clears out the winners (if any) from the adapter.
    fun clearWinners() {
        winnerList.clear()
        notifyDataSetChanged()
    }
}
