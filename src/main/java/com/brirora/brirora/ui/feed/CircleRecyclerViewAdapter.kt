/*
 * Backs a RecyclerView list of Circle rows. Each row is inflated from item_circle through data
 * binding and gets its Circle through the binding's circle variable. A tap on the row's
 * contentLayout is passed to the optional listener. circleList holds the rows: setCircles replaces
 * it, addCircle appends to it and clearCircles empties it, and each one then sends the change
 * notification that matches what it did.
 */
package com.brirora.brirora.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.databinding.ItemCircleBinding

class CircleRecyclerViewAdapter(private val listener: CircleAdapterListener?) :
    RecyclerView.Adapter<CircleRecyclerViewAdapter.CircleViewHolder>() {
    private lateinit var layoutInflater: LayoutInflater
    private val circleList = mutableListOf<Circle>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleViewHolder {
        // The inflater is built once from the first parent's context and reused for every later
        // row.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemCircleBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_circle,
            parent,
            false
        )
        return CircleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CircleViewHolder, position: Int) {
        // The click listener is set again on each bind, so a recycled row reports the Circle at
        // its current position. With a null listener, taps do nothing.
        val circle = circleList[position]
        holder.binding.apply {
            this.circle = circle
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
        // Only the new range is announced. For example, 10 existing rows plus 5 new ones notifies
        // positions 10 to 14.
        val start = circleList.size
        circleList.addAll(circles)
        notifyItemRangeInserted(start, circles.size)
    }

    fun clearCircles() {
        circleList.clear()
        notifyDataSetChanged()
    }

    inner class CircleViewHolder(val binding: ItemCircleBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface CircleAdapterListener {
        fun onCircleClicked(circle: Circle)
    }
}
