/*
 * Lists galleries that a photo can be placed in. Each row shows a check icon when the photo's
 * galleryIDs already contain that gallery's ID, and an add icon otherwise. setGalleries stores
 * both the list and the photo before one full redraw, and taps on a row pass that gallery to the
 * optional listener.
 */
package com.brirora.brirora.ui.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.databinding.ItemGallerySelectionBinding

class GallerySelectionRecyclerViewAdapter constructor(
    private val listener: GallerySelectionAdapterListener?
) : RecyclerView.Adapter<GallerySelectionRecyclerViewAdapter.GallerySelectionViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    private val galleryList = arrayListOf<Gallery>()

    /**
     * The photo whose galleryIDs decide each row's icon. It is null until the first setGalleries
     * call.
     */
    private var star: Photo? = null

    interface GallerySelectionAdapterListener {
        fun onGalleryClicked(gallery: Gallery)
    }

    inner class GallerySelectionViewHolder(
        val binding: ItemGallerySelectionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GallerySelectionViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemGallerySelectionBinding =
            DataBindingUtil.inflate(layoutInflater!!, R.layout.item_gallery_selection, parent, false)
        return GallerySelectionViewHolder(binding)
    }

    /**
     * A null photo or null galleryIDs leads to the add icon, because only a true result from
     * contains selects the check icon.
     */
    override fun onBindViewHolder(holder: GallerySelectionViewHolder, position: Int) {
        val gallery = galleryList[position]
        val binding = holder.binding

        // The icon is set on every bind. It shows check if star's galleryIDs contain this
        // gallery's ID and add if not.
        binding.gallery = gallery

        // check
        star?.galleryIDs.let { ids ->
            if (ids?.contains(gallery.galleryID) == true) {
                // check
                binding.checkStatusView.setImageResource(R.drawable.button_circle_check)
            }
            else {
                // add
                binding.checkStatusView.setImageResource(R.drawable.button_circle_add)
            }
        }

        // callback
        binding.gallerySelectionLayout.setOnClickListener {
            // Passes the gallery captured at bind time, so the callback matches the row as it was
            // last bound.
            listener?.onGalleryClicked(gallery)
        }
    }

    override fun getItemCount(): Int {
        return galleryList.size
    }

    /**
     * Stores the list and the photo before notifying, so the full rebind that follows sees both of
     * them.
     */
    fun setGalleries(galleries: List<Gallery>, photo: Photo) {
        this.galleryList.clear()
        this.galleryList.addAll(galleries)
        this.star = photo
        notifyDataSetChanged()
    }

    /**
     * Empties only the list; star keeps the photo from the last setGalleries call.
     */
    fun clearGalleries() {
        this.galleryList.clear()
        notifyDataSetChanged()
    }
}
