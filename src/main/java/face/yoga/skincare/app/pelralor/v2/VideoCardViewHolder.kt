/*
 * Fills one RecyclerView card with a video training's title, intensity, subtype tag, level icons,
 * duration and preview image, and sends both card clicks and start-button clicks to the supplied
 * callback. Call bind for each item. It also restarts a coroutine in the lifecycle owner's scope
 * that reloads the preview whenever the shared network flow reports that the network is available.
 * The single networkJob field holds that coroutine, so rebinding cancels the previous one before
 * it starts a new one.
 */
package face.yoga.skincare.app.pelralor.v2

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import ui.binding.VideoCardViewBinding
import face.yoga.skincare.app.utils.loadImageWithShimmer
import face.yoga.skincare.domain.entity.course.Subtype
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.strapi.Intensity
import app.resources5.StringResources

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class VideoCardViewHolder(
    private val binding: VideoCardViewBinding,
    private val networkState: Flow<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    private val onVideoClick: (VideoTrainingEntity) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the collection started by the latest bind and is null until the first bind. Keeping it
     * lets a recycled holder stop reloading the previous item's image.
     */
    private var networkJob: Job? = null

    private fun handleRootClick(entity: VideoTrainingEntity, view: View) {
        onVideoClick(entity)
    }

    private fun handleButtonClick(entity: VideoTrainingEntity, view: View) {
        onVideoClick(entity)
    }

    /**
     * The when covers every Subtype with no else branch, so if Subtype gains a constant, this
     * stops compiling until that constant is mapped.
     */
    private fun getSubtypeLabelRes(subtype: Subtype): Int {
        return when (subtype) {
            Subtype.MASSAGE -> StringResources.subtype_massage
            Subtype.GUA_SHA -> StringResources.subtype_gua_sha
            Subtype.FACE_YOGA -> StringResources.subtype_face_yoga
        }
    }

    private fun getIntensityLabelRes(intensity: Intensity): Int {
        return when (intensity) {
            Intensity.EASY -> StringResources.intensity_easy
            Intensity.MEDIUM -> StringResources.intensity_medium
            Intensity.HARD -> StringResources.intensity_hard
        }
    }

    fun bind(video: VideoTrainingEntity) {
        with(binding) {
            textTitle.text = video.video.name
            textIntensity.text = root.context.getString(getIntensityLabelRes(video.intensity))
            // The tag is the localized subtype label, uppercased and prefixed with '#'; for
            // example, a label of "Massage" shows as "#MASSAGE".
            textTag.text = "#${root.context.getString(getSubtypeLabelRes(video.subtype)).uppercase()}"

            // Level icons are enabled cumulatively: EASY lights one, MEDIUM lights two, and HARD
            // lights all three.
            imageLevel1.isEnabled = true
            imageLevel2.isEnabled = video.intensity != Intensity.EASY
            imageLevel3.isEnabled = video.intensity == Intensity.HARD

            imageVideo.loadImageWithShimmer(
                video.video.previewUrl,
                shimmerLayout
            )
            
            // This local collector ignores the emitted value, because the upstream filter only
            // lets true values reach it.
            class PreviewCollector(
                private val binding: VideoCardViewBinding,
                private val entity: VideoTrainingEntity
            ) : FlowCollector<Boolean> {
                override suspend fun emit(isNetworkAvailable: Boolean) {
                    binding.imageVideo.loadImageWithShimmer(
                        entity.video.previewUrl,
                        binding.shimmerLayout
                    )
                }
            }
            
            // Reload the preview each time the network becomes available
            networkJob?.cancel()
            networkJob = lifecycleOwner.lifecycleScope.launch {
                // Only true values pass the filter, so the preview reloads on each emitted
                // "available" state until the holder is bound again or lifecycleOwner's scope ends.
                networkState
                    .filter { it }
                    .collect(PreviewCollector(binding, video))
            }

            // The duration is stored in seconds and truncated to whole minutes, so 150 s shows as
            // 2 and anything under 60 s shows as 0.
            textDuration.text =
                root.context.getString(
                    StringResources.n_min,
                    TimeUnit.SECONDS.toMinutes(video.video.duration.toLong()).toInt()
                )
            // Listeners are replaced on every bind, so clicks report the item that is currently
            // bound.
            root.setOnClickListener { handleRootClick(video, it) }
            buttonStart.setOnClickListener { handleButtonClick(video, it) }
        }
    }
}
