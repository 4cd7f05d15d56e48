/*
 * Fills a grid with photos, optionally preceded by a header row at position 0 that appears once a
 * title or image URL is set. Whenever the header is present, photo indices are offset by one, and
 * getItemCount, getItemViewType, onBindViewHolder and addPhotos all apply that same offset. Each
 * cell is sized from the screen width: the header spans the full width at a 1200:630 ratio, and
 * each photo takes half the width with its height taken from its aspect. Setting the title or URL
 * redraws everything, since the header's appearance shifts every position.
 */
package com.brirora.brirora.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.databinding.ItemPhotoBinding
import com.brirora.brirora.databinding.ItemPhotoListHeaderBinding
import com.brirora.brirora.utils.WindowUtil

class PhotoOriginalRecyclerViewAdapter(private val listener: PhotoAdapterListener?) :
    RecyclerView.Adapter<PhotoOriginalRecyclerViewAdapter.GuidViewHolder>() {

    private val photoList = mutableListOf<Photo>()
    private var imageURL: String? = null
    private var title: String? = null
    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuidViewHolder {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than ITEM_HEADER inflates the photo layout.
        val binding: ViewDataBinding = if (viewType == ITEM_HEADER) {
            DataBindingUtil.inflate(layoutInflater!!, R.layout.item_photo_list_header, parent, false)
        } else {
            DataBindingUtil.inflate(layoutInflater!!, R.layout.item_photo, parent, false)
        }
        return GuidViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuidViewHolder, position: Int) {
        val binding = holder.binding
        if (getItemViewType(position) == ITEM_HEADER) {
            // The cast assumes this adapter is attached to a GridLayoutManager.
            var params = binding.root.layoutParams as GridLayoutManager.LayoutParams
            val width = WindowUtil.width
            // For a 1080-pixel width, this gives 1080 * 630 / 1200 = 567 pixels plus the pixel
            // size of 2dp.
            val height = width * 630 / 1200 + WindowUtil.convertDp2Px(2f)
            params.width = width
            params.height = height.toInt()
            binding.root.layoutParams = params
            val headerBinding = holder.binding as ItemPhotoListHeaderBinding
            headerBinding.headerTitleLabel.text = title
        } else {
            // With a header, position 1 maps to photoList[0].
            val index = if (!hasNoHeader()) position - 1 else position
            val photo = photoList[index]
            var params = binding.root.layoutParams as GridLayoutManager.LayoutParams
            val width = WindowUtil.width / 2
            // The cell's width minus 1dp is divided by photo.aspect, then 2dp is added. For
            // example, a 540-pixel cell with aspect 1.5 is about 360 pixels tall plus those dp
            // terms.
            val height = (width - WindowUtil.convertDp2Px(1f)) / photo.aspect + WindowUtil.convertDp2Px(2f)
            params.width = width
            params.height = height.toInt()
            binding.root.layoutParams = params
            val photoBinding = holder.binding as ItemPhotoBinding
            photoBinding.photo = photo
            photoBinding.photoSummaryLayout.setOnClickListener { listener?.onPhotoClicked(photo) }
        }
    }

    /**
     * Photo rows return 3, which onCreateViewHolder treats as any non-header type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasNoHeader()) {
            3
        } else {
            if (position == 0) ITEM_HEADER else 3
        }
    }

    override fun getItemCount(): Int {
        return if (hasNoHeader()) photoList.size else photoList.size + 1
    }

    // True when neither a title nor an image is set; in that case no header row is shown.
    fun hasNoHeader() = title == null && imageURL == null

    fun setPhotos(photos: List<Photo>) {
        this.photoList.clear()
        this.photoList.addAll(photos)
        notifyDataSetChanged()
    }

    fun addPhotos(photos: List<Photo>) {
        // The first new adapter position skips the header, so 10 existing photos plus a header
        // give 11, and only the inserted range is announced.
        val startIndex = if (hasNoHeader()) this.photoList.size else this.photoList.size + 1
        this.photoList.addAll(photos)
        notifyItemRangeInserted(startIndex, photos.size)
    }

    fun clearPhotos() {
        photoList.clear()
        notifyDataSetChanged()
    }

    /**
     * A full refresh is needed because the first title can add the header and shift every photo
     * down by one.
     */
    fun setTitle(title: String) {
        this.title = title
        notifyDataSetChanged()
    }

    fun setImageURL(url: String) {
        this.imageURL = url
        notifyDataSetChanged()
    }

    /**
     * Holds the generic binding; onBindViewHolder casts it to the concrete binding type chosen by
     * the view type.
     */
    inner class GuidViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface PhotoAdapterListener {
        fun onPhotoClicked(photo: Photo)
    }

    companion object {
        const val ITEM_HEADER: Int = 0
        const val ITEM_ROW = 1
    }
}
