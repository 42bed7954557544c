/*
 * Binds a video-course card to one VideoCourseItem, setting every view again on each bind call.
 * The card and its play button both pass the item id to the click callback. A null duration hides
 * the duration text and its divider. Three preview images load with a shimmer, and a +N counter
 * stands for the rest.
 */
package face.yoga.skincare.app.pelralor.v2.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.SkinCareCourseVideoBinding
import face.yoga.skincare.app.utils.loadImageWithShimmer
import graphics.gradientBackground
import app.resources5.StringResources
import java.util.concurrent.TimeUnit
import util2.empty

/** @see VideoCourseItem */
internal class VideoSkinCareCourseViewHolder(
  private val binding: SkinCareCourseVideoBinding,
  private val onCardClicked: (String) -> Unit
) : SkinCareCourseAdapter.CourseViewHolder<VideoCourseItem>(binding.root) {

  companion object {
    fun create(
      parent: ViewGroup,
      onCardClicked: (String) -> Unit
    ) = VideoSkinCareCourseViewHolder(
      SkinCareCourseVideoBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      ),
      onCardClicked
    )
  }

  /**
   * Fixed order of the three preview slots, matched by index to the urls in bindPreviews.
   */
  private val previewBindings = listOf(
    binding.preview1,
    binding.preview2,
    binding.preview3
  )

  override fun bind(
    item: VideoCourseItem,
    isOnlyOne: Boolean
  ) {
    binding.root.setOnClickListener {
      onCardClicked.invoke(item.id)
    }
    setupCardView(binding.root, isOnlyOne)
    binding.playButton.setOnClickListener {
      onCardClicked.invoke(item.id)
    }
    setupCardLayout(binding.cardLayout, isOnlyOne)
    binding.cardLayout.setBackground(
      gradientBackground(
        context = context,
        gradient = item.gradient
      )
    )
    binding.lessonCountText.text = context.getString(
      StringResources.n_video_lessons,
      item.lessonsCount
    )
    bindDuration(item.duration)
    bindPreviews(item.previewUrls)
    binding.lessonDurationText.text = formatDuration(item.duration)
    binding.titleText.text = item.title
    binding.tagNew.root.isVisible = item.isNew
    // New wins over popular: a card flagged as both shows only the new tag.
    binding.tagPopular.root.isVisible = item.isPopular && !item.isNew
    // The category tag shows only when the category has a tag string; a null category or MAKEUP
    // hides it and sets empty text.
    binding.tagCategory.root.isVisible = item.category?.getTagResId() != null
    binding.tagCategory.textCategory.text = item.category
      ?.getTagResId()
      ?.let(context::getString)
      ?: String.empty()
  }

  private fun bindDuration(duration: Pair<Int, Int>?) {
    binding.imgTextDivider.isVisible = duration != null
    binding.lessonDurationText.isVisible = duration != null
    binding.lessonDurationText.text = formatDuration(duration)
  }

  private fun bindPreviews(urls: List<String>) {
    // The three preview slots are filled only when there are enough urls; extra ones are shown as a "+N" count
    if (urls.size >= 3) {
      // Slot i loads urls[i], which exists because the list holds at least three urls; each image
      // is center-cropped.
      previewBindings.forEachIndexed { index, previewBinding ->
        previewBinding.imgPreview.loadImageWithShimmer(
          urls[index],
          previewBinding.shimmer
        ) { centerCrop() }
      }
    }
    binding.flowPreviews.isVisible = urls.size >= 3
    binding.previewCountLayout.isVisible = urls.size > 3
    // With 5 urls this reads +2; with exactly 3 it reads +0, but its layout is hidden.
    binding.previewCountText.text = "+${urls.size - 3}"
  }

  /**
   * Seconds become whole minutes by truncation, so (90, 600) gives 1 and 10; a null duration gives
   * an empty string.
   */
  private fun formatDuration(duration: Pair<Int, Int>?): String {
    return if (duration == null) {
      String.empty()
    } else {
      context.getString(
        StringResources.n_n_min,
        TimeUnit.SECONDS.toMinutes(duration.first.toLong()),
        TimeUnit.SECONDS.toMinutes(duration.second.toLong())
      )
    }
  }
}
