/*
 * Binds a CollectionUiItem into a card row for CollectionsAdapter (title, workout count, colour
 * box, ripple, image and tags) and sends taps to onCollectionClicked. BaseCollectionViewHolder
 * gives the adapter one holder type whose bind it can call; its default bind does nothing, so a
 * holder with no per-item data need not override it.
 */
package face.yoga.skincare.app.pelralor.v2.collections

import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.shape.MaterialShapeDrawable
import face.yoga.skincare.app.utils.loadImageWithShimmer
import face.yoga.skincare.domain.entity.course.CollectionEntity
import app.binding.CollectionItemBinding
import app.resources5.StringResources

class CollectionViewHolder(
        private val binding: CollectionItemBinding,
        private val onCollectionClicked: (CollectionEntity) -> Unit,
) : BaseCollectionViewHolder<CollectionUiItem>(binding.root) {

    override fun bind(item: CollectionUiItem) {
        // Set on each bind so a recycled holder reports the collection it now shows.
        binding.root.setOnClickListener {
            onCollectionClicked(item.collection)
        }
        binding.textTitle.text = item.collection.name
        binding.textWorkoutsCount.text =
                binding.root.context.getString(StringResources.n_workouts, item.collection.lessonsCount)
        binding.imageBox.setBackgroundColor(Color.parseColor(item.collection.primaryColor))

        // The shape drawable is the ripple's mask, so the ripple follows clickableBox's shape; the
        // null content layer leaves no fill beneath it.
        val drawable = MaterialShapeDrawable(binding.clickableBox.shapeAppearanceModel)
        val colorStateList = binding.root.context.getColorStateList(R.color.m3_card_ripple_color)
        val rippleDrawable = RippleDrawable(colorStateList, null, drawable)
        binding.clickableBox.background = rippleDrawable

        binding.image.loadImageWithShimmer(item.collection.previewImageUrl, binding.shimmer) { centerCrop() }

        // tags
        binding.tagNew.root.isVisible = item.collection.isNew
        // New takes priority: an item that is both new and popular shows only the New tag.
        binding.tagPopular.root.isVisible = item.collection.isPopular && !item.collection.isNew
    }

}

abstract class BaseCollectionViewHolder<T : CollectionItem>(view: View) :
    RecyclerView.ViewHolder(view) {

    open fun bind(item: T) {

    }

}
