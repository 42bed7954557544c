package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

/**
 * Collects the course list flow while the lifecycle is at least in the given state.
 */
internal suspend fun LifecycleOwner.collectCourseList(
    state: Lifecycle.State,
    flow: Flow<List<CourseCardUi>?>,
    fragment: PelraLorFragment,
) {
    // Collection stops below state and restarts with a new collector when the lifecycle returns.
    repeatOnLifecycle(state) {
        flow.collect(CourseListCollector(fragment))
    }
}
