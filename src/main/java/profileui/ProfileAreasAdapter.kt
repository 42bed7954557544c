/*
 * Lists ProfileStatsArea entries through ListAdapter. Each submitted list is diffed against the
 * previous one by the shared DiffCallback object, and each row gets a ProfileStatsViewHolder over
 * an inflated binding.
 */
package profileui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.ProfileStatsAreaItemBinding
import app.profile.ui.ProfileStatsArea
import app.profile.ui.ProfileStatsViewHolder

/** Grid of face areas with their points on the profile tab. */
internal class ProfileAreasAdapter :
    ListAdapter<ProfileStatsArea, ProfileStatsViewHolder>(DiffCallback) {

    /**
     * The parent is passed so its layout params apply, but attachToParent is false because
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileStatsViewHolder =
        ProfileStatsViewHolder(
            ProfileStatsAreaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ProfileStatsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object DiffCallback : DiffUtil.ItemCallback<ProfileStatsArea>() {
        /**
         * Areas are matched by nameResId, so each area needs its own name resource to get its own
         * row.
         */
        override fun areItemsTheSame(oldItem: ProfileStatsArea, newItem: ProfileStatsArea) =
            oldItem.nameResId == newItem.nameResId

        override fun areContentsTheSame(oldItem: ProfileStatsArea, newItem: ProfileStatsArea) =
            oldItem == newItem
    }
}
