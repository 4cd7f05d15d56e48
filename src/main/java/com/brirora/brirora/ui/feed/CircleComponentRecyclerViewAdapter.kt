/*
 * Shows a circle's feed as a RecyclerView list: an optional header row for the circle, then one
 * row per photo. The header exists only while a circle is set, so getItemCount, getItemViewType
 * and onBindViewHolder all shift photo indexes by one when hasCircle() is true. setCircle,
 * setPhotos and clearPhotos redraw the whole list, while addPhotos reports only the appended
 * range. Clicks on the header button, member list and photo summaries are passed to the optional
 * listener, and nothing happens when it is null.
 */
package com.brirora.brirora.ui.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.databinding.ItemCircleComponentBinding
import com.brirora.brirora.databinding.ItemCircleHeaderBinding
import com.brirora.brirora.utils.PreferenceUtil
import com.brirora.brirora.utils.WindowUtil

/**
 * The listener may be null; every callback is invoked through a safe call, so clicks are then
 * silently ignored.
 */
class CircleComponentRecyclerViewAdapter(private val listener: CircleComponentAdapterListener?)
   : RecyclerView.Adapter<CircleComponentRecyclerViewAdapter.GuidViewHolder>() {
    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val ITEM_HEADER = 0
        const val ITEM_ROW = 1
    }

    /**
     * Created from the first parent's context and reused for every later inflation.
     */
    private var layoutInflater: LayoutInflater? = null
    private var circle: Circle? = null
    /**
     * Owned by the adapter; setPhotos and addPhotos copy the given elements into it rather than
     * keeping the caller's list.
     */
    private val photoList: MutableList<Photo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuidViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        // Any view type other than ITEM_HEADER inflates the photo row, and both kinds share
        // GuidViewHolder, so onBindViewHolder casts the binding by the position's view type.
        return when (viewType) {
            ITEM_HEADER -> {
               val binding: ItemCircleHeaderBinding
                = DataBindingUtil.inflate(
                    layoutInflater!!,
                    R.layout.item_circle_header,
                    parent,
                    false)
               GuidViewHolder(binding)
            }
            else -> {
                val binding: ItemCircleComponentBinding
                = DataBindingUtil.inflate(
                    layoutInflater!!,
                    R.layout.item_circle_component,
                    parent,
                    false)
                GuidViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: GuidViewHolder, position: Int) {
        val binding = holder.binding
        val viewType = getItemViewType(position)
        when (viewType) {
            ITEM_HEADER -> {
                // A snapshot of the adapter's circle, so the apply block and the click lambdas all
                // use the same object.
                val copyCircle = circle
                val briroraId = PreferenceUtil.getString(briroraApplication.context.getString(
                    R.string.param_user_id)
                    , "")
                (binding as ItemCircleHeaderBinding).apply {
                    circle = copyCircle
                    copyCircle?.run {
                        // サークルボタン
                        if (getIsOwner()) {
                            circleButtonLabel.visibility = View.GONE
                        } else {
                            circleButtonLabel.visibility = View.VISIBLE
                            // Members who can post are offered leaving the circle; everyone else
                            // falls through to the request or invitation checks.
                            if (canPost()) {
                                circleButtonLabel.text = briroraApplication.context.getString(R.string.leave_circle)
                                circleButtonLabel.setOnClickListener {
                                    listener?.onLeaveCircleClicked(copyCircle)
                                }
                            } else {
                                // Order matters: a user ID found in both requestUserIDs and
                                // inviteUserIDs shows the in-progress label, not the join button.
                                when {
                                    requestUserIDs?.contains(briroraId) == true -> {
                                        circleButtonLabel.text = briroraApplication.context.getString(R.string.in_progress_circle_join)
                                        // Clears any click handler left on a recycled header from
                                        // an earlier bind, so the in-progress label does nothing
                                        // when tapped.
                                        circleButtonLabel.setOnClickListener(null)
                                    }
                                    inviteUserIDs?.contains(briroraId) == true -> {
                                        circleButtonLabel.text = briroraApplication.context.getString(R.string.join_circle)
                                        circleButtonLabel.setOnClickListener {
                                            listener?.onJoinCircleClicked(copyCircle)
                                        }
                                    }
                                    else -> {
                                        circleButtonLabel.text = briroraApplication.context.getString(R.string.request_circle_join)
                                        circleButtonLabel.setOnClickListener {
                                            listener?.onRequestCircleClicked(copyCircle)
                                        }
                                    }
                                }
                            }
                        }
                        // Set only when a circle is present, so the member-list callback always
                        // receives a non-null circle.
                        userListView.setOnClickListener {
                            listener?.onMembersClicked(copyCircle)
                        }
                    } ?: kotlin.run {
                        circleButtonLabel.visibility = View.GONE
                    }
                }
            }
            else -> {
                // With a header, adapter position 3 reads photoList[2]; without one it reads
                // photoList[3].
                val adapterPosition =
                    if (hasCircle()) { position - 1 }
                    else { position }
                val copyPhoto = photoList[adapterPosition]
                (binding as ItemCircleComponentBinding).apply {
                    photo = copyPhoto
                    // Photos posted by the current user use myPhotoView and all others use
                    // otherPhotoView; both visibilities are set on every bind because a recycled
                    // holder may have shown the other layout.
                    if (copyPhoto.postUserFlag) {
                        // 自分の投稿
                        otherPhotoView.visibility = View.GONE
                        myPhotoView.visibility = View.VISIBLE
                        // set image size
                        val imageWidth =
                            WindowUtil.getWidth() - WindowUtil.convertDp2Px(48f * 2)
                        // Height comes from dividing the width by aspect. With 792px and an
                        // aspect of 1.5, the height is 528px.
                        val imageHeight = imageWidth / copyPhoto.aspect
                        // Assigning layoutParams back to the view makes it lay out again at the
                        // new size.
                        myPhotoImageView.layoutParams = myPhotoImageView.layoutParams
                            .apply {
                                width = imageWidth.toInt()
                                height = imageHeight.toInt()
                            }
                        myPhotoSummaryLayout.setOnClickListener {
                            listener?.onPhotoClicked(copyPhoto)
                        }
                    } else {
                        otherPhotoView.visibility = View.VISIBLE
                        myPhotoView.visibility = View.GONE
                        // set image size
                        val imageWidth =
                            WindowUtil.getWidth() - WindowUtil.convertDp2Px(48f * 2)
                        val imageHeight = imageWidth / copyPhoto.aspect
                        otherPhotoImageView.layoutParams = otherPhotoImageView.layoutParams
                            .apply {
                                width = imageWidth.toInt()
                                height = imageHeight.toInt()
                            }
                        otherPhotoSummaryLayout.setOnClickListener {
                            listener?.onPhotoClicked(copyPhoto)
                        }
                    }
                    // The badge depends only on whether isArchived is non-null, so a false value
                    // still shows it.
                    badgeContainerView.visibility =
                        if (copyPhoto.isArchived != null) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 is the header only while a circle is set; otherwise every position is a
            // photo row.
            hasCircle() && position == 0 -> ITEM_HEADER
            else -> ITEM_ROW
        }
    }

    override fun getItemCount(): Int {
        return when {
            // With a circle and 10 photos the count is 11; with no circle it is 10.
            hasCircle() -> { photoList.size + 1 }
            else -> photoList.size
        }
    }

    fun hasCircle(): Boolean {
        return when(circle) {
            null -> false
            else -> true
        }
    }

    /**
     * Replaces every photo but leaves the circle, so an existing header stays.
     */
    fun setPhotos(photos: List<Photo>) {
        photoList.clear()
        photoList.addAll(photos)
        notifyDataSetChanged()
    }

    fun addPhotos(photos: List<Photo>) {
        // Taken before addAll: the adapter position of the first new photo, after the header row.
        val currentSize = photoList.size + if (hasCircle()) 1 else 0
        photoList.addAll(photos)
        // With a header and 10 photos, adding 5 reports an insertion of 5 items starting at
        // position 11.
        notifyItemRangeInserted(currentSize, photos.size)
    }

    /**
     * Also drops the circle, so the next layout has neither a header nor any photo rows.
     */
    fun clearPhotos() {
        photoList.clear()
        circle = null
        notifyDataSetChanged()
    }
    /**
     * Redraws everything because setting a circle can add the header row and shift each photo's
     * position by one.
     */
    fun setCircle(circle: Circle) {
        this.circle = circle
        notifyDataSetChanged()
    }

    /**
     * Keeps the binding as the general ViewDataBinding; onBindViewHolder casts it to the header or
     * photo binding.
     */
    inner class GuidViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Callbacks for taps in the header and photo rows; each one receives the circle or photo
     * captured when that row was bound.
     */
    interface CircleComponentAdapterListener {
        // 写真をクリック
        fun onPhotoClicked(photo: Photo)

        fun onJoinCircleClicked(circle: Circle)

        // サークルへの参加をリクエスト
        fun onRequestCircleClicked(circle: Circle)

        fun onLeaveCircleClicked(circle: Circle)

        // サークルに参加しているユーザー一覧の表示
        fun onMembersClicked(circle: Circle)
    }
}
