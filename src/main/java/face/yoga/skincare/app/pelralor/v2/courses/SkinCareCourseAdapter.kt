package face.yoga.skincare.app.pelralor.v2.courses

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow

/**
 * The horizontal course lists of the face care screens: video, mixed (image) and extra courses,
 * articles, the trailing "more" card and loading shimmers. A single item is stretched to the
 * list's width.
 */
class SkinCareCourseAdapter(
    private val onCourseClick: (String) -> Unit = {},
    private val onArticleClick: (String) -> Unit = {},
    private val onExtraCourseClick: (String) -> Unit = onCourseClick,
    private val onMoreClick: () -> Unit = {},
    private val lifecycleOwner: LifecycleOwner,
    private val isOnline: Flow<Boolean>,
) : ListAdapter<CourseItem, SkinCareCourseAdapter.CourseViewHolder<CourseItem>>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is VideoSkinCareCourseItem -> TYPE_VIDEO
        is MixedSkinCareCourseItem -> TYPE_IMAGE
        is ExtraSkinCareCourseItem -> TYPE_EXTRA
        is ArticleCourseItem -> TYPE_ARTICLE
        is MoreSkinCareCourseItem -> TYPE_MORE
        is ShimmerSkinCareCourseItem -> TYPE_SHIMMER
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder<CourseItem> =
        when (viewType) {
            TYPE_VIDEO -> VideoSkinCareCourseViewHolder.create(parent, onCourseClick)
            TYPE_IMAGE -> ImageCourseViewHolder.create(parent, onCourseClick)
            TYPE_EXTRA -> ExtraSkinCareCourseViewHolder.create(parent, onExtraCourseClick)
            TYPE_ARTICLE -> ArticleSkinCareCourseViewHolder.create(parent, onArticleClick, lifecycleOwner, isOnline)
            TYPE_MORE -> MoreViewHolder.create(parent, onMoreClick)
            else -> ShimmerViewHolder.create(parent)
        } as CourseViewHolder<CourseItem>

    override fun onBindViewHolder(holder: CourseViewHolder<CourseItem>, position: Int) {
        holder.bind(getItem(position), itemCount == 1)
    }

    abstract class CourseViewHolder<T : CourseItem>(view: View) : RecyclerView.ViewHolder(view) {

        protected val context: Context
            get() = itemView.context

        open fun bind(item: T, isOnlyOne: Boolean) {}

        /** The layout width of each view stretched here, put back when the card is not alone. */
        private val layoutWidths = mutableMapOf<View, Int>()

        /** A lone card fills the list's width; otherwise it keeps its layout width. */
        protected fun setupCardView(card: View, isOnlyOne: Boolean) = fillWidthIfOnlyOne(card, isOnlyOne)

        /** The card's inner layout follows the card's width when the card is alone. */
        protected fun setupCardLayout(layout: View, isOnlyOne: Boolean) = fillWidthIfOnlyOne(layout, isOnlyOne)

        private fun fillWidthIfOnlyOne(view: View, isOnlyOne: Boolean) {
            val params = view.layoutParams ?: return
            val layoutWidth = layoutWidths.getOrPut(view) { params.width }
            params.width = if (isOnlyOne) ViewGroup.LayoutParams.MATCH_PARENT else layoutWidth
            view.layoutParams = params
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<CourseItem>() {
        override fun areItemsTheSame(oldItem: CourseItem, newItem: CourseItem): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CourseItem, newItem: CourseItem): Boolean = oldItem == newItem
    }

    private companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_IMAGE = 2
        const val TYPE_EXTRA = 3
        const val TYPE_ARTICLE = 4
        const val TYPE_MORE = 5
        const val TYPE_SHIMMER = 6
    }
}
