/*
 * When the shared flag is set, re-fetches the stored sync flag and writes it back through
 * saveSyncFlag.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.base.onSuccess
import kotlin.jvm.internal.Ref

private suspend fun UserInfoDataRepository.syncFlagIfSet(changed: Ref.BooleanRef) {
    if (changed.element) {
        userPrefsRepository.fetchSyncFlag()
            .onSuccess { key -> saveSyncFlag(key) }
    }
}
