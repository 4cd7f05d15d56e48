/*
 * Backs a grid of Circle cells. Each cell is inflated from item_circle_summary, given a fixed size
 * in dp, bound to its Circle, and reports taps on contentLayout to the optional listener.
 * circleList holds the cells and changes only through setCircles, addCircle and clearCircles. Each
 * of these sends the notification that matches its change, so the grid stays in step with the
 * list.
 */
package com.brirora.brirora.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.databinding.ItemCircleSummaryBinding
import com.brirora.brirora.utils.WindowUtil

class CircleSummaryRecyclerViewAdapter(
    private val listener: CircleAdapterListener?
) : RecyclerView.Adapter<CircleSummaryRecyclerViewAdapter.CircleViewHolder>() {

    private lateinit var layoutInflater: LayoutInflater
    private val circleList = mutableListOf<Circle>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleViewHolder {
        // The inflater is created lazily from the first parent's context and kept for later cells.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemCircleSummaryBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_circle_summary,
            parent,
            false
        )

        return CircleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CircleViewHolder, position: Int) {
        val binding = holder.binding
        val circle = circleList[position]
        // The cast needs the RecyclerView to use a GridLayoutManager. With any other layout
        // manager the params have another type and the cast throws ClassCastException.
        val gridLayoutParams = binding.root.layoutParams as GridLayoutManager.LayoutParams
        // Each cell asks for 90 by 120 dp. Both values are converted to pixels and truncated by
        // toInt.
        val height = WindowUtil.convertDp2Px(120f)
        gridLayoutParams.apply {
            width = WindowUtil.convertDp2Px(90f).toInt()
            gridLayoutParams.height = height.toInt()
        }
        // The edited params are assigned back to the root, so the view takes the new size.
        binding.root.layoutParams = gridLayoutParams

        holder.binding.apply {
            this.circle = circle
            // The listener is replaced on every bind, so a reused cell reports the Circle now at
            // its position.
            contentLayout.setOnClickListener {
                listener?.onCircleClicked(circle)
            }
        }
    }

    override fun getItemCount(): Int {
        return circleList.size
    }

    fun setCircles(circles: List<Circle>) {
        circleList.clear()
        circleList.addAll(circles)
        notifyDataSetChanged()
    }

    fun addCircle(circles: List<Circle>) {
        // Existing cells keep their positions, and only the appended range from start onward is
        // notified.
        val start = circleList.size
        circleList.addAll(circles)
        notifyItemRangeInserted(start, circles.size)
    }

    fun clearCircles() {
        circleList.clear()
        notifyDataSetChanged()
    }

    inner class CircleViewHolder(val binding: ItemCircleSummaryBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface CircleAdapterListener {
        fun onCircleClicked(circle: Circle)
    }
}
