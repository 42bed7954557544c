/*
 * Turns awaited feature configs into breathing entities and their stories, and passes the daily
 * type and headphone-prompt flag through to stored preferences. getTodayBreathing reads the saved
 * type, then getBreathingByType scans getAllBreathings. getStoriesByBreathingType keeps only the
 * stories that the matched breathing lists. Every result is an Either, chained with mapSuspend and
 * flatMapSuspend.
 */
package face.yoga.skincare.data.repository

import app.di.datasource.SkinCareFeatureRepository
import app.usecase.UseCaseParams
import face.yoga.skincare.data.features.BreathingFeature
import face.yoga.skincare.data.features.StoriesContentFeature
import repository.AppPreferences
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.breathing.BreathingEntity
import face.yoga.skincare.domain.entity.breathing.BreathingType
import face.yoga.skincare.domain.entity.breathing.StoryEntity
import repository.BreathingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BreathingDataRepository @Inject constructor(
    private val featureSource: SkinCareFeatureRepository,
    private val userPrefsRepository: AppPreferences,
) : BreathingRepository {

    /**
     * Awaits the stories feature on the IO dispatcher and copies each item's id, title, type and
     * url into a StoryEntity, keeping the feature's order.
     */
    private suspend fun getAllStories(): Either<UseCaseParams, List<StoryEntity>> = withContext(Dispatchers.IO) {
        featureSource.awaitFeature(StoriesContentFeature::class)
        .mapSuspend { feature ->
                feature.items.map {
                    StoryEntity(it.id, it.title, it.type, it.url)
                }
        }
    }

    /**
     * Reads the headphone flag straight from preferences, without switching to the IO dispatcher.
     */
    override suspend fun isBreathingAvailable(): Either<UseCaseParams, Boolean> = userPrefsRepository.shouldShowBreathingHeadphones()

    /**
     * Yields null when no configured breathing has the saved type.
     */
    override suspend fun getTodayBreathing(): Either<UseCaseParams, BreathingEntity?> =
        withContext(Dispatchers.IO) {
            userPrefsRepository.getTodayBreathingType()
                .flatMapSuspend { getBreathingByType(it) }
        }

    override suspend fun getStoriesByBreathingType(type: BreathingType): Either<UseCaseParams, List<StoryEntity>> =
        withContext(Dispatchers.IO) {
            // A missing breathing gives an empty list rather than a failure. Filtering keeps the
            // order of the stories feature, not of storyIds: storyIds [3, 1] over stories 1, 2, 3
            // gives [1, 3].
            getBreathingByType(type)
                .flatMapSuspend { breathing ->
                    if (breathing == null) success(emptyList())

                    else getAllStories()
                        .mapSuspend { stories ->
                            stories.filter { it.id in breathing.storyIds }
                        }

                }
        }

    override suspend fun markStoryShown(isShown: Boolean): Either<UseCaseParams, Unit> = userPrefsRepository.saveBreathingHeadphonesShouldShown(isShown)



    /**
     * Types are matched by case-insensitive name, so "deep_breathing" maps to DEEP_BREATHING.
     */
    suspend fun getAllBreathings(): Either<UseCaseParams, List<BreathingEntity>> = withContext(Dispatchers.IO) {
        featureSource.awaitFeature(BreathingFeature::class)
            .mapSuspend { feature ->
                feature.items.map {
                    // Unknown type names fall back to deep breathing
                    val type = BreathingType.entries.firstOrNull { type ->
                        type.name.contentEquals(it.breathingType, ignoreCase = true)
                    } ?: BreathingType.DEEP_BREATHING

                    BreathingEntity(it.title,it.repeats, it.soundUrl, type, it.duration, it.story.content.toList())
                }
        }
    }

    /**
     * Re-reads the whole breathing feature on each call and returns the first entry of the given
     * type, so later entries of that type are ignored.
     */
    suspend fun getBreathingByType(type: BreathingType): Either<UseCaseParams, BreathingEntity?> = withContext(Dispatchers.IO) {
        getAllBreathings()
            .mapSuspend { list -> list.firstOrNull { it.type == type } }
    }
}
