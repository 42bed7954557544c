/*
 * Holds the "more" card, which shows no item data and only invokes a no-argument click callback.
 */
package face.yoga.skincare.app.pelralor.v2.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SkinCareCourseMoreBinding

internal class MoreViewHolder(
    binding: SkinCareCourseMoreBinding,
    private val onCardClicked: () -> Unit,
) : SkinCareCourseAdapter.CourseViewHolder<MoreSkinCareCourseItem>(binding.root) {

    /**
     * The listener is set once at construction because the callback needs no item data, so reusing
     * the holder does not require setting it again.
     */
    init {
        binding.root.setOnClickListener { onCardClicked() }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onCardClicked: () -> Unit,
        ): MoreViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return MoreViewHolder(SkinCareCourseMoreBinding.inflate(inflater, parent, false), onCardClicked)
        }
    }

}
