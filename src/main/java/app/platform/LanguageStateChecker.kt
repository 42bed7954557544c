/*
 * Detects whether the language saved in AppPreferences differs from the locale the activity
 * currently uses. isStarted reports that mismatch, and reset stores the current locale language so
 * the mismatch clears. The restart flag is read and written straight through to preferences.
 */
package app.platform

import android.content.Context
import app.api.AppSession
import face.yoga.skincare.app.utils.getAppLocale
import javax.inject.Inject
import javax.inject.Named
import repository.AppPreferences

class LanguageStateChecker @Inject constructor(
    @Named("NAMED_ACTIVITY_CONTEXT")
    private val context: Context,
    private val userPrefsRepository: AppPreferences
) : AppSession {
    /**
     * An empty saved language never counts as a change. For example, saved "de" with locale "en"
     * gives true, while saved "" gives false.
     */
    override fun isStarted(): Boolean =
        userPrefsRepository.language.let { it != sessionId && it.isNotEmpty() }

    override fun isFinished(): Boolean =
        userPrefsRepository.isAppRestarted()

    override fun setRestarted(isRestarted: Boolean) {
        userPrefsRepository.setRestarted(isRestarted)
    }

    override val sessionId: String
        get() = context.getAppLocale().language

    override fun reset() {
        userPrefsRepository.setLanguage(sessionId)
    }
}
