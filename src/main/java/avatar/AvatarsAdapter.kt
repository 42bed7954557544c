/*
 * Shows AvatarItem entries in a RecyclerView, diffed by DiffCallback. The click callback is passed
 * into every bind instead of being stored in the holder.
 */
package avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.AvatarBinding
import face.yoga.skincare.domain.entity.userinfo.Avatar

/** Grid of avatars; the chosen one shows its border, and a tap reports the avatar. */
class AvatarsAdapter(
    private val onAvatarClicked: (Avatar) -> Unit,
) : ListAdapter<AvatarItem, AvatarsAdapter.AvatarViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder =
        AvatarViewHolder(AvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        // The click callback is passed again on every bind, together with the item it reports.
        holder.bind(getItem(position), onAvatarClicked)
    }

    class AvatarViewHolder(private val binding: AvatarBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AvatarItem, onAvatarClicked: (Avatar) -> Unit) {
            binding.avatar.setImageResource(item.drawableId)
            // Visibility is set both ways on each bind because a recycled view may still show an
            // earlier item's border.
            binding.border.isVisible = item.isSelected
            // The listener is replaced on each bind, so a reused view reports the avatar it shows
            // now.
            binding.root.setOnClickListener { onAvatarClicked(item.avatar) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<AvatarItem>() {
        /**
         * Rows are matched by avatar, so changing the selection redraws the affected rows in
         * place.
         */
        override fun areItemsTheSame(oldItem: AvatarItem, newItem: AvatarItem) = oldItem.avatar == newItem.avatar

        override fun areContentsTheSame(oldItem: AvatarItem, newItem: AvatarItem) = oldItem == newItem
    }
}
