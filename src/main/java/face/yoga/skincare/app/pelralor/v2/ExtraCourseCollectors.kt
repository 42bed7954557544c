/*
 * Routes flows into the fragment: UI states are collected only while the lifecycle is at least
 * state, restarting on each return, and access states go to ExtraCourseEventCollector.
 */
package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.course.ui.ExtraCourseDetailsUi
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.collectPageStates(
    state: Lifecycle.State,
    stateFlow: Flow<ExtraCourseDetailsUi>,
    fragment: ExtraCourseDetailsFragment,
) = repeatOnLifecycle(state) {
    stateFlow.collect(PageStateCollector(fragment = fragment))
}

suspend fun Flow<AccessState>.collectAccessStates(fragment: ExtraCourseDetailsFragment) {
    collect(ExtraCourseEventCollector(fragment))
}
