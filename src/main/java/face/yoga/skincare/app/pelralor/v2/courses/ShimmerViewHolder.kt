/*
 * Shows a placeholder course card whose message depends on whether loading failed because of an
 * internet problem.
 */
package face.yoga.skincare.app.pelralor.v2.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SkinCareCourseShimmerBinding
import app.resources5.StringResources

internal class ShimmerViewHolder(
    private val binding: SkinCareCourseShimmerBinding,
) : SkinCareCourseAdapter.CourseViewHolder<ShimmerSkinCareCourseItem>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ShimmerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ShimmerViewHolder(SkinCareCourseShimmerBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * isOnlyOne is ignored here; only isInternetProblem is read, and it chooses between the error
     * text and the loading text.
     */
    override fun bind(item: ShimmerSkinCareCourseItem, isOnlyOne: Boolean) {
        // The chosen text is set on every bind, so a reused holder never keeps the previous item's
        // message.
        binding.textDescription.setText(
            if (item.isInternetProblem) {
                StringResources.shimmer_course_error
            } else {
                StringResources.shimmer_course_loading
            }
        )
    }

}
