/*
 * Shows the users of a circle in one of three modes, chosen by a type string: "requests",
 * "invites", or any other value, which is treated as the member list. setMembers replaces the
 * whole list, stores the circle and the mode, and redraws every row. onBindViewHolder compares the
 * circle's ownerID with the user ID stored through PreferenceUtil to decide which action buttons a
 * row shows. Clicks are forwarded to the listener, which may be null, in which case they do
 * nothing.
 */
package com.brirora.brirora.ui.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.User
import com.brirora.brirora.databinding.ItemMemberBinding
import com.brirora.brirora.utils.PreferenceUtil

class MemberRecyclerViewAdapter(private val listener: MemberAdapterListener?) :
    RecyclerView.Adapter<MemberRecyclerViewAdapter.MemberViewHolder>() {

    private val memberList = mutableListOf<User>()
    private var circle: Circle? = null
    /**
     * Any value other than "requests" or "invites" selects the member-list branch in
     * onBindViewHolder.
     */
    private var listType = "members"
    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        // The inflater is built from the first parent's context and reused for every later row.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemMemberBinding>(layoutInflater!!, R.layout.item_member, parent, false)
        return MemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val user = memberList[position]
        val ownerID = circle?.ownerID ?: ""
        // The current user counts as the circle owner only when this stored ID equals the circle's
        // ownerID, and that check gates every action button below.
        val userId = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")

        val binding = holder.binding
        binding.user = user
        // Each branch sets the visibility of all three buttons, because a recycled holder would
        // otherwise keep the buttons of the row it showed before.
        when (listType) {
            "requests" -> {
                binding.ownerButton.visibility = View.GONE
                if (ownerID == userId) {
                    binding.acceptButton.visibility = View.VISIBLE
                    binding.deleteButton.visibility = View.VISIBLE
                    binding.acceptButton.setOnClickListener { listener?.onRequestAccepted(user) }
                    binding.deleteButton.setOnClickListener { listener?.onRequestRejected(user) }
                } else {
                    binding.acceptButton.visibility = View.GONE
                    binding.deleteButton.visibility = View.GONE
                }
                binding.userContainerView.setOnClickListener { listener?.onUserClicked(user) }
            }
            "invites" -> {
                binding.ownerButton.visibility = View.GONE
                binding.acceptButton.visibility = View.GONE
                if (ownerID == userId) {
                    binding.deleteButton.visibility = View.VISIBLE
                    binding.deleteButton.setOnClickListener { listener?.onInviteCancelled(user) }
                } else {
                    binding.deleteButton.visibility = View.GONE
                }
                binding.userContainerView.setOnClickListener { listener?.onUserClicked(user) }
            }
            else -> {
                // The owner badge appears only on the row of the circle's owner.
                binding.ownerButton.visibility = if (user.userID == ownerID) View.VISIBLE else View.GONE
                binding.acceptButton.visibility = View.GONE
                if (ownerID == userId) {
                    // The owner sees delete on every other member but not on their own row, so
                    // with members [owner, A] only A's row shows it.
                    binding.deleteButton.visibility = if (ownerID == user.userID) View.GONE else View.VISIBLE
                    binding.deleteButton.setOnClickListener { listener?.onUserRemoved(user) }
                } else {
                    binding.deleteButton.visibility = View.GONE
                }
                binding.userContainerView.setOnClickListener { listener?.onUserClicked(user) }
            }
        }
    }

    override fun getItemCount(): Int {
        return memberList.size
    }

    /**
     * Replaces the list rather than appending; the circle and type then apply to every row.
     */
    fun setMembers(circle: Circle, members: List<User>, type: String) {
        memberList.clear()
        memberList.addAll(members)
        this.circle = circle
        this.listType = type
        notifyDataSetChanged()
    }

    /**
     * Leaves the circle and list type as they were, so the next setMembers call must supply them
     * again.
     */
    fun clearMembers() {
        memberList.clear()
        notifyDataSetChanged()
    }

    inner class MemberViewHolder(val binding: ItemMemberBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every callback receives the User of the row that was tapped.
     */
    interface MemberAdapterListener {
        fun onUserClicked(user: User)
        fun onInviteCancelled(user: User)
        fun onRequestAccepted(user: User)
        fun onRequestRejected(user: User)
        fun onUserRemoved(user: User)
    }
}
