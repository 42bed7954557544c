/*
 * Shows face parts in a staggered grid and passes a tap on any part to a callback. Callers should
 * go through submitAreas, so that span assignments are invalidated once the diff has been applied.
 * onBindViewHolder marks only FULL_FACE as full-span, and those invalidations make the layout
 * honour the flags.
 */
package app.course.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.NewPelraLorAreaItemBinding
import face.yoga.skincare.domain.entity.userinfo.FacePart

class FacePartAdapter(
    private val onAreaClick: (FacePart) -> Unit,
) : ListAdapter<FacePart, AreaViewHolder>(FacePartDiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        val binding = NewPelraLorAreaItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AreaViewHolder(binding, onAreaClick)
    }
    
    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // FULL_FACE spans the whole row of the staggered grid
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
            // This is set on every bind, not only for FULL_FACE, so a recycled holder that last
            // showed FULL_FACE goes back to a single column.
            isFullSpan = item == FacePart.FULL_FACE
        }
    }

    // Submits the list, then re-assigns the staggered grid spans
    fun submitAreas(list: List<FacePart>, rv: RecyclerView) {
        submitList(list) {
            refreshStaggeredLayout(rv)
        }
    }

    private fun refreshStaggeredLayout(rv: RecyclerView) {
        (rv.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
        // Invalidates again in a later main-thread message, after binds caused by the new list may
        // have changed full-span flags.
        rv.post {
            (rv.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
        }
    }
    
    private class FacePartDiffCallback : DiffUtil.ItemCallback<FacePart>() {
        override fun areItemsTheSame(oldItem: FacePart, newItem: FacePart): Boolean {
            // FacePart values compare by equality, so equal parts count as the same item with
            // unchanged content.
            return oldItem == newItem
        }
        
        override fun areContentsTheSame(oldItem: FacePart, newItem: FacePart): Boolean {
            return oldItem == newItem
        }
    }
}
