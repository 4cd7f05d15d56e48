/*
 * Shows photos in a staggered grid at half the window width each, and marks which ones count as
 * chosen for one request. setPhotos replaces the request ID, the photos and both selection lists
 * at once. addPhotos appends a page and notifies only the new range, while clearPhotos and the two
 * list setters redraw every row. A photo whose requestIDs already contain the request stays marked
 * unless it is in the removed list, and any other photo is marked only if it is in the selected
 * list.
 */
package com.brirora.brirora.ui.photo

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brirora.brirora.R
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.databinding.ItemSelectPhotoBinding
import com.brirora.brirora.utils.WindowUtil

class SelectPhotoRecyclerViewAdapter(private val listener: PhotoAdapterListener?) :
    RecyclerView.Adapter<SelectPhotoRecyclerViewAdapter.PhotoViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later view holder.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * Matched against each photo's requestIDs in onBindViewHolder; it changes only through
     * setPhotos.
     */
    private var requestID: String = ""
    private val photoList = ArrayList<Photo>()
    /**
     * Checked only for photos not yet linked to the request; being in this list shows the mark.
     */
    private val selectedPhotoList = ArrayList<Photo>()
    /**
     * Checked only for photos already linked to the request; being in this list hides the mark.
     */
    private val removedPhotoList = ArrayList<Photo>()

    inner class PhotoViewHolder(val binding: ItemSelectPhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface PhotoAdapterListener {
        /**
         * 写真をクリック時のイベントメソッド
         */
        fun onPhotoClicked(photo: Photo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        if(layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        val binding = DataBindingUtil.inflate<ItemSelectPhotoBinding>(
            layoutInflater!!,
            R.layout.item_select_photo,
            parent,
            false
        )

        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = photoList[position]

        // 横幅半分、高さはアスペクト比から算出
        val photoItemSize = WindowUtil.width / 2
        // For example, with a 1080 px window, 1 dp = 3 px and aspect 1.5, the width is 540 and the
        // height is (540 − 3) / 1.5 + 6 = 364 px, so aspect acts as width over height.
        val photoItemHeight = (photoItemSize - WindowUtil.convertDp2Px(1F)) / photo.aspect + WindowUtil.convertDp2Px(2F)
        holder.binding.root.layoutParams.let {
            // This cast holds only when the RecyclerView uses StaggeredGridLayoutManager; any
            // other layout manager's params would throw ClassCastException.
            val lp = it as StaggeredGridLayoutManager.LayoutParams
            lp.width = photoItemSize
            lp.height = photoItemHeight.toInt()
            // Assigning the params back makes the view request a new layout at the computed size.
            holder.binding.root.layoutParams = lp
        }

        holder.binding.photo = photo
        holder.binding.photoSummaryLayout.setOnClickListener {
            // The listener is nullable, so clicks do nothing when none was given.
            listener?.onPhotoClicked(photo)
        }
        Log.d("brirora-2", photo.requestIDs.toString())
        Log.d("brirora-2", requestID)
        Log.d("brirora-2", (photo.requestIDs ?: listOf()).contains(requestID).toString())

        // Null requestIDs count as an empty list, so such a photo follows the selected-list rule;
        // contains relies on Photo equality.
        if ((photo.requestIDs ?: listOf()).contains(requestID)) {
            holder.binding.selectView.visibility = if(removedPhotoList.contains(holder.binding.photo)) View.GONE else View.VISIBLE
        } else {
            holder.binding.selectView.visibility = if(selectedPhotoList.contains(holder.binding.photo)) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int = photoList.size

    fun setPhotos(
        requestID: String,
        photos: List<Photo>,
        selectedPhotos: List<Photo>,
        removedPhotos: List<Photo>
    ) {
        this.requestID = requestID

        photoList.clear()
        photoList.addAll(photos)

        selectedPhotoList.clear()
        selectedPhotoList.addAll(selectedPhotos)

        removedPhotoList.clear()
        removedPhotoList.addAll(removedPhotos)

        // Every row is rebound, because any photo's mark may change with a new request or new
        // lists.
        notifyDataSetChanged()
    }

    fun addPhotos(photos: List<Photo>) {
        // The size is taken before the append so the inserted range starts at the old end; for
        // example, 20 existing photos and 10 new ones notify positions 20 to 29.
        val photoCount = photoList.size
        photoList.addAll(photos)
        notifyItemRangeInserted(photoCount, photos.size)
    }

    fun clearPhotos() {
        // The request ID and both selection lists are kept, so the next photos bound are marked by
        // the same rules.
        photoList.clear()
        notifyDataSetChanged()
    }

    fun setSelectedPhotos(photos: List<Photo>) {
        selectedPhotoList.clear()
        selectedPhotoList.addAll(photos)

        // Rebinds all rows so each mark reflects the new selected list.
        notifyDataSetChanged()
    }

    fun setRemovedPhotos(photos: List<Photo>) {
        removedPhotoList.clear()
        removedPhotoList.addAll(photos)

        notifyDataSetChanged()
    }
}
