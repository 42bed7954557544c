/*
 * Runs the workout video screen: it loads the video that matches the kind of screen data it was
 * given, plays it through the shared player manager, and logs player events as analytics actions.
 * The player's close and finish callbacks and the event flow are wired in init. The view then
 * calls setupPlayer to load and start playback. On finish or on exit from the end-training dialog,
 * internalExit decides from the watched share whether the session counts as done. If it is not
 * done it only navigates back; otherwise it saves history, progress and points and pushes a
 * completion screen chosen by the screen data type.
 */
package face.yoga.skincare.app.pp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.course.BaseVideoEntity
import face.yoga.skincare.domain.entity.course.VideoEducationalEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.strapi.ProgramWeekVideoEntity
import face.yoga.skincare.domain.logger.events.VideoAnalyticsEvent
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.result.EndTrainingScreenResult
import face.yoga.skincare.domain.navigation.screendata.DayWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.EndDialogScreenData
import face.yoga.skincare.domain.navigation.screendata.PelraLorCompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.MakeupCompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.MakeupWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.PersonalProgramCompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.WorkoutScreenData
import face.yoga.skincare.domain.usecase.logger.LogRefundEventIfNeededUseCase
import face.yoga.skincare.domain.usecase.logger.LogVideoEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.userdetails.AddGeneratedProgramPointsUseCase
import face.yoga.skincare.domain.usecase.userdetails.AddTrainingHistoryUseCase
import face.yoga.skincare.util.player.PlayerEvent
import face.yoga.skincare.util.player.UnifiedPlayerManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import navigation2.NavigateUpAction
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.ConfigRepository
import repository.CourseProgressRepository
import repository.CourseRepository
import repository.ProgramRepository
import repository.SuggestedTrainingRepository
import app.api.ProfileSyncListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class WorkoutPlayerViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: WorkoutScreenData,
    private val addGeneratedProgramPointsUseCase: AddGeneratedProgramPointsUseCase,
    private val pelvenoResolver: ProfileSyncListener,
    private val playerManager: UnifiedPlayerManager,
    private val settingsRepository: ConfigRepository,
    private val personalProgramRepository: ProgramRepository,
    private val logRefundEventIfNeeded: LogRefundEventIfNeededUseCase,
    private val addTrainingHistoryUseCase: AddTrainingHistoryUseCase,
    private val coursesRepository: CourseRepository,
    private val logVideoEventUseCase: LogVideoEventUseCase,
    private val userPrefsRepository: AppPreferences,
    private val suggestedTrainingsRepository: SuggestedTrainingRepository,
    private val popScreenToTabUseCase: NavigateUpAction,
    private val courseProgressRepository: CourseProgressRepository,
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
),
    DefaultLifecycleObserver {

    /**
     * Set by setSource for Id and Makeup screens; saveTrainingHistory and currentIdentifier check
     * it before programWeekVideo.
     */
    private var video: BaseVideoEntity? = null
    /**
     * Set by setSource for Day screens only; addProgress completes the day only when this is
     * non-null.
     */
    private var programWeekVideo: ProgramWeekVideoEntity? = null

    /**
     * True only for the first setupPlayer call, whose play request passes restart = true; every
     * later load passes false.
     */
    private var autoStart = true

    /**
     * Rebuilt by addProgress on each completed exit and handed as results to the personal-program
     * and face-care completion screens.
     */
    private val programPointsResults = mutableListOf<AddGeneratedProgramPointsUseCase.Result>()

    private val videoParams = screenData.commonVideoParams

    init {
        // Wired here so the close, finish and event callbacks exist before setupPlayer triggers
        // any playback.
        observePlayerListeners()
    }

    private fun onVideoEnded() {
        viewModelScope.launch {
            internalExit()
        }
    }

    /**
     * Writes one history entry per loaded entity, and none if nothing was loaded; the position is
     * truncated to whole seconds, so 95800 ms is stored as 95.
     */
    private suspend fun saveTrainingHistory() {
        programWeekVideo?.let {
            addTrainingHistoryUseCase(
                AddTrainingHistoryUseCase.Input(
                    videoId = it.video.identifier,
                    second = TimeUnit.MILLISECONDS.toSeconds(playerManager.progress).toInt(),
                    progress = playerManager.progressFraction,
                    source = videoParams.source.analyticsName
                )
            )
        }
        video?.let {
            addTrainingHistoryUseCase(
                AddTrainingHistoryUseCase.Input(
                    videoId = it.identifier,
                    second = TimeUnit.MILLISECONDS.toSeconds(playerManager.progress).toInt(),
                    progress = playerManager.progressFraction,
                    source = videoParams.source.analyticsName
                )
            )
        }
    }

    /**
     * The repository used depends on the screen data type; any other type loads nothing, and the
     * url lookup then finds nothing, so play is never called.
     */
    private suspend fun setSource(restart: Boolean) {
        when (screenData) {
            is DayWorkoutScreenData -> programWeekVideo =
                personalProgramRepository.getProgramWeekVideo(dayNumber = screenData.day)

            is IdWorkoutScreenData,
            is MakeupWorkoutScreenData -> video =
                coursesRepository.getVideo(screenData.commonVideoParams.identifier)
            else -> {}
        }

        (video?.url ?: programWeekVideo?.video?.video?.url)?.let {
            // The direct video's url wins over the program-week video's nested url; when neither
            // exists, playback is not requested.
            playerManager.play(it, restart)
        }
    }

    /**
     * Progress is read before any suspending repository call, so the points use the position at
     * exit.
     */
    private suspend fun addProgress() {
        val progressTime = playerManager.progress

        // Cleared first so a second completed exit does not append a duplicate set of points.
        programPointsResults.clear()
        var videoTraining: VideoTrainingEntity? = null

        when (screenData) {
            is DayWorkoutScreenData -> {
                programWeekVideo?.let {
                    personalProgramRepository.completeDay(screenData.day)
                    videoTraining = it.video
                }
            }
            is IdWorkoutScreenData -> {
                // Non-training Id videos set no videoTraining, so they earn no points.
                if (screenData.isTraining) {
                    videoTraining = coursesRepository.getTrainingVideo(
                        videoParams.identifier
                    )
                }
            }
            is MakeupWorkoutScreenData -> {
                // Progress is keyed by lesson id; an educational lesson plays a video of another id.
                val lessonId = coursesRepository.getLessons().firstOrNull {
                    // When no educational lesson wraps this video, the video identifier itself is
                    // used as the lesson id.
                    it is VideoEducationalEntity && it.video.identifier == videoParams.identifier
                }?.identifier ?: videoParams.identifier
                courseProgressRepository.saveMakeupProgress(
                    lessonId, playerManager.progressFraction.toFloat()
                )
            }
        }
        // Only Day screens with a loaded week video and training Id screens reach here; Makeup and
        // other types add no points.
        videoTraining?.let {
            programPointsResults.addAll(addGeneratedProgramPointsUseCase(
                AddGeneratedProgramPointsUseCase.Input(
                    time = progressTime,
                    areas = it.areas,
                    videoDuration = it.video.duration
                )
            ))
        }
    }

    private fun currentIdentifier(): String = video?.identifier
        ?: programWeekVideo?.video?.identifier ?: ""

    /**
     * Called both when the video ends and when the end-training dialog returns an exit result.
     */
    private suspend fun internalExit() {
        logAction(VideoAnalyticsEvent.Action.FINISHED)
        playerManager.resetState()
        // Done means the whole percent watched reaches getTodayIndex(); for example, a fraction of
        // 0.847 gives 84, which counts only if that value is 84 or less.
        val isDone = (playerManager.progressFraction * 100).toInt() >= settingsRepository.getTodayIndex()
        // Only Day screens report the finished flag to pelvenoResolver, and they report it whether
        // or not the threshold was reached.
        if (screenData is DayWorkoutScreenData) pelvenoResolver.setFinished(isDone)
        saveTrainingHistory()

        // An unfinished session saves history only; a suggested training returns to its tab, and
        // any other source pops one screen.
        if (!isDone) {
            if (videoParams.source == VideoSource.SuggestedTraining) {
                popScreenToTabUseCase.execute()
            } else {
                popScreen()
            }
            return
        }

        addProgress() // show points only if video was finished


        val isTraining = screenData is IdWorkoutScreenData && screenData.isTraining

        // Marks the lesson as completed only for course videos opened from the today tab, keyed by
        // the loaded identifier.
        if (videoParams.placement == VideoPlacement.TODAY_TAB && videoParams.source is VideoSource.Course) {
            val progress = currentIdentifier() to true
            userPrefsRepository.saveLessonProgress(progress)
        }

        if (videoParams.source == VideoSource.SuggestedTraining) {
            // Looks up the suggested training by video id in the repository's current list; if it
            // is not there, nothing is saved.
            val training = suggestedTrainingsRepository.getSuggestedTrainings().value
                .firstOrNull { it.video.identifier == videoParams.identifier }

            if (training != null) suggestedTrainingsRepository.saveSuggestedTraining(training)
        }

        // Day and training Id screens replace the player with a completion screen that carries the
        // points. Makeup screens push their completion screen on top without popping the player.
        // Non-training Id screens just pop.
        when (screenData) {
            is DayWorkoutScreenData -> {
                logRefundEventIfNeeded()
                popScreen()
                pushScreen(
                    GeneralScreenType.PERSONAL_PROGRAM_COMPLETE,
                    PersonalProgramCompleteScreenData(
                        dayNumber = screenData.day,
                        commonVideoParams = videoParams,
                        results = programPointsResults,
                    )
                )
            }
            is IdWorkoutScreenData -> {
                if (isTraining) {
                    popScreen()
                    pushScreen(
                        GeneralScreenType.FACE_CARE_COMPLETE,
                        PelraLorCompleteScreenData(
                            results = programPointsResults,
                            commonVideoParams = videoParams
                        )
                    )
                } else {
                    popScreen()
                }
            }
            is MakeupWorkoutScreenData -> {
                pushScreen(
                    GeneralScreenType.MAKEUP_COMPLETE,
                    MakeupCompleteScreenData(
                        lesson = screenData.lessonNumber,
                        commonParams = videoParams,
                        forcePushToday = screenData.openTodayAfterLesson
                    )
                )
            }
        }
    }

    private suspend fun logAction(action: VideoAnalyticsEvent.Action) {
        // The day is sent only for Day screens and is null for every other type.
        val day = (screenData as? DayWorkoutScreenData)?.day
        logVideoEventUseCase(LogVideoEventUseCase.Input(action, videoParams, day))
    }

    private fun observePlayerListeners() {
        // The player's own close button goes through handleBackPress, so it opens the same
        // confirmation dialog as the back key.
        playerManager.setCloseListener { handleBackPress() }
        playerManager.setFinishListener { onVideoEnded() }
        viewModelScope.launch {
            // Each player event maps to an analytics action, and IDLE is dropped without logging.
            playerManager.getPlayerEvents().collectLatest {
                val action = when (it) {
                    PlayerEvent.STARTED -> VideoAnalyticsEvent.Action.STARTED
                    PlayerEvent.PAUSED -> VideoAnalyticsEvent.Action.PAUSED
                    PlayerEvent.CONTINUED -> VideoAnalyticsEvent.Action.CONTINUED
                    PlayerEvent.FINISHED -> VideoAnalyticsEvent.Action.FINISHED
                    PlayerEvent.IDLE -> null
                }
                if (action != null) {
                    logAction(action)
                }
            }
        }
    }

    private fun onCloseClicked() {
        viewModelScope.launch {
            // Pausing first keeps the video from running while the dialog is shown; the dialog's
            // result arrives in onScreenResult.
            playerManager.pause()
            pushScreen(
                screen = GeneralScreenType.END_TRAINING_DIALOG,
                screenData = EndDialogScreenData(analyticsParams = videoParams)
            )
        }
    }

    /**
     * The view's configuration runs before setSource, so the manager is set up before play is
     * called. autoStart is flipped only after the first load.
     */
    fun setupPlayer(configViewAction: (UnifiedPlayerManager) -> Unit) {
        viewModelScope.launch {
            configViewAction(playerManager)
            setSource(autoStart)
            autoStart = false
        }
    }

    override fun handleBackPress() = onCloseClicked()

    /**
     * Releases the player on every stop; a later setupPlayer loads the source again with restart
     * false.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        playerManager.release()
    }

    override fun getScreenType() = GeneralScreenType.WORKOUT_PLAYER

    /**
     * Results other than EndTrainingScreenResult, and results with whenClicked of zero, are
     * ignored. An exit result runs the normal exit path, and any other result reloads the source
     * without restarting.
     */
    override fun onScreenResult(result: ScreenNavigator.Result) {
        viewModelScope.launch {
            when {
                result !is EndTrainingScreenResult || result.whenClicked == 0L -> return@launch
                result.isExit -> internalExit()
                else -> setSource(false)
            }
        }
    }

    /**
     * Hands all three create overloads to a BaseViewModelFactory built from the injected provider.
     */
    class Factory2 @Inject constructor(
        provider: Provider<WorkoutPlayerViewModel>,
    ) : ViewModelProvider.Factory {

        private val factory = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return factory.create(modelClass)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return factory.create(modelClass, extras)
        }

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            return factory.create(modelClass, extras)
        }
    }

    private companion object
}
