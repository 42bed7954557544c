/*
 * Binds an extra-course card to one ExtraSkinCareCourseItem on each bind call. The whole card and
 * its get button both pass the item id to the same click callback. The card's shape depends on
 * whether it is the only card, and the background is a gradient built from the item's two strings.
 * The cover image is loaded from its url by Glide.
 */
package face.yoga.skincare.app.pelralor.v2.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.binding.CourseCardBinding
import graphics.gradientBackground
import app.resources5.StringResources
import java.util.concurrent.TimeUnit

/** @see ExtraSkinCareCourseItem */
internal class ExtraSkinCareCourseViewHolder(
  private val binding: CourseCardBinding,
  private val onCardClicked: (String) -> Unit
) : SkinCareCourseAdapter.CourseViewHolder<ExtraSkinCareCourseItem>(binding.root) {

  companion object {
    fun create(
      parent: ViewGroup,
      onCardClicked: (String) -> Unit
    ) = ExtraSkinCareCourseViewHolder(
      CourseCardBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      ),
      onCardClicked
    )
  }

  override fun bind(
    item: ExtraSkinCareCourseItem,
    isOnlyOne: Boolean
  ) {
    binding.root.setOnClickListener {
      onCardClicked.invoke(item.id)
    }
    binding.buttonGet.setOnClickListener {
      onCardClicked.invoke(item.id)
    }
    setupCardView(binding.root, isOnlyOne)
    setupCardLayout(binding.cardLayout, isOnlyOne)
    binding.cardLayout.setBackground(
      gradientBackground(
        context = context,
        gradient = item.gradient
      )
    )
    // A null duration shows 0 and 0 minutes; toMinutes truncates, so (90, 1500) seconds gives 1
    // and 25.
    binding.textLessonCount.text = context.getString(
      StringResources.n_workouts_n_n_min,
      item.lessonsCount,
      TimeUnit.SECONDS.toMinutes(item.duration?.first?.toLong() ?: 0L),
      TimeUnit.SECONDS.toMinutes(item.duration?.second?.toLong() ?: 0L)
    )
    binding.textTitle.text = item.title
    Glide.with(binding.imageCover)
      .load(item.imageUrl)
      .into(binding.imageCover)
  }
}
