/*
 * Tracks when each request type's content was last stored and decides whether it must be fetched
 * again. Timestamps persist in preferences as encoded strings and are mirrored in an in-memory map
 * that starts null and is filled once, asynchronously, at construction. contentUpdated saves the
 * config repository's current change time for the type's content kind, and isNeedReload compares
 * the cached time with it. Both suspend until the initial load completes, so early calls wait
 * rather than fail.
 */
package face.yoga.skincare.data.repository

import coroutine.appScope
import datetime.DateTimeCodec
import face.yoga.skincare.domain.logger.events.api.RequestType
import face.yoga.skincare.domain.logger.events.api.RequestType.ContentType.ALL
import face.yoga.skincare.domain.logger.events.api.RequestType.ContentType.COLLECTIONS
import face.yoga.skincare.domain.logger.events.api.RequestType.ContentType.FACE_CARE
import face.yoga.skincare.domain.logger.events.api.RequestType.ContentType.PERSONAL_PROGRAM
import face.yoga.skincare.domain.logger.events.api.RequestType.ContentType.SKIN_CARE_PRODUCTS
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.prefs.delegate.PreferencesEditor
import repository.RequestLogger
import repository.ConfigRepository

class StrapiCacheControlSharedPrefsRepository @Inject constructor(
    private val preferencesEditor: PreferencesEditor,
    private val settingsRepository: ConfigRepository
) : RequestLogger {

    /**
     * Null means the preferences have not been read yet; once loaded, the map holds one entry per
     * RequestType.
     */
    private val lastUpdates = MutableStateFlow<Map<RequestType, LocalDateTime>?>(null)

    init {
        appScope().launch {
            lastUpdates.value = RequestType.entries.associateWith { readLastUpdate(it) }
        }
    }

    /**
     * A missing key falls back to encoded LocalDateTime.MIN, so a type never stored reads as older
     * than any change time.
     */
    private fun readLastUpdate(type: RequestType): LocalDateTime =
        DateTimeCodec.decode(
            preferencesEditor.getString(
                buildPreferenceKey(type),
                DateTimeCodec.encode(LocalDateTime.MIN)
            )
        )

    private fun buildPreferenceKey(type: RequestType) = "CONTENT_LAST_UPDATE_" + type.name

    override suspend fun contentUpdated(type: RequestType) {
        val pelraLorTime = settingsRepository.getLastUpdateTime()
        val personalProgramTime = settingsRepository.getLastRefreshTime()
        val collectionsConfig = settingsRepository.getCollectionsConfig()
        val reloadContentTimestamp = collectionsConfig?.reloadContentTimestamp ?: LocalDateTime.MIN

        val key = buildPreferenceKey(type)
        preferencesEditor.putString(key, when (type.contentType) {
            FACE_CARE                          -> DateTimeCodec.encode(pelraLorTime)
            PERSONAL_PROGRAM                   -> DateTimeCodec.encode(personalProgramTime)
            COLLECTIONS              -> DateTimeCodec.encode(reloadContentTimestamp)
            SKIN_CARE_PRODUCTS                 -> DateTimeCodec.encode(LocalDateTime.MIN)
            // Stores the later of the two times: face care at 10:00 and the program at 12:00
            // stores 12:00, which is before neither, so isNeedReload stays false until one of them
            // advances.
            ALL       -> DateTimeCodec.encode(maxOf(pelraLorTime, personalProgramTime))
        })
        // Waits for the initial load, because it?.plus on a still-null map would leave it null and
        // lose this entry.
        lastUpdates.first { it != null }
        // Re-reads the value from preferences, so the cache holds exactly what was stored.
        lastUpdates.update { it?.plus(type to readLastUpdate(type)) }
    }

    override suspend fun isNeedReload(type: RequestType): Boolean {
        // Waits until the stored timestamps have been loaded
        lastUpdates.first { it != null }
        val pelraLorTime = settingsRepository.getLastUpdateTime()
        val personalProgramTime = settingsRepository.getLastRefreshTime()
        val collectionsConfig = settingsRepository.getCollectionsConfig()
        val reloadContentTimestamp = collectionsConfig?.reloadContentTimestamp ?: LocalDateTime.MIN

        // After loading, every type has an entry, so this true fallback only applies if the key is
        // absent.
        val lastUpdate = lastUpdates.value?.get(type) ?: return true
        return when (type.contentType) {
            FACE_CARE                          -> lastUpdate.isBefore(pelraLorTime)
            PERSONAL_PROGRAM                   -> lastUpdate.isBefore(personalProgramTime)
            COLLECTIONS              -> lastUpdate.isBefore(reloadContentTimestamp)
            SKIN_CARE_PRODUCTS                 -> true
            // Reloads if either source changed after the stored time; the collections timestamp
            // plays no part here.
            ALL       -> lastUpdate.isBefore(pelraLorTime)
                    || lastUpdate.isBefore(personalProgramTime)
        }
    }
}
