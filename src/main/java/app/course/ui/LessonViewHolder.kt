/*
 * Fills one lesson row from a CourseLesson, choosing icon, title and subtitle by the lesson's
 * concrete type. Articles show a read icon and their reading time, while educational and training
 * videos show a play icon and a minute count taken from the video duration. The whole row forwards
 * taps to the adapter's callback.
 */
package app.course.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.CourseLessonBinding
import app.resources5.StringResources
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.entity.course.TextArticleEntity
import face.yoga.skincare.domain.entity.course.VideoEducationalEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import java.util.concurrent.TimeUnit

internal class LessonViewHolder(
    private val binding: CourseLessonBinding,
    private val onLessonClick: (CourseLesson) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private fun onRowClicked(lesson: CourseLesson, view: View) {

        onLessonClick(lesson)
    }

    // Whole minutes of a duration in seconds, never less than one.
    private fun durationInMinutes(seconds: Int): Int {

        // Truncates toward zero, then floors at one: 150 seconds gives 2, and 45 seconds gives 0,
        // which becomes 1.
        return TimeUnit.SECONDS.toMinutes(seconds.toLong()).toInt().takeIf { it > 0 } ?: 1
    }

    fun bind(lesson: CourseLesson, isDividerVisible: Boolean) {

        val isArticle = lesson is TextArticleEntity

        binding.imageRead.isVisible = isArticle
        binding.imagePlay.isVisible = !isArticle
        binding.divider.isVisible = isDividerVisible

        when (lesson) {

            is TextArticleEntity ->{

                binding.title.text = lesson.name
                // Reading time goes into the format string as it is, with none of the
                // seconds-to-minutes conversion used for videos below.
                binding.subtitle.text = binding.root.context.getString(StringResources.read_n_min, lesson.readingTime)
            }

            is VideoEducationalEntity -> {

                binding.title.text = lesson.video.name
                binding.subtitle.text = binding.root.context.getString(StringResources.video_n_min, durationInMinutes(lesson.video.duration))
            }

            is VideoTrainingEntity -> {

                binding.title.text = lesson.video.name
                binding.subtitle.text = binding.root.context.getString(StringResources.n_min, durationInMinutes(lesson.video.duration))
            }
        }

        // Set on every bind so a recycled holder reports the lesson it currently shows.
        binding.root.setOnClickListener { view ->

            onRowClicked(lesson, view)
        }
    }
}
