/*
 * Shows up to nine photos, picked at random from the last list given to setPhotos, as cells bound
 * to ItemPhotoSquareBinding. getItemCount caps the count at nine while photoList keeps every
 * photo, so onBindViewHolder only reads the first nine entries of the shuffled list. Taps go to
 * the optional listener and do nothing when it is null.
 */
package com.brirora.brirora.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.databinding.ItemPhotoSquareBinding

class PhotoSquareRecyclerViewAdapter(private val listener: PhotoSquareAdapterListener?) : RecyclerView.Adapter<PhotoSquareRecyclerViewAdapter.PhotoSquareViewHolder>() {

    inner class PhotoSquareViewHolder(val binding: ItemPhotoSquareBinding) : RecyclerView.ViewHolder(binding.root)

    private var layoutInflater: LayoutInflater? = null

    private val photoList: MutableList<Photo> = arrayListOf()

    interface PhotoSquareAdapterListener {
        fun onPhotoClicked(photo: Photo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoSquareViewHolder {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        val binding: ItemPhotoSquareBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_photo_square, parent, false)
        return PhotoSquareViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoSquareViewHolder, position: Int) {

        val photo = photoList[position]
        val binding = holder.binding
        binding.photo = photo

        binding.photoSummaryLayout.setOnClickListener {
            listener?.onPhotoClicked(photo)
        }
    }

    override fun getItemCount(): Int {
        // With 12 photos stored this returns 9; with 4 it returns 4.
        return if (photoList.size > 9) 9 else photoList.size
    }

    fun setPhotos(photos: List<Photo>) {
        photoList.clear()
        // shuffled() returns a new random ordering, so each call can show a different nine, and
        // the caller's list keeps its order.
        photoList.addAll(photos.shuffled())
        notifyDataSetChanged()
    }

    fun clearPhotos() {
        photoList.clear()
        notifyDataSetChanged()
    }
}
