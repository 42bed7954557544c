/*
 * Holds latestVersion together with two flags about an app update, isEnabled and closeVisible.
 */
package face.yoga.skincare.domain.entity

data class AppUpdateInfoEntity(
    val latestVersion: String,
    val isEnabled: Boolean,
    val closeVisible: Boolean,
)
