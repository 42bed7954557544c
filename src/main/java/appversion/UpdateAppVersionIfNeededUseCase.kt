package appversion

import app.api.ChangeTracker
import javax.inject.Inject

/**
 * Stores the running app version when it differs from the one saved at the last start
 * ([ChangeTracker.oldValue] is the saved version, [ChangeTracker.newValue] the running one).
 */
class UpdateAppVersionIfNeededUseCase @Inject constructor(
    private val systemResolver: ChangeTracker,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        if (systemResolver.isDirty) {
            systemResolver.setValue(systemResolver.newValue)
        }
    }
}
