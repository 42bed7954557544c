/*
 * Backs the profile statistics tab by turning the observed profile into a UiState that splits area
 * points into focus and other areas and adds a point total, a 25-day training chart, a count of
 * training days and the best streak. Click handlers send an analytics event where needed and then
 * push a screen through the base class. On creation, a stored scroll section is read once, cleared
 * and emitted a second later. A debug action adds points to the first area when the ChangeTracker
 * reports valid.
 */
package face.yoga.skincare.app.profile.profilestats

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.ChangeTracker
import app.api.CounterStore
import app.injection.factory.OpenPaywallScreenUseCase
import app.profile.ui.TotalPointsInfo
import app.profile.ui.UserProfileUi
import app.profile.ui.createStatsArea
import analytics.events2.ProfileLearnMoreTapEvent
import analytics.events2.ProfileScreenViewEvent
import analytics6.SettingsTapAnalyticsEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.domain.entity.ProfileScrollToSection
import face.yoga.skincare.domain.entity.TrainingDayLog
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.ConfigRepository
import repository.ProfileRepository
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Provider

class ProfileStatsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    userPrefsRepository: AppPreferences,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val pushBannerScreenUseCase: OpenPaywallScreenUseCase,
    private val resourcesResolver: CounterStore,
    private val profileRepository: ProfileRepository,
    private val systemResolver: ChangeTracker,
    private val settingsRepository: ConfigRepository,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Collected eagerly so the latest profile is always held; it starts from an empty
     * ProfileEntity until the repository emits.
     */
    private val profileEntityState = profileRepository.observeProfile()
        .stateIn(viewModelScope, SharingStarted.Eagerly, ProfileEntity())

    /**
     * The initial value maps an empty entity, so the screen has a state before the first profile
     * arrives; every later profile is re-mapped in full.
     */
    internal val uiState = profileEntityState
        .map { mapToStatsState(it, resourcesResolver) }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            mapToStatsState(ProfileEntity(), resourcesResolver)
        )

    /**
     * The value is the negation of the setup-complete flag and starts as false before the first
     * emission.
     */
    val isNotPremium = userPrefsRepository.observeSetupComplete()
        .map { isPremium -> !isPremium }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * This flow has no replay, so a value emitted while nothing is collecting is lost.
     */
    val scrollToSectionEvents = MutableSharedFlow<ProfileScrollToSection>()

    init {
        configScrollTo()
    }

    private fun mapToStatsState(
        entity: ProfileEntity,
        resourcesResolver: CounterStore,
    ): UserProfileUi {
        return with(entity) {
            // The literal "LOCAL_USER" marks an account-less user: name and avatar become null and
            // the create-account prompt is shown.
            val isLocalUser = publicId == "LOCAL_USER"

            // Focus and other areas are split by membership in focusAreas, so each entry lands in
            // exactly one list and keeps its order.
            val statsPointsByAreaForms = statistics.pointByArea
                .filter { area -> focusAreas.contains(area.area) }
                .map { area -> area.area.createStatsArea(area.points, area.pointToday) }

            val statsPointsByAreaOff = statistics.pointByArea
                .filter { area -> !focusAreas.contains(area.area) }
                .map { area -> area.area.createStatsArea(area.points, area.pointToday) }

            UserProfileUi(
                publicId = publicId,
                name = if (isLocalUser) null else name,
                avatarRes = if (isLocalUser) null else resourcesResolver.getInt(avatar.imageName),
                isLocalUser = isLocalUser,
                showCreateAccount = isLocalUser,
                focusAreas = statsPointsByAreaForms,
                generalAreas = statsPointsByAreaOff,
                totalPointsInfo = TotalPointsInfo(totalPoints = statistics.pointByArea.sumOf { it.points }),
                trainingChart = buildRecentTrainingTimes(
                    trainingDays = statistics.trainingDays,
                    daysCount = 25
                ),
                trainingDaysTotal = statistics.trainingDays.count { it.time > 0 },
                trainingStreak = statistics.trainingDays.maxOfOrNull { it.streakCount } ?: 0,
            )
        }
    }

    fun onLoginClicked() {
        pushScreen(GeneralScreenType.LOGIN)
    }

    fun onLearnMoreClicked() {
        // The analytics call runs before navigation in the same coroutine, so the screen is pushed
        // only after run returns.
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(ProfileLearnMoreTapEvent())
            pushScreen(GeneralScreenType.LEARN_MORE)
        }
    }

    fun onAvatarClicked() {
        pushScreen(GeneralScreenType.PROFILE_AVATAR)
    }

    override fun getScreenType(): TabScreenType =
        TabScreenType.PROFILE_STATS

    // Training time per day for the last daysCount days, oldest first and ending today.
    private fun buildRecentTrainingTimes(
        trainingDays: List<TrainingDayLog>,
        daysCount: Int,
    ): List<Int> {
        // Walks backwards from today and then reverses. With daysCount 3 and today D, it collects
        // times for D, D-1 and D-2, then returns them as D-2, D-1, D. Days without a log give 0,
        // and if one date has several logs, the first one is used.
        var date = LocalDate.now()
        val times = ArrayList<Int>(daysCount)
        repeat(daysCount) {
            val log = trainingDays.firstOrNull { log -> log.date == date }
            date = date.minusDays(1)
            times.add(log?.time ?: 0)
        }
        return times.reversed()
    }

    private fun configScrollTo() {
        viewModelScope.launch {
            // It stops when no section is stored. The value is cleared before emitting, so each
            // stored section scrolls only once.
            val section = settingsRepository.getProfileScrollSection() ?: return@launch
            settingsRepository.setProfileScrollSection(null)
            delay(1_000)
            scrollToSectionEvents.emit(section)
        }
    }

    /**
     * Sends the view event every time the observed lifecycle reaches the started state, not once
     * per view model.
     */
    override fun onStart(owner: LifecycleOwner) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(ProfileScreenViewEvent())
        }
    }

    fun onDebugAddPointsClicked() {
        viewModelScope.launch {
            // Points change only while isValid is true.
            if (systemResolver.isValid) {
                profileRepository.updateProfile { profile ->
                    val today = LocalDate.now()
                    val currentPoints = profile.statistics.pointByArea.toMutableList()

                    // Requires a non-empty pointByArea, because first() throws otherwise.
                    val targetArea = profile.statistics.pointByArea.first()

                    // The area gets 5000 added to both points and pointToday, and its date is set
                    // to today.
                    val updatedArea = targetArea.copy(
                        date = today,
                        points = targetArea.points + 5000,
                        pointToday = targetArea.pointToday + 5000
                    )
                    // All entries for that area are removed and the updated one is appended, so
                    // the area moves to the end of the list.
                    currentPoints.removeIf { it.area == targetArea.area }
                    currentPoints.add(updatedArea)
                    profile.copy(statistics = profile.statistics.copy(pointByArea = currentPoints))
                }
            }
        }
    }

    fun onPremiumClicked() {
        viewModelScope.launch {
            // The source type records that the paywall was opened from the profile banner.
            pushBannerScreenUseCase.execute(PurchaseSourceType.PROFILE_BANNER_SOURCE)
        }
    }

    fun onSettingsClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(SettingsTapAnalyticsEvent())
            pushScreen(GeneralScreenType.SETTINGS)
        }
    }

    /**
     * Delegates creation to BaseViewModelFactory with an injected Provider, so each view model
     * comes from dependency injection.
     */
    class ProfileStatsViewModelFactory @Inject constructor(
        provider: Provider<ProfileStatsViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
