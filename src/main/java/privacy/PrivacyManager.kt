/*
 * Declares the privacy operations: an enabled check, a suspending sync, applying a
 * PrivacyParamsEntity, refresh and reset.
 */
package privacy

import face.yoga.skincare.domain.entity.support.PrivacyParamsEntity

public interface PrivacyManager {
    public fun isEnabled(): Boolean
    public suspend fun syncPrivacyParams()
    public fun applyPrivacyParams(privacyParamsEntity: PrivacyParamsEntity)
    public fun refresh()
    public fun reset()
}
