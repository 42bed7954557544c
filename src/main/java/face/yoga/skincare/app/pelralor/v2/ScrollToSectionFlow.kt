package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import face.yoga.skincare.domain.entity.PelraLorScrollToSection

import kotlinx.coroutines.flow.Flow

/**
 * Collects the scroll-to-section flow while the lifecycle is at least in the given state.
 */
internal suspend fun LifecycleOwner.collectScrollToSection(
    state: Lifecycle.State,
    flow: Flow<PelraLorScrollToSection>,
    fragment: PelraLorFragment,
) {
    // Collection is cancelled below state and restarted on return, creating a fresh collector each
    // time.
    repeatOnLifecycle(state) {
        flow.collect(ScrollToSectionCollector(fragment))
    }
}
