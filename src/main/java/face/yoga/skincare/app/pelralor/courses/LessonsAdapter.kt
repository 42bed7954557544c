/*
 * Renders CourseLessonItem rows through ListAdapter, which diffs each submitted list against the
 * current one with LessonDiffCallback. onBindViewHolder tells each row whether it is last. The
 * click listener captures the lesson bound at that moment, so a rebind replaces it.
 */
package face.yoga.skincare.app.pelralor.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CourseLessonBinding
import app.resources5.StringResources
import face.yoga.skincare.domain.entity.SkinCareLessonType

/**
 * The lessons of a skin care course; a tap on a row hands its lesson to [onLessonClicked].
 */
class LessonsAdapter(
    private val onLessonClicked: (CourseLessonItem) -> Unit
) : ListAdapter<CourseLessonItem, LessonsAdapter.LessonViewHolder>(LessonDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder =
        LessonViewHolder(CourseLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        // lastIndex is 0 for a one-item list, so a lone lesson shows no divider.
        holder.bind(getItem(position), position != currentList.lastIndex)
    }

    inner class LessonViewHolder(private val binding: CourseLessonBinding) : RecyclerView.ViewHolder(binding.root) {

        // Articles show the read icon, videos the play icon; every row but the last a divider.
        fun bind(lesson: CourseLessonItem, isDividerVisible: Boolean) {
            val isVideo = lesson.type == SkinCareLessonType.VIDEO
            binding.imagePlay.isVisible = isVideo
            binding.imageRead.isVisible = !isVideo
            binding.divider.isVisible = isDividerVisible
            binding.title.setText(lesson.title)
            // The minutes are formatted into the n_min string, so a duration of 5 fills that
            // resource's placeholder with 5.
            binding.subtitle.text = binding.root.context.getString(StringResources.n_min, lesson.duration)
            binding.root.setOnClickListener { onLessonClicked(lesson) }
        }
    }

    private class LessonDiffCallback : DiffUtil.ItemCallback<CourseLessonItem>() {
        /**
         * Identity is the lesson id alone. The same id with new content counts as a change, not a
         * removal and an insert.
         */
        override fun areItemsTheSame(oldItem: CourseLessonItem, newItem: CourseLessonItem): Boolean =
            oldItem.id == newItem.id

        /**
         * Data-class equality compares every field, including state and videoPosition, so a
         * progress change alone rebinds the row.
         */
        override fun areContentsTheSame(oldItem: CourseLessonItem, newItem: CourseLessonItem): Boolean =
            oldItem == newItem
    }
}
