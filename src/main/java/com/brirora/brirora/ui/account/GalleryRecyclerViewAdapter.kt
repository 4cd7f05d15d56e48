/*
 * Adapter that shows a list of Gallery items in a RecyclerView, binding each one into the
 * item_gallery layout through data binding. Each row gets a status icon chosen from the item's
 * public and limited flags, and row taps go to the optional listener. Callers replace the list
 * with setGalleries, append to it with addGalleries, or empty it with clearGalleries; each changes
 * the backing list first and then notifies the RecyclerView.
 */
package com.brirora.brirora.ui.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.databinding.ItemGalleryBinding

class GalleryRecyclerViewAdapter(private val listener: GalleryAdapterListener?) : RecyclerView.Adapter<GalleryRecyclerViewAdapter.GalleryViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    private val galleryList = mutableListOf<Gallery>()

    // ViewHolder生成
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        // The inflater is created from the first parent's context and then reused for every later
        // view holder.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemGalleryBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.item_gallery,
            parent,
            false
        )
        return GalleryViewHolder(binding)
    }

    // ViewHolderにデータをバインド
    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val gallery: Gallery = galleryList[position]
        holder.binding.gallery = gallery

        // 公開階層をアイコンで表示
        holder.binding.statusImageView.setVisibility(View.VISIBLE)
        // Holders are recycled, so the icon is made visible again above before this choice;
        // otherwise a row that was hidden earlier would stay hidden. A private gallery gets
        // icon_private, a public limited one gets the link icon, and a public unlimited one gets
        // no icon.
        when (gallery.isPublic) {
            true -> {
                when (gallery.isLimited) {
                    true -> holder.binding.statusImageView.setImageResource(R.drawable.icon_url_link)
                    else -> holder.binding.statusImageView.setVisibility(View.GONE)
                }
            }
            // 非公開
            else -> holder.binding.statusImageView.setImageResource(R.drawable.icon_private)
        }

        // クリックをリスナーに通知
        holder.binding.contentLayout.setOnClickListener {
            // Captures the gallery bound at this position; taps do nothing when no listener was
            // given.
            listener?.onGalleryClicked(gallery)
        }
    }

    // アイテムの数を返す
    override fun getItemCount(): Int {
        return galleryList.size
    }

    // データセット
    fun setGalleries(galleries: List<Gallery>) {
        galleryList.clear()
        galleryList.addAll(galleries)
        // Replacing the whole list needs a full refresh because old and new positions cannot be
        // matched.
        notifyDataSetChanged()
    }

    fun addGalleries(galleries: List<Gallery>) {
        // The start index is read before appending, so with 20 items and 10 new ones the range
        // inserted is positions 20 to 29.
        val insertPosition: Int = galleryList.size
        galleryList.addAll(galleries)
        notifyItemRangeInserted(insertPosition, galleries.size)
    }

    // データクリア
    fun clearGalleries() {
        galleryList.clear()
        notifyDataSetChanged()
    }

    // ViewHolder
    inner class GalleryViewHolder(val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    // リスナー
    interface GalleryAdapterListener {
        fun onGalleryClicked(gallery: Gallery)
    }
}
