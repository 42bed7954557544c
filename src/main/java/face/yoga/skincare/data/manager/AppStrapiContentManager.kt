package face.yoga.skincare.data.manager

import analytics.SyncAnalyticsEvent
import face.yoga.skincare.domain.logger.events.api.RequestType
import face.yoga.skincare.domain.manager.StrapiContentManager
import face.yoga.skincare.domain.manager.StrapiContentManager.ContentSyncState
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.api.NetworkInfoResolver
import repository.BookRepository
import repository.CourseRepository
import repository.MealPlanRepository
import repository.ProductRepository
import repository.ProgramRepository
import repository.RequestLogger
import app.usecase.LoadResult
import retrofit2.HttpException
import app.coroutine.AppScopeHolder

/**
 * Manages synchronization of Strapi content with the local cache repositories.
 * Handles network availability and ensures all repositories are updated
 * successfully, providing overall content load status.
 */
class AppStrapiContentManager @Inject constructor(
    private val networkInfoResolver: NetworkInfoResolver,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val personalProgramRepository: ProgramRepository,
    private val booksRepository: BookRepository,
    private val coursesRepository: CourseRepository,
    private val mealPlansRepository: MealPlanRepository,
    private val skinCareProductsRepository: ProductRepository,
    private val strapiCacheControlRepository: RequestLogger
) : StrapiContentManager {

    // Tracks synchronization status for personal program content
    private val _personalProgramSynced = MutableStateFlow(false)
    private val personalProgramSynced = _personalProgramSynced.asStateFlow()

    // Tracks overall content sync state
    private val _contentLoadStatus = MutableStateFlow(ContentSyncState.LOADING)
    private val contentLoadStatus = _contentLoadStatus.asStateFlow()

    // Tracks specific synchronization status for skin care products
    private val _skinCareProductsSynced = MutableStateFlow(false)
    private val skinCareProductsSynced = _skinCareProductsSynced.asStateFlow()

    // Ensures retry logic isn't triggered multiple times simultaneously
    private val isRetryInProgress = AtomicBoolean(false)

    /**
     * Retries synchronizing Strapi content every 10 seconds until the personal program
     * and the rest of the content are loaded.
     */
    private suspend fun retryStrapiSync() {
        // getAndSet lets only the first caller run the loop; a concurrent caller returns at once
        // instead of starting a second loop.
        if (isRetryInProgress.getAndSet(true)) return
        try {
            while (!_personalProgramSynced.value || _contentLoadStatus.value != ContentSyncState.LOADED) {
                // 10 * 1000 ms is a 10 second pause before each attempt, including the first.
                delay(10 * 1000)
                // Retries are forced, so every type is fetched again, including ones that already
                // succeeded.
                update(true)
            }
        } finally {
            // Reset in finally so a cancelled loop, for example from collectLatest, does not block
            // later retries.
            isRetryInProgress.set(false)
        }
    }

    /**
     * Fetches and updates all Strapi content (videos, face care, personal program, and skincare products).
     * Performed conditionally based on the force refresh flag and the cache control repository.
     */
    private suspend fun update(isForce: Boolean) {
        // Videos go first because both the personal program and face care count as synced only if
        // videos loaded too.
        val videosLoaded = updateVideos(isForce)
        updatePersonalProgram(isForce, videosLoaded)
        updatePelraLor(isForce, videosLoaded)
        updateSkinCareProducts(isForce)
    }

    /**
     * Fetches and updates face care content including courses, meal plans, books, and other related educational content.
     * Updates the content load status and sends analytics events.
     */
    private suspend fun updatePelraLor(isForce: Boolean, isVideosSynced: Boolean): ContentSyncState {
        // Every fetch in listOf runs in order even after one fails, so one error never skips the
        // rest; the list is checked only afterwards.
        val fetchDataResults: List<Boolean> = listOf(
            updateIfNeeded(isForce, RequestType.VIDEO_EDUCATIONALS, coursesRepository::fetchVideoEducationals),
            updateIfNeeded(isForce, RequestType.COURSES, coursesRepository::fetchCourses),
            updateIfNeeded(isForce, RequestType.MAKE_UP, coursesRepository::fetchMakeup),
            updateIfNeeded(isForce, RequestType.EXTRA_COURSES, coursesRepository::fetchExtraCourses),
            updateIfNeeded(isForce, RequestType.COLLECTIONS, coursesRepository::fetchCollections),
            updateIfNeeded(isForce, RequestType.TEXT_ARTICLES, coursesRepository::fetchTextArticles),
            updateIfNeeded(isForce, RequestType.MEAL_PLANS, mealPlansRepository::fetchMealPlans),
            updateIfNeeded(isForce, RequestType.BOOKS, booksRepository::fetchBooks)
        )

        // Types skipped by updateIfNeeded count as true, so LOADED can be reached without any
        // network call.
        val status = if (fetchDataResults.all { it } && isVideosSynced) {
            ContentSyncState.LOADED
        } else {
            ContentSyncState.FAILED
        }.also { _contentLoadStatus.emit(it) }

        return status
    }

    /**
     * Conditionally updates content if needed based on last request log or force flag.
     * Sends sync analytics and updates request log accordingly.
     */
    private suspend fun updateIfNeeded(
        isForce: Boolean,
        type: RequestType,
        fetch: suspend () -> LoadResult
    ): Boolean {
        // When not forced, a type that needs no reload is reported as synced without calling
        // fetch; only forced calls or types needing a reload reach the network.
        if (!strapiCacheControlRepository.isNeedReload(type) && !isForce) {
            return true
        }

        val result = fetch()
        val errorMessage = if (result is LoadResult.Error) {
            // The analytics message is the HTTP error body for HttpException, the cause message
            // (or "") for other errors, and null on success.
            when (val cause = result.exception.cause) {
                is HttpException -> cause.response()?.errorBody()?.string()
                else -> cause?.message ?: ""
            }
        } else {
            null
        }

        val isSuccess = result is LoadResult.Success

        // Only successes are logged, so a failed type is fetched again on the next update instead
        // of being treated as cached.
        if (isSuccess) {
            strapiCacheControlRepository.contentUpdated(type)
        }

        sendCustomEventAnalyticsUseCase(
            SyncAnalyticsEvent(
                success = isSuccess,
                type = result.requestType,
                message = errorMessage
            )
        )

        return isSuccess
    }

    /**
     * Updates the personal program content if needed.
     * Updates personal program synchronization state and returns success status.
     */
    private suspend fun updatePersonalProgram(isForce: Boolean, isVideosSynced: Boolean): Boolean {
        // The program is marked synced only if its own fetch and the videos both succeeded.
        val isSuccessful = updateIfNeeded(
            isForce,
            RequestType.PROGRAM,
            personalProgramRepository::fetchPrograms
        ) && isVideosSynced
        _personalProgramSynced.emit(isSuccessful)
        return isSuccessful
    }

    /**
     * Updates skin care products content if needed.
     * Updates skin care synchronization state and returns success status.
     */
    private suspend fun updateSkinCareProducts(isForce: Boolean): Boolean {
        val isSuccessful = updateIfNeeded(
            isForce,
            RequestType.SKIN_CARE_PRODUCTS,
            skinCareProductsRepository::fetchProducts
        )
        _skinCareProductsSynced.emit(isSuccessful)
        return isSuccessful
    }

    /**
     * Updates video content if needed.
     * Ensures base videos and training videos are fetched and cached locally if required.
     */
    private suspend fun updateVideos(isForce: Boolean): Boolean {
        // Both video fetches always run; the result is true only if both return true.
        val videosLoaded = listOf(
            updateIfNeeded(
                isForce,
                RequestType.BASE_VIDEOS,
                coursesRepository::fetchBaseVideos
            ),
            updateIfNeeded(
                isForce,
                RequestType.VIDEO_TRAININGS,
                coursesRepository::fetchVideoTrainings
            )
        ).all { it }
        return videosLoaded
    }

    /**
     * Provides the current loading state of skin care products synchronization.
     */
    override fun getLoadingState(): StateFlow<Boolean> = skinCareProductsSynced

    /**
     * Explicitly triggers loading of Strapi content, optionally forcing a refresh.
     * Handles network connectivity and retries if initial attempts fail.
     */
    override fun sync(force: Boolean) {
        AppScopeHolder.appScope.launch(Dispatchers.IO) {
            // collectLatest cancels a running update or retry loop when connectivity emits again,
            // then starts over with the new value.
            networkInfoResolver.observeNetworkState().collectLatest {
                // A forced sync ignores both the connectivity value and an existing LOADED state.
                if (force) {
                    update(force)
                } else if (_contentLoadStatus.value != ContentSyncState.LOADED) {
                    if (!it) {
                        _contentLoadStatus.emit(ContentSyncState.NOT_CONNECTED)
                    } else {
                        update(force)
                    }
                }

                // The retry loop suspends this collector until the program and the content are
                // both loaded.
                if (!_personalProgramSynced.value || _contentLoadStatus.value != ContentSyncState.LOADED) {
                    retryStrapiSync()
                }
            }
        }
    }

    /**
     * Provides observable flow of content synchronization status.
     */
    override fun getSyncState(): StateFlow<ContentSyncState> = contentLoadStatus

    /**
     * Provides observable flow indicating whether personal program synchronization is successful.
     */
    override fun getConnectionState(): StateFlow<Boolean> = personalProgramSynced
}
