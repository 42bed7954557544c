/*
 * Shows course lessons in a RecyclerView list, diffing updates by lesson identifier for item
 * identity and by full equality for contents. Each row is a LessonViewHolder built from
 * CourseLessonBinding, and taps go to the callback given at construction.
 */
package app.course.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.CourseLessonBinding
import face.yoga.skincare.domain.entity.course.CourseLesson

internal class LessonAdapter(
    private val onLessonClicked: (CourseLesson) -> Unit
) : ListAdapter<CourseLesson, LessonViewHolder>(
    LessonDiffCallback()
) {

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {

        val item = getItem(position)
        // The divider is hidden only on the final row; with three lessons, positions 0 and 1 show
        // it and position 2 does not.
        holder.bind(item, currentList.lastIndex != position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {

        val binding = CourseLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LessonViewHolder(binding, onLessonClicked)
    }

    private class LessonDiffCallback : DiffUtil.ItemCallback<CourseLesson>() {

        override fun areContentsTheSame(oldItem: CourseLesson, newItem: CourseLesson): Boolean {

            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: CourseLesson, newItem: CourseLesson): Boolean {

            return oldItem.identifier == newItem.identifier
        }
    }
}
