/*
 * Fills a course card from a MixedSkinCareCourseItem. It wires a click that reports the item id,
 * passes isOnlyOne to the card and layout setup, and sets the gradient, lesson count, title, tags
 * and image. The create factory inflates the card binding, and bind runs again each time the
 * holder is reused for another item.
 */
package face.yoga.skincare.app.pelralor.v2.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import app.binding.CourseCardBinding2 as CourseCardBinding
import graphics.gradientBackground
import app.resources5.StringResources
import util2.empty

internal class ImageCourseViewHolder(
    private val binding: CourseCardBinding,
    private val onCardClicked: (String) -> Unit,
) : SkinCareCourseAdapter.CourseViewHolder<MixedSkinCareCourseItem>(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            onCardClicked: (String) -> Unit,
        ): ImageCourseViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the item view itself, while
            // parent still supplies the layout params.
            return ImageCourseViewHolder(CourseCardBinding.inflate(inflater, parent, false), onCardClicked)
        }
    }

    override fun bind(item: MixedSkinCareCourseItem, isOnlyOne: Boolean): Unit = with(binding) {
        // The listener is set on every bind so that a reused holder reports the id of the item it
        // currently shows.
        root.setOnClickListener { onCardClicked(item.id) }
        setupCardView(root, isOnlyOne)
        setupCardLayout(cardLayout, isOnlyOne)
        cardLayout.background = gradientBackground(context, item.gradient)
        textLessonCount.text = context.getString(StringResources.n_lessons, item.lessonsCount)
        textTitle.text = item.title
        tagNew.root.isVisible = item.isNew
        // The popular tag is only shown when the new tag is not
        tagPopular.root.isVisible = item.isPopular && !item.isNew

        val category = item.category
        // The category tag shows only when a category exists and returns a tag resource; otherwise
        // it is hidden.
        tagCategory.root.isVisible = category?.getTagResId() != null
        // In the hidden cases the text is still set to empty, so a reused holder does not keep an
        // earlier item's category text.
        tagCategory.textCategory.text = if (category != null) {
            category.getTagResId()?.let(context::getString) ?: String.empty()
        } else {
            String.empty()
        }

        // Glide ties the request to the image view, and a later load into the same view replaces
        // the earlier one when the holder is rebound.
        Glide.with(imageCourse).load(item.imageUrl).centerCrop().into(imageCourse)
    }

}
