/*
 * Shows comments and replies in a RecyclerView and forwards taps on users, hashtags, reply buttons
 * and menu buttons to the optional CommentListAdapterListener. setComments and addComments wrap
 * each Comment in a CommentItem before storing it. onBindViewHolder uses the reply views when the
 * comment has a to value and the comment views otherwise. toSpannable turns the item's HTML text
 * into styled, clickable hashtag spans.
 */
package com.brirora.brirora.ui.photo

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Comment
import com.brirora.brirora.data.model.User
import com.brirora.brirora.databinding.ItemCommentBinding
import com.brirora.brirora.utils.StringUtil

class CommentRecyclerViewAdapter constructor(
    private val listener: CommentListAdapterListener?
) : RecyclerView.Adapter<CommentRecyclerViewAdapter.CommentListViewHolder>() {

    /**
     * Created on the first onCreateViewHolder from the parent's context and reused for every later
     * view holder.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * Holds the items behind each position; setComments, addComments and clearComments change it,
     * and each then tells RecyclerView what changed.
     */
    private val commentList = arrayListOf<CommentItem>()

    interface CommentListAdapterListener {
        fun onUserClicked(user: User)
        fun onTagClicked(tag: String)
        fun onReplyButtonClicked(comment: Comment)
        fun onMenuButtonClicked(comment: Comment)
    }

    inner class CommentListViewHolder(
        val binding: ItemCommentBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommentListViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemCommentBinding =
            DataBindingUtil.inflate(
                layoutInflater!!,
                R.layout.item_comment,
                parent,
                false
            )
        return CommentListViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CommentListViewHolder,
        position: Int
    ) {
        val commentItem = commentList[position]
        val binding = holder.binding
        binding.commentItem = commentItem
        // When createdAt is null, relativeTime is left as it was on this binding.
        commentItem.comment.createdAt?.let {
            binding.relativeTime = StringUtil.ago(it)
        }

        // A non-null to marks the comment as a reply, so its text and buttons go to the reply
        // views. Both branches send the reply and menu taps to the same listener methods.
        if (commentItem.comment.to != null) { //REPLY
            binding.replyText.text = toSpannable(commentItem)
            // LinkMovementMethod lets taps reach the ClickableSpan objects made by toSpannable;
            // without it the hashtags would be styled but would not respond.
            binding.replyText.movementMethod = LinkMovementMethod.getInstance()
            binding.replyButtonLabel.setOnClickListener {
                listener?.onReplyButtonClicked(commentItem.comment)
            }
            binding.replyMenuButton.setOnClickListener {
                listener?.onMenuButtonClicked(commentItem.comment)
            }
        }
        else { // COMMENT
            binding.commentText.text = toSpannable(commentItem)
            binding.commentText.movementMethod = LinkMovementMethod.getInstance()
            binding.commentButtonLabel.setOnClickListener {
                listener?.onReplyButtonClicked(commentItem.comment)
            }
            binding.commentMenuButton.setOnClickListener {
                listener?.onMenuButtonClicked(commentItem.comment)
            }
        }

        // The same four user views are wired whichever branch ran above. With no sender, their
        // listeners are cleared so a recycled holder does not still report a user from an earlier
        // bind.
        commentItem.comment.from?.let { user ->
            binding.commentUserIcon.setOnClickListener {
                listener?.onUserClicked(user)
            }
            binding.commentNameLabel.setOnClickListener {
                listener?.onUserClicked(user)
            }
            binding.replyUserIcon.setOnClickListener {
                listener?.onUserClicked(user)
            }
            binding.replyNameLabel.setOnClickListener {
                listener?.onUserClicked(user)
            }
        } ?: run {
            binding.commentUserIcon.setOnClickListener(null)
            binding.commentNameLabel.setOnClickListener(null)
            binding.replyUserIcon.setOnClickListener(null)
            binding.replyNameLabel.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return commentList.size
    }

    fun setComments(
        comments: List<Comment>
    ) {
        this.commentList.clear()
        this.commentList.addAll(
            comments.map {
                CommentItem(comment = it)
            }
        )
        notifyDataSetChanged()
    }

    fun addComments(
        comments: List<Comment>
    ) {
        // New items go after the current end, so the inserted range starts at the old size. For
        // example, 20 items plus 10 new ones gives notifyItemRangeInserted(20, 10).
        val offset = this.commentList.size
        this.commentList.addAll(
            comments.map {
                CommentItem(comment = it)
            }
        )
        notifyItemRangeInserted(offset, comments.size)
    }

    fun clearComments() {
        this.commentList.clear()
        notifyDataSetChanged()
    }

    /**
     * Parses displayTextHtml in legacy HTML mode, then searches the plain text for each entry of
     * hashTags in order and covers each match with a ClickableSpan. index moves past each match,
     * so a repeated tag maps to the next occurrence. For "#a x #a" with hashTags ["#a", "#a"], the
     * spans cover 0..2 and then 5..7.
     */
    private fun toSpannable(
        commentItem: CommentItem
    ) : SpannableStringBuilder {
        val source = Html.fromHtml(commentItem.displayTextHtml, Html.FROM_HTML_MODE_LEGACY)
        val hashTags = commentItem.hashTags
        val spannable = SpannableStringBuilder(source)
        var index = 0
        hashTags.forEach {  hashTag ->
            val firstIndex = source.indexOf(hashTag, index)
            val endIndex = firstIndex + hashTag.length
            val clickableSpan = object: ClickableSpan() {
                override fun onClick(view: View) {
                    // The listener gets the tag with every '#' removed, so "#sunset" becomes
                    // "sunset".
                    listener?.onTagClicked(hashTag.replace("#", ""))
                }

                // Draws the tag in bold using the primaryText color from the application context,
                // and turns off the default link underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = briroraApplication.context.getColor(R.color.primaryText)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }
            spannable.setSpan(
                clickableSpan,
                firstIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            index = endIndex
        }
        return spannable
    }
}
