/*
 * Shows a list of account activity records in a RecyclerView, one data-bound row per record.
 * getItemViewType maps each record's type string to one of ten integer codes. onBindViewHolder
 * uses that code to pick the title text, icon image, cover image and click target for the row.
 * Taps are passed out through the optional ActivityAdapterListener, so a null listener leaves rows
 * inert. The adapter owns the backing list, which changes only through setActivities,
 * addActivities and clearActivities, and each of these notifies the RecyclerView after changing
 * it.
 */
package com.brirora.brirora.ui.account

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Activity
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.Notice
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.User
import com.brirora.brirora.databinding.ItemActivityBinding
import com.brirora.brirora.utils.ImageVIewBindingAdapter

/**
 * One view holder class and one layout serve every type; the type codes select branches inside
 * onBindViewHolder rather than different layouts.
 */
class ActivityRecyclerViewAdapter(private val listener: ActivityAdapterListener?) :
    RecyclerView.Adapter<ActivityRecyclerViewAdapter.ActivityViewHolder>() {

    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * Adapter-owned copy of the records; the positions given to onBindViewHolder and
     * getItemViewType index into it, so it must only change together with a notify call.
     */
    private val activityList: MutableList<Activity> = ArrayList()

    inner class ActivityViewHolder(val binding: ItemActivityBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * viewType is ignored, so every row inflates item_activity; attachToRoot is false because the
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemActivityBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.item_activity,
            parent,
            false
        )
        return ActivityViewHolder(binding)
    }

    /**
     * Fills a new or recycled row from the record at position.
     */
    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        val activity: Activity = activityList[position]
        val binding = holder.binding
        // Assigning the record to the binding lets the layout's own expressions read it; the lines
        // below set the remaining views by hand.
        binding.activity = activity
        binding.dateLabel.text = activity.dateLabel
        // Both click handlers are cleared first because holders are reused; without this, a row
        // whose record lacks a user, photo, notice or circle would keep the handler from whatever
        // record it showed before.
        binding.iconImage.setOnClickListener(null)
        binding.contentLayout.setOnClickListener(null)

        // Branches on the same code that getItemViewType returns, so the type string decides which
        // fields of the record are read.
        when (getItemViewType(position)) {
            ITEM_TYPE_STAR -> {
                // The generic title is set first and then replaced with the sender-specific format
                // when the sender has a nickname; a star record with no fromUser keeps the generic
                // text.
                binding.titleLabel.text = briroraApplication.getContext().getString(R.string.activity_star)
                activity.fromUser?.nickname?.let {
                    binding.titleLabel.text = java.lang.String.format(
                        briroraApplication.getContext().getString(R.string.activity_star_from),
                        it
                    )
                }

                // Only star rows make the icon open the sender; every other branch leaves the icon
                // click cleared.
                activity.fromUser?.let { user ->
                    binding.iconImage.setOnClickListener {
                        listener?.onUserClicked(user)
                    }
                }

                // The photo click is wired even when photoID is null, so the listener can receive
                // a Photo without an ID.
                activity.photo?.let { photo ->
                    photo.photoID?.let {
                        ImageVIewBindingAdapter.photoSquare(binding.coverImage, it, 0)
                    }
                    binding.contentLayout.setOnClickListener {
                        listener?.onPhotoClicked(photo)
                    }
                }
            }
            // The five photo status branches differ only in their title string; each loads the
            // same literal user ID into the icon at size 24 and opens the record's photo on tap.
            ITEM_TYPE_PHOTO_APPROVED -> {
                ImageVIewBindingAdapter.userIcon(binding.iconImage, "AZrBcVWnBWURv21S9kYAyIkmqlC3", 24)
                binding.titleLabel.text =
                    briroraApplication.getContext().getString(R.string.activity_photo_approved)
                activity.photo?.let { photo ->
                    photo.photoID?.let {
                        ImageVIewBindingAdapter.photoSquare(binding.coverImage, it, 0)
                    }
                    binding.contentLayout.setOnClickListener {
                        listener?.onPhotoClicked(photo)
                    }
                }
            }
            ITEM_TYPE_PHOTO_REJECTED -> {
                ImageVIewBindingAdapter.userIcon(binding.iconImage, "AZrBcVWnBWURv21S9kYAyIkmqlC3", 24)
                binding.titleLabel.text =
                    briroraApplication.getContext().getString(R.string.activity_photo_rejected)
                activity.photo?.let { photo ->
                    photo.photoID?.let {
                        ImageVIewBindingAdapter.photoSquare(binding.coverImage, it, 0)
                    }
                    binding.contentLayout.setOnClickListener {
                        listener?.onPhotoClicked(photo)
                    }
                }
            }
            ITEM_TYPE_PHOTO_DOWNLOADED -> {
                ImageVIewBindingAdapter.userIcon(binding.iconImage, "AZrBcVWnBWURv21S9kYAyIkmqlC3", 24)
                binding.titleLabel.text =
                    briroraApplication.getContext().getString(R.string.activity_photo_downloaded)
                activity.photo?.let { photo ->
                    photo.photoID?.let {
                        ImageVIewBindingAdapter.photoSquare(binding.coverImage, it, 0)
                    }
                    binding.contentLayout.setOnClickListener {
                        listener?.onPhotoClicked(photo)
                    }
                }
            }
            ITEM_TYPE_PHOTO_CURATED -> {
                ImageVIewBindingAdapter.userIcon(binding.iconImage, "AZrBcVWnBWURv21S9kYAyIkmqlC3", 24)
                binding.titleLabel.text =
                    briroraApplication.getContext().getString(R.string.activity_photo_curated)
                activity.photo?.let { photo ->
                    photo.photoID?.let {
                        ImageVIewBindingAdapter.photoSquare(binding.coverImage, it, 0)
                    }
                    binding.contentLayout.setOnClickListener {
                        listener?.onPhotoClicked(photo)
                    }
                }
            }
            ITEM_TYPE_PHOTO_SELECTED -> {
                ImageVIewBindingAdapter.userIcon(binding.iconImage, "AZrBcVWnBWURv21S9kYAyIkmqlC3", 24)
                binding.titleLabel.text =
                    briroraApplication.getContext().getString(R.string.activity_photo_selected)
                activity.photo?.let { photo ->
                    photo.photoID?.let {
                        ImageVIewBindingAdapter.photoSquare(binding.coverImage, it, 0)
                    }
                    binding.contentLayout.setOnClickListener {
                        listener?.onPhotoClicked(photo)
                    }
                }
            }
            // The title is taken straight from the notice, so it becomes null when the record has
            // no notice.
            ITEM_TYPE_NOTICE -> {
                ImageVIewBindingAdapter.userIcon(binding.iconImage, "AZrBcVWnBWURv21S9kYAyIkmqlC3", 24)
                binding.titleLabel.text = activity.notice?.title
                activity.notice?.let { notice ->
                    notice.image?.let {
                        // The notice image is a string parsed as a Uri and loaded directly,
                        // whereas photos are loaded by their ID.
                        val imageUri: Uri = Uri.parse(it)
                        ImageVIewBindingAdapter.loadUri(binding.coverImage, imageUri, 0)
                    }
                    binding.contentLayout.setOnClickListener {
                        listener?.onNoticeClicked(notice)
                    }
                }
            }
            // The sender icon is loaded only when both fromUser and its userID are present;
            // otherwise the icon view is left untouched.
            ITEM_TYPE_PHOTO_COMMENTED -> {
                activity.fromUser?.let {
                    it.userID?.let { userID ->
                        ImageVIewBindingAdapter.userIcon(binding.iconImage, userID, 24)
                    }
                }

                val from: String? = activity.fromUser?.nickname
                // A comment with a to user is treated as a reply; the four titles come from
                // whether a nickname and a reply target exist, so a nickname with a null to gives
                // the comment_from format.
                val to: User? = activity.comment?.to
                from?.let {
                    if (to != null) {
                        binding.titleLabel.text = java.lang.String.format(
                            briroraApplication.getContext().getString(R.string.activity_photo_replied_from),
                            it
                        )
                    } else {
                        binding.titleLabel.text = java.lang.String.format(
                            briroraApplication.getContext().getString(R.string.activity_photo_comment_from),
                            it
                        )
                    }
                } ?: kotlin.run {
                    if (to != null) {
                        binding.titleLabel.text = java.lang.String.format(
                            briroraApplication.getContext().getString(R.string.activity_photo_replied)
                        )
                    } else {
                        binding.titleLabel.text = java.lang.String.format(
                            briroraApplication.getContext().getString(R.string.activity_photo_comment)
                        )
                    }
                }
                // This record carries only a photo ID, so a new Photo holding just that ID is
                // built for the click handler.
                activity.photoID?.let { photoID ->
                    ImageVIewBindingAdapter.photoSquare(binding.coverImage, photoID, 0)
                    val photo = Photo()
                    photo.photoID = photoID
                    binding.contentLayout.setOnClickListener {
                        listener?.onPhotoClicked(photo)
                    }
                }
            }
            // Both circle branches show the sender's icon and the circle's icon and open the
            // circle on tap; invited and requested differ only in their title.
            ITEM_TYPE_CIRCLE_INVITED -> {
                activity.fromUser?.let {
                    it.userID?.let { userID ->
                        ImageVIewBindingAdapter.userIcon(binding.iconImage, userID, 24)
                    }
                }
                binding.titleLabel.text =
                    briroraApplication.getContext().getString(R.string.activity_circle_invited)

                activity.circle?.let { circle ->
                    ImageVIewBindingAdapter.circleIcon(binding.coverImage, circle.circleID, 0)
                    binding.contentLayout.setOnClickListener {
                        listener?.onCircleClicked(circle)
                    }
                }
            }
            ITEM_TYPE_CIRCLE_REQUESTED -> {
                activity.fromUser?.let {
                    it.userID?.let { userID ->
                        ImageVIewBindingAdapter.userIcon(binding.iconImage, userID, 24)
                    }
                }
                binding.titleLabel.text =
                    briroraApplication.getContext().getString(R.string.activity_circle_requested)
                activity.circle?.let { circle ->
                    ImageVIewBindingAdapter.circleIcon(binding.coverImage, circle.circleID, 0)
                    binding.contentLayout.setOnClickListener {
                        listener?.onCircleClicked(circle)
                    }
                }
            }
        }
    }

    // Unknown or missing types are shown as a star item
    override fun getItemViewType(position: Int): Int {
        // Reads the record's type field on every call; RecyclerView calls this before binding, and
        // onBindViewHolder calls it again to choose its branch.
        return when (activityList[position].type) {
            "star" -> ITEM_TYPE_STAR
            "photo_approved" -> ITEM_TYPE_PHOTO_APPROVED
            "photo_rejected" -> ITEM_TYPE_PHOTO_REJECTED
            "photo_downloaded" -> ITEM_TYPE_PHOTO_DOWNLOADED
            "photo_curated" -> ITEM_TYPE_PHOTO_CURATED
            "photo_selected" -> ITEM_TYPE_PHOTO_SELECTED
            "notice" -> ITEM_TYPE_NOTICE
            "photo_commented" -> ITEM_TYPE_PHOTO_COMMENTED
            "circle_invited" -> ITEM_TYPE_CIRCLE_INVITED
            "circle_requested" -> ITEM_TYPE_CIRCLE_REQUESTED
            else -> ITEM_TYPE_STAR
        }
    }

    override fun getItemCount(): Int = activityList.size

    /**
     * Tap callbacks; each one receives the object attached to the tapped row's record, not its
     * position.
     */
    interface ActivityAdapterListener {

        fun onUserClicked(user: User)

        fun onPhotoClicked(photo: Photo)

        fun onNoticeClicked(notice: Notice)

        fun onCircleClicked(circle: Circle)

    }

    /**
     * Replaces the whole list; a full refresh is used because old and new items are never
     * compared.
     */
    fun setActivities(activities: List<Activity>) {
        activityList.clear()
        activityList.addAll(activities)
        notifyDataSetChanged()
    }

    /**
     * Appends to the end, so with 20 records held and 10 added the call is
     * notifyItemRangeInserted(20, 10) and existing rows keep their positions; oldSize must be read
     * before addAll.
     */
    fun addActivities(activities: List<Activity>) {
        val oldSize = activityList.size
        activityList.addAll(activities)
        notifyItemRangeInserted(oldSize, activities.size)
    }

    /**
     * Empties the list and refreshes, after which getItemCount returns 0.
     */
    fun clearActivities() {
        activityList.clear()
        notifyDataSetChanged()
    }

    /**
     * Type codes 0 to 9 returned by getItemViewType and switched on in onBindViewHolder; they must
     * stay distinct, or two types would fall into the same branch.
     */
    companion object {
        const val ITEM_TYPE_STAR = 0
        const val ITEM_TYPE_PHOTO_APPROVED = 1
        const val ITEM_TYPE_PHOTO_REJECTED = 2
        const val ITEM_TYPE_PHOTO_DOWNLOADED = 3
        const val ITEM_TYPE_PHOTO_CURATED = 4
        const val ITEM_TYPE_PHOTO_SELECTED = 5
        const val ITEM_TYPE_NOTICE = 6
        const val ITEM_TYPE_PHOTO_COMMENTED = 7
        const val ITEM_TYPE_CIRCLE_INVITED = 8
        const val ITEM_TYPE_CIRCLE_REQUESTED = 9

    }
}
