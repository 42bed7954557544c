/*
 * Shows MassageToolItem entries in a RecyclerView through ListAdapter, which diffs each submitted
 * list with DiffCallback. Every view holder gets the same click callback when it is created.
 */
package app.massage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.MassageToolItemBinding
import face.yoga.skincare.domain.entity.MassageTool

/** The grid of massage tools; a tap reports the tool to [onToolClickListener]. */
class MassageToolsAdapter(
    private val onToolClickListener: (MassageTool) -> Unit,
) : ListAdapter<MassageToolItem, MassageToolViewHolder>(DiffCallback) {

    /**
     * The click callback is handed over once, when the holder is created, so binding a recycled
     * holder does not need to pass it again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MassageToolViewHolder =
        MassageToolViewHolder(
            MassageToolItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onToolClickListener,
        )

    override fun onBindViewHolder(holder: MassageToolViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object DiffCallback : DiffUtil.ItemCallback<MassageToolItem>() {
        /**
         * Items count as the same row when they hold the same tool, so an edited item for one tool
         * is updated in place instead of being removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: MassageToolItem, newItem: MassageToolItem) =
            oldItem.massageTool == newItem.massageTool

        /**
         * The row is redrawn when equals on the whole item reports any difference.
         */
        override fun areContentsTheSame(oldItem: MassageToolItem, newItem: MassageToolItem) =
            oldItem == newItem
    }
}
