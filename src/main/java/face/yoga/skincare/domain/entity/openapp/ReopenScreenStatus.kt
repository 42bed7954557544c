/*
 * Closed set of four outcomes, so a when over it needs no else branch.
 */
package face.yoga.skincare.domain.entity.openapp

import face.yoga.skincare.domain.entity.push.LocalNotification

sealed class ReopenScreenStatus {
    object Consent : ReopenScreenStatus()
    /**
     * Only this case carries data, and as a plain class its instances compare by identity.
     */
    class NotificationLocal(val localNotification: LocalNotification) : ReopenScreenStatus()
    object Onboarding : ReopenScreenStatus()
    object Other : ReopenScreenStatus()
}
