/*
 * Analyst wrapper that supplies a web_user parameter, read from user preferences, for the wrapped
 * analyst. The value is read once at construction and again on each getParams call, so it follows
 * later preference changes.
 */
package face.yoga.skincare.app.analytics

import sdk.common.analyticsutils.wrapper.AnalystWrapper
import sdk.common.analytics.Analyst
import storage.data.local.prefs.repository.UserPrefsRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.base.onSuccess

class IsWebUserAnalystWrapper(
    analyst: Analyst,
    private val userPrefsRepository: UserPrefsRepository
) : AnalystWrapper(analyst) {

    private val webUserParams = mutableMapOf<String, Any>()

    init {
        updateWebUserParam(userPrefsRepository.isWebUser())
    }

    private fun updateWebUserParam(isWebUser: Result<Failure, Boolean>) {
        // Stored as the string true or false; a failed read is reported as false rather than
        // keeping the previous value.
        isWebUser.onSuccess { webUserParams["web_user"] = it.toString() }
            .onFailure { webUserParams["web_user"] = false.toString() }
    }

    override fun getParams(): Map<String, Any> {
        updateWebUserParam(userPrefsRepository.isWebUser())
        return webUserParams
    }
}
