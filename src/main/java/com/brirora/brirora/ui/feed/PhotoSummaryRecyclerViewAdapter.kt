/*
 * Adapter for a RecyclerView that shows Photo items in a staggered grid, each through a data-bound
 * item layout. Each item is sized from its photo's aspect ratio, and a tap reports that photo to
 * an optional listener. The list is private and changes only through setPhotos and clearPhotos,
 * each of which redraws every item.
 */
package com.brirora.brirora.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.databinding.ItemPhotoSummaryBinding
import com.brirora.brirora.utils.WindowUtil

class PhotoSummaryRecyclerViewAdapter(private val listener: PhotoSummaryAdapterListener?) : RecyclerView.Adapter<PhotoSummaryRecyclerViewAdapter.PhotoSummaryViewHolder>() {

    private val photoList: MutableList<Photo> = mutableListOf()
    /**
     * Created from the first parent's context and reused for every later item view.
     */
    private var layoutInflater: LayoutInflater? = null

    inner class PhotoSummaryViewHolder(val binding: ItemPhotoSummaryBinding)
        : RecyclerView.ViewHolder(binding.root)

    interface PhotoSummaryAdapterListener {
        fun onPhotoClicked(photo: Photo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoSummaryViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<ItemPhotoSummaryBinding>(
            layoutInflater!!,
            R.layout.item_photo_summary,
            parent,
            false
        )
        return PhotoSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoSummaryViewHolder, position: Int) {
        with(holder.binding) {
            val currentPhoto = photoList[position]
            // The cast requires a StaggeredGridLayoutManager; any other layout manager makes it
            // throw ClassCastException.
            val lp = root.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val additionalWidth = WindowUtil.convertDp2Px(16f)
            val height = WindowUtil.convertDp2Px(216f)
            // For example, an aspect of 1.5 gives a width of 1.5 × 200dp + 16dp = 316dp in pixels,
            // against a fixed 216dp height.
            val ratio = currentPhoto.aspect

            // Fixed item height; width scales with the photo's aspect ratio plus padding
            lp.width = (ratio * WindowUtil.convertDp2Px(200f) + additionalWidth).toInt()
            lp.height = height.toInt()

            // Setting layoutParams again makes the view lay out at the new size.
            root.layoutParams = lp
            photo = currentPhoto
            // The lambda captures this position's photo; with no listener, a tap does nothing.
            photoSummaryLayout.setOnClickListener {
                listener?.onPhotoClicked(currentPhoto)
            }
        }
    }

    override fun getItemCount(): Int {
        return photoList.size
    }

    fun setPhotos(photos: List<Photo>) {
        photoList.clear()
        photoList.addAll(photos)
        // No diff is computed, so every visible item is rebound.
        notifyDataSetChanged()
    }

    fun clearPhotos() {
        photoList.clear()
        notifyDataSetChanged()
    }
}
