/*
 * Feeds a staggered-grid RecyclerView with an optional two-slot header followed by photo cells,
 * all sized from the screen width held in WindowUtil. Whether the header exists depends only on
 * title and imageURL, while its layout is picked from whether user, gallery or neither has been
 * set; setUser and setGallery fill title and imageURL too, so calling either turns the header on.
 * Each setter stores its state and then notifies the RecyclerView. getItemViewType, getItemCount
 * and the position-to-index shift in onBindViewHolder must all agree on the two header slots. Taps
 * are forwarded to the optional PhotoAdapterListener and do nothing when it is null.
 */
package com.brirora.brirora.ui.feed

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.User
import com.brirora.brirora.databinding.ItemGalleryHeaderBinding
import com.brirora.brirora.databinding.ItemPhotoBinding
import com.brirora.brirora.databinding.ItemPhotoListHeaderBinding
import com.brirora.brirora.databinding.ItemUserHeaderBinding
import com.brirora.brirora.utils.ImageVIewBindingAdapter
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.brirora.brirora.utils.WindowUtil

class PhotoRecyclerViewAdapter(private val listener: PhotoAdapterListener?) : RecyclerView.Adapter<PhotoRecyclerViewAdapter.GuidViewHolder>() {

    /**
     * Holds a generic ViewDataBinding that onBindViewHolder casts to the concrete binding for the
     * view type, so the layout mapping in onCreateViewHolder and the casts in onBindViewHolder
     * must stay in step.
     */
    inner class GuidViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created from the first parent's context and reused for every later view holder.
     */
    private var layoutInflater: LayoutInflater? = null

    private val photoList: MutableList<Photo> = arrayListOf()
    /**
     * title and imageURL together decide whether the two header slots exist; see hasNoHeader.
     */
    private var title: String? = null
    private var imageURL: String? = null
    /**
     * When set, user takes precedence over gallery in choosing the header layout.
     */
    private var user: User? = null
    private var gallery: Gallery? = null

    companion object {
        /**
         * View type codes returned by getItemViewType; ITEM_ROW is handled by the else branches in
         * onCreateViewHolder and onBindViewHolder.
         */
        const val ITEM_HEADER: Int = 0
        const val ITEM_USER_HEADER: Int = 1
        const val ITEM_GALLERY_HEADER: Int = 2
        const val ITEM_ROW: Int = 3
    }

    interface PhotoAdapterListener {
        fun onPhotoClicked(photo: Photo)
        fun onArchiveButtonClicked(user: User)
        fun onCircleButtonClicked(user: User)
        fun onContestButtonClicked(user: User)
        fun onGalleryButtonClicked(user: User)
        fun onFeedButtonClicked(user: User)
        fun onUserLinkClicked(user: User)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuidViewHolder {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // Any view type other than the three header types, including ITEM_ROW, inflates the photo
        // cell.
        val binding: ViewDataBinding = when (viewType) {
            ITEM_HEADER -> {
                DataBindingUtil.inflate(layoutInflater!!, R.layout.item_photo_list_header, parent, false)
            }
            ITEM_USER_HEADER -> {
                DataBindingUtil.inflate(layoutInflater!!, R.layout.item_user_header, parent, false)
            }
            ITEM_GALLERY_HEADER -> {
                DataBindingUtil.inflate(layoutInflater!!, R.layout.item_gallery_header, parent, false)
            }
            else -> {
                DataBindingUtil.inflate(layoutInflater!!, R.layout.item_photo, parent, false)
            }
        }
        return GuidViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuidViewHolder, position: Int) {

        val binding = holder.binding
        when(getItemViewType(position)) {
            ITEM_HEADER -> {

                // Position 0 spans the full screen width, while position 1 gets the same view type
                // but is sized with convertDp2Px(0f). Height follows a 1200:630 ratio plus 1dp: on
                // a 1080-pixel-wide screen 1080 * 630 / 1200 is 567 by integer division, before
                // the dp term is added.
                val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val width = (if (position == 0) WindowUtil.width else WindowUtil.convertDp2Px(0f))
                val height = WindowUtil.width * 630 / 1200 + WindowUtil.convertDp2Px(1f)
                layoutParams.width = width.toInt()
                layoutParams.height = height.toInt()
                binding.root.layoutParams = layoutParams

                binding as ItemPhotoListHeaderBinding
                binding.headerTitleLabel.text = title
                // With no URL set, no image load is started.
                if (imageURL != null) {
                    val imageUri = Uri.parse(imageURL!!)
                    ImageVIewBindingAdapter.loadUri(binding.headerImageView, imageUri, 0)
                }

            }
            ITEM_USER_HEADER -> {

                val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val width = (if (position == 0) WindowUtil.width else WindowUtil.convertDp2Px(0f))
                // Same 1200:630 height as the plain header, but with 53dp added below instead of
                // 1dp.
                val y = WindowUtil.width * 630 / 1200 + WindowUtil.convertDp2Px(53f)
                val height = y
                layoutParams.width = width.toInt()
                layoutParams.height = height.toInt()
                binding.root.layoutParams = layoutParams

                binding as ItemUserHeaderBinding
                // Without a user nothing is bound and no click listeners are attached.
                if (user != null) {
                    val u = user!!
                    binding.user = u
                    // The archive button shows only when the user ID stored in preferences under
                    // param_user_id equals this user's ID. The contest button shows only when
                    // isOfficial is true, so null counts as false.
                    binding.archiveButtonContainerView.visibility = if (PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "") == u.userID) View.VISIBLE else View.GONE
                    binding.contestButtonContainerView.visibility = if (u.isOfficial == true) View.VISIBLE else View.GONE

                    // Each listener captures u, the user at bind time, so a later setUser changes
                    // clicks only after the rebind that its notifyDataSetChanged causes.
                    binding.feedButtonView.setOnClickListener {
                        listener?.onFeedButtonClicked(u)
                    }
                    binding.galleryButtonView.setOnClickListener {
                        listener?.onGalleryButtonClicked(u)
                    }
                    binding.circleButtonView.setOnClickListener {
                        listener?.onCircleButtonClicked(u)
                    }
                    binding.archiveButtonView.setOnClickListener {
                        listener?.onArchiveButtonClicked(u)
                    }
                    binding.contestButtonView.setOnClickListener {
                        listener?.onContestButtonClicked(u)
                    }
                    binding.userLinkLabel.setOnClickListener {
                        listener?.onUserLinkClicked(u)
                    }
                }

            }
            ITEM_GALLERY_HEADER -> {

                val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val width = (if (position == 0) WindowUtil.width else WindowUtil.convertDp2Px(0f))
                val y = WindowUtil.width * 630 / 1200 + WindowUtil.convertDp2Px(1f)
                val height = y
                layoutParams.width = width.toInt()
                layoutParams.height = height.toInt()
                binding.root.layoutParams = layoutParams

                val g = gallery
                binding as ItemGalleryHeaderBinding
                if (g != null) {
                    binding.gallery = g
                    // Public and limited gives the link icon and limited status, and public but
                    // not limited gives public. If isPublic is false or null, the gallery shows as
                    // private whatever isLimited holds.
                    if (g.isPublic == true) {
                        if (g.isLimited == true) {
                            binding.statusImageView.setImageResource(R.drawable.icon_url_link_light)
                            binding.statusLabel.text = briroraApplication.context.getString(R.string.gallery_limited_status)
                        } else {
                            binding.statusImageView.setImageResource(R.drawable.icon_public_light)
                            binding.statusLabel.text = briroraApplication.context.getString(R.string.gallery_public_status)
                        }
                    } else {
                        binding.statusImageView.setImageResource(R.drawable.icon_private_light)
                        binding.statusLabel.text = briroraApplication.context.getString(R.string.gallery_private_status)
                    }

                    // A fresh User with only userID copied from the gallery is passed to
                    // onUserLinkClicked; its other fields keep whatever User() gives them.
                    val user = User()
                    user.userID = g.userID
                    binding.userIconImageView.setOnClickListener {
                        listener?.onUserLinkClicked(user)
                    }
                }

            }
            else -> {

                // With a header, the first two positions are header slots, so position 2 maps to
                // photoList[0].
                val p = photoList[(if (hasNoHeader()) position else position - 2)]
                val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
                // Two columns, each half the screen width. Height divides the width less 1dp by
                // the photo's aspect and adds 2dp: at 540 pixels wide, 3 pixels per dp and an
                // aspect of 1.5, the image part is (540 - 3) / 1.5, about 358 pixels.
                val width = WindowUtil.width / 2
                val height = (width - WindowUtil.convertDp2Px(1f)) / p.aspect + WindowUtil.convertDp2Px(2f)
                layoutParams.width = width
                layoutParams.height = height.toInt()
                binding.root.layoutParams = layoutParams

                binding as ItemPhotoBinding
                binding.photo = p
                // The badge shows when the photo is tied to a contest, either as inspiration or as
                // winner.
                binding.badgeContainerView.visibility = if (p.contestOfInspiration != null || p.contestOfWinner != null) View.VISIBLE else View.GONE

                binding.photoSummaryLayout.setOnClickListener {
                    listener?.onPhotoClicked(p)
                }

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasNoHeader()) ITEM_ROW else {
            // Only positions 0 and 1 can be headers, and both get the same header type.
            if (position != 0 && position != 1) {
                ITEM_ROW
            } else {
                // user is checked before gallery, and the plain header is used only when neither
                // is set.
                if (user == null) {
                    if (gallery == null) ITEM_HEADER else ITEM_GALLERY_HEADER
                } else {
                    ITEM_USER_HEADER
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds the two header slots when a header exists, matching the offset used in
        // onBindViewHolder.
        return if (hasNoHeader()) photoList.size else photoList.size + 2
    }

    // True when neither a title nor an image is set, so the list holds only photo rows.
    fun hasNoHeader(): Boolean {
        return title == null && imageURL == null
    }

    fun setPhotos(photos: List<Photo>) {
        photoList.clear()
        photoList.addAll(photos)
        notifyDataSetChanged()
    }

    fun addPhotos(photos: List<Photo>) {
        // Taken before addAll, so it is the old item count and also the first inserted position:
        // with a header and 10 photos, 5 new photos land at positions 12 to 16.
        val lastIndex = if (hasNoHeader()) photoList.size else photoList.size + 2
        photoList.addAll(photos)
        notifyItemRangeInserted(lastIndex, photos.size)
    }

    fun clearPhotos() {
        photoList.clear()
        notifyDataSetChanged()
    }

    /**
     * A title alone makes hasNoHeader false and adds the two header slots, so the whole list is
     * redrawn rather than notified item by item.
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
     * Also sets title and imageURL, which turns the header on. The cover is requested at 1200x630
     * when NetworkUtil.isWifi() is true and at 600x315 otherwise; both sizes keep the header's
     * 1200:630 ratio.
     */
    fun setUser(user: User) {
        this.user = user
        this.title = user.nickname
        this.imageURL = if (NetworkUtil.isWifi()) {
            "https://photo-cdn.example/images/users/${user.userID}/cover.jpg?auto=compress,format&w=1200&h=630&fit=crop"
        } else {
            "https://photo-cdn.example/images/users/${user.userID}/cover.jpg?auto=compress,format&w=600&h=315&fit=crop"
        }
        notifyDataSetChanged()
    }

    /**
     * Works like setUser but uses the gallery's coverPhotoID for the image; if a user was set
     * earlier, it still wins in getItemViewType.
     */
    fun setGallery(gallery: Gallery) {
        this.gallery = gallery
        this.title = gallery.title
        this.imageURL = if (NetworkUtil.isWifi()) {
            "https://photo-cdn.example/images/photos/${gallery.coverPhotoID}.jpg?auto=compress,format&w=1200&h=630&fit=crop"
        } else {
            "https://photo-cdn.example/images/photos/${gallery.coverPhotoID}.jpg?auto=compress,format&w=600&h=315&fit=crop"
        }
        notifyDataSetChanged()
    }
}
