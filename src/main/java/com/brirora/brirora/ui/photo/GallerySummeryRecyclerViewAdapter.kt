/*
 * Shows gallery summaries as fixed-size square tiles in a grid and passes tapped galleries to the
 * optional listener. setGalleries replaces the whole list and clearGalleries empties it, and each
 * is followed by a full redraw. Each bind sets the tile's layout params to 216 dp on both sides,
 * converted to pixels through WindowUtil.
 */
package com.brirora.brirora.ui.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.databinding.ItemGallerySummaryBinding
import com.brirora.brirora.utils.WindowUtil

class GallerySummeryRecyclerViewAdapter constructor(
    private val listener: GalleryListAdapterListener?
) : RecyclerView.Adapter<GallerySummeryRecyclerViewAdapter.GallerySummaryViewHolder>() {

    /**
     * Created on the first onCreateViewHolder from the parent's context and reused afterwards.
     */
    private var layoutInflater: LayoutInflater? = null
    private val galleryList = arrayListOf<Gallery>()

    interface GalleryListAdapterListener {
        fun onGalleryClicked(gallery: Gallery)
    }

    inner class GallerySummaryViewHolder(
        val binding : ItemGallerySummaryBinding
    ): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GallerySummaryViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemGallerySummaryBinding =
            DataBindingUtil.inflate(
                layoutInflater!!,
                R.layout.item_gallery_summary,
                parent,
                false
            )
        return GallerySummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GallerySummaryViewHolder, position: Int) {
        val binding = holder.binding
        val gallery = galleryList[position]

        // fixed square item size
        val lp = binding.root.layoutParams as GridLayoutManager.LayoutParams
        // The cast above requires the RecyclerView to use a GridLayoutManager. The root's width
        // and height are overwritten on every bind, so any size set in the item layout is
        // replaced.
        lp.height = WindowUtil.convertDp2Px(216F).toInt()
        lp.width = WindowUtil.convertDp2Px(216F).toInt()
        // Setting the params back makes the view request a new layout with the changed size.
        binding.root.layoutParams = lp

        binding.gallery = gallery

        // callback
        binding.contentLayout.setOnClickListener {
            // With a null listener, taps do nothing.
            listener?.onGalleryClicked(gallery)
        }
    }

    override fun getItemCount(): Int {
        return galleryList.size
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not appear until setGalleries is called again.
     */
    fun setGalleries(galleries: List<Gallery>) {
        this.galleryList.clear()
        this.galleryList.addAll(galleries)
        notifyDataSetChanged()
    }

    fun clearGalleries() {
        this.galleryList.clear()
        notifyDataSetChanged()
    }
}
