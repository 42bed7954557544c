/*
 * Shows video trainings as cards and gives each holder the network state flow, the lifecycle owner
 * and the click callback. An optional fixed width is applied to each card's root once, when its
 * holder is created, and recycled holders keep that width.
 */
package app.course.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import face.yoga.skincare.app.pelralor.v2.VideoCardViewHolder
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import kotlinx.coroutines.flow.Flow
import ui.binding.VideoCardViewBinding

class VideoTrainingAdapter(
    private val onVideoClick: (VideoTrainingEntity) -> Unit,
    private val networkState: Flow<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    private val itemWidth: Int? = null
) : ListAdapter<VideoTrainingEntity, VideoCardViewHolder>(VideoTrainingDiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCardViewHolder {
        val binding = VideoCardViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        
        // Set fixed width if provided
        if (itemWidth != null) {
            // Inflating with the parent but without attaching gives the root layout params from
            // the layout file; they are edited and set back so the view picks up the new width.
            val layoutParams = binding.root.layoutParams
            layoutParams.width = itemWidth
            binding.root.layoutParams = layoutParams
        }
        
        return VideoCardViewHolder(binding, networkState, lifecycleOwner, onVideoClick)
    }
    
    override fun onBindViewHolder(holder: VideoCardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
    
    private class VideoTrainingDiffCallback : DiffUtil.ItemCallback<VideoTrainingEntity>() {
        override fun areItemsTheSame(oldItem: VideoTrainingEntity, newItem: VideoTrainingEntity): Boolean {
            // The identifier decides identity, so a change to any other field makes
            // areContentsTheSame false and the card is rebound in place rather than replaced.
            return oldItem.identifier == newItem.identifier
        }
        
        override fun areContentsTheSame(oldItem: VideoTrainingEntity, newItem: VideoTrainingEntity): Boolean {
            return oldItem == newItem
        }
    }
}
