/*
 * Updates the featured-courses section of the fragment from each collected list: null hides the
 * section, while any non-null list, even an empty one, shows it and feeds the adapter.
 */
package face.yoga.skincare.app.pelralor.v2

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

/**
 * Передаёт актуальный список курсов в адаптер и включает/выключает фичер в UI.
 */
class FeaturedVisibilityCollector<T>(private val fragment: PelraLorFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val featuredCourses = value as List<Course>?

        with(fragment.binding2) {
            // All three views use the same condition, so they show or hide together.
            recyclerFeatured.isVisible = featuredCourses != null
            textFeaturedCourses.isVisible = featuredCourses != null
            textFeaturedCoursesDescription.isVisible = featuredCourses != null
        }

        if (featuredCourses != null) {
            fragment.extraCoursesAdapter.submitList(featuredCourses)
        }
    }
}
