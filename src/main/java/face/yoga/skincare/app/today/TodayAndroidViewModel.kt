/*
 * Drives the Today tab: it loads the greeting, workout, massage, beauty insight and target course
 * cards, and it routes taps on them to analytics, navigation or the locked-item flow. On
 * construction it sends a ready-to-promo event, starts loading every card in parallel and clears
 * the onboarding purchase flag. Each loader writes into its own private MutableLiveData, which is
 * exposed read-only. The course and massage click handlers read those same LiveData values back,
 * so their outcome depends on what the last load produced. A completed purchase on the promo,
 * special discount or sales offer screen re-runs the whole load so lock states refresh.
 */
package face.yoga.skincare.app.today

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.massage.MassageCardLockType
import face.yoga.skincare.app.massage.MassageCardMapper
import face.yoga.skincare.app.massage.MassageCardState
import face.yoga.skincare.app.today.beautyInsights.BeautyInsightArticle
import face.yoga.skincare.app.today.popular.TargetCourseItem
import face.yoga.skincare.app.today.popular.TargetCourseLockType
import face.yoga.skincare.app.today.popular.TargetCourseMapper
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.ProgramDayEntityLockType
import face.yoga.skincare.domain.entity.SkinCareCourseType
import face.yoga.skincare.domain.entity.TodayTrainingEntity
import face.yoga.skincare.domain.logger.events.MassageSource
import face.yoga.skincare.domain.logger.events.pelralor.SkinCareCourseOpenEvent
import face.yoga.skincare.domain.logger.events.pelralor.TargetCourseOpenEvent
import face.yoga.skincare.domain.logger.events.today.BeautyInsightAnalyticsEvent
import face.yoga.skincare.domain.logger.events.today.TrainingAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.result.PromoPurchaseScreenResult
import face.yoga.skincare.domain.navigation.result.SalesOfferScreenResult
import face.yoga.skincare.domain.navigation.result.SpecialDiscountScreenResult
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareCourseTypeScreenData
import face.yoga.skincare.domain.navigation.screendata.TargetCourseScreenData
import face.yoga.skincare.domain.navigation.screendata.UpsaleScreenData
import face.yoga.skincare.domain.resolver.StringResLocalizationResolver
import face.yoga.skincare.domain.usecase.GetIsNetworkAvailableUseCase
import face.yoga.skincare.domain.usecase.beautyInsights.GetActualBeautyInsightsArticleUseCase
import face.yoga.skincare.domain.usecase.targetcourse.GetTargetCourseListUseCase
import face.yoga.skincare.domain.usecase.logger.LogTrainingEventUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.massage.GetMassageByTimePeriod
import face.yoga.skincare.domain.usecase.promo.LockItemClickedUseCase
import face.yoga.skincare.domain.usecase.promo.SendReadyToPromoEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetUserNameUseCase
import face.yoga.skincare.domain.usecase.onboarding.UpdateIsObPurchaseShouldShowUseCase
import face.yoga.skincare.domain.usecase.purchase.GetIsCoursesLifetimePremiumUseCase
import face.yoga.skincare.domain.usecase.today.GetCurrentProgramDayUseCase
import face.yoga.skincare.domain.usecase.today.GetTimePeriodUseCase
import face.yoga.skincare.domain.usecase.today.GetTrainingInfoUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class TodayAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    sendReadyToPromoEventUseCase: SendReadyToPromoEventUseCase,
    private val timePeriodUseCase: GetTimePeriodUseCase,
    private val getTrainingInfoUseCase: GetTrainingInfoUseCase,
    private val getMassageByTimePeriod: GetMassageByTimePeriod,
    private val getActualBeautyInsightsArticleUseCase: GetActualBeautyInsightsArticleUseCase,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val todayWorkoutMapper: TodayWorkoutMapper,
    private val massageCardMapper: MassageCardMapper,
    private val lockItemClickedUseCase: LockItemClickedUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val logTrainingEventUseCase: LogTrainingEventUseCase,
    private val getCurrentProgramDayUseCase: GetCurrentProgramDayUseCase,
    private val getIsNetworkAvailableUseCase: GetIsNetworkAvailableUseCase,
    private val targetCourseMapper: TargetCourseMapper,
    private val getTargetCourseListUseCase: GetTargetCourseListUseCase,
    private val updateIsObPurchaseShouldShowUseCase: UpdateIsObPurchaseShouldShowUseCase,
    private val stringResLocalizationResolver: StringResLocalizationResolver,
    private val getIsCoursesLifetimePremiumUseCase: GetIsCoursesLifetimePremiumUseCase,
) : TodayViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    // Holds the training entity from the latest successful initWorkoutCard run and is replaced on
    // every reload.
    private var todayTraining: TodayTrainingEntity? = null

    override val tabScreenType: TabScreenType
        get() = TabScreenType.TODAY

    private val _timePeriodLiveData: MutableLiveData<TimePeriodUiModel> = MutableLiveData()
    private val _workoutLiveData: MutableLiveData<WorkoutCardState> = MutableLiveData()
    private val _massageLiveData: MutableLiveData<MassageCardState> = MutableLiveData()
    private val _beautyInsightLiveData: MutableLiveData<BeautyInsightArticle> = MutableLiveData()
    // Starts false, and initUi sets it to true only after all five loaders return. No code here
    // sets it back to false, so after the first load it stays true through later reloads.
    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _targetCoursesLiveData: MutableLiveData<List<TargetCourseItem>> = MutableLiveData()

    // Fired by trainingClicked and massageClicked when the network check reports no connection.
    override val unitEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    override val timePeriodLiveData: LiveData<TimePeriodUiModel>
        get() = _timePeriodLiveData
    override val workoutLiveData: LiveData<WorkoutCardState>
        get() = _workoutLiveData
    override val massageLiveData: LiveData<MassageCardState>
        get() = _massageLiveData
    override val beautyInsightLiveData: LiveData<BeautyInsightArticle>
        get() = _beautyInsightLiveData
    override val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData
    override val targetCoursesLiveData: LiveData<List<TargetCourseItem>>
        get() = _targetCoursesLiveData


    // initUi only launches a coroutine and returns, so clearObPurchaseShouldShow does not wait for
    // any card to load.
    init {
        sendReadyToPromoEventUseCase.execute()
        initUi()
        clearObPurchaseShouldShow()
    }

    // Only the three purchase-capable results are handled, and every other screen result is
    // ignored.
    override fun onScreenResult(result: ScreenNavigator.Result) {
        when (result) {
            is PromoPurchaseScreenResult -> onPromoPurchaseResult(result)
            is SpecialDiscountScreenResult -> onSpecialDiscountResult(result)
            is SalesOfferScreenResult -> onSalesOfferResult(result)
            else -> return
        }
    }

    // These three handlers reload only when a purchase happened. A dismissed offer leaves the
    // cards and their lock states unchanged.
    private fun onPromoPurchaseResult(screenResult: PromoPurchaseScreenResult) {
        if (screenResult.wasPurchase) initUi()
    }

    private fun onSalesOfferResult(screenResult: SalesOfferScreenResult) {
        if (screenResult.wasPurchase) initUi()
    }

    private fun onSpecialDiscountResult(screenResult: SpecialDiscountScreenResult) {
        if (screenResult.wasPurchase) initUi()
    }


    // Renames the domain fields for the UI (textHtml becomes contentHtml and imageUri becomes
    // imageUrl). On a failed result the LiveData keeps whatever it held before.
    private suspend fun initBeautyInsightArticle() {
        getActualBeautyInsightsArticleUseCase.execute()
            .onSuccess { article ->
                val beautyInsightArticle = BeautyInsightArticle(
                    title = article.title,
                    contentHtml = article.textHtml,
                    imageUrl = article.imageUri
                )
                _beautyInsightLiveData.value = beautyInsightArticle
            }
    }

    // The mapped card carries the id and lockType that massageClicked later checks against the
    // tapped id.
    private suspend fun initMassage() {
        getMassageByTimePeriod.execute()
            .onSuccess { massage ->
                val massageItem = massageCardMapper.map(massage)
                _massageLiveData.value = massageItem
            }
    }

    // Runs all five loaders concurrently in one coroutine, and each loader writes only its own
    // LiveData. Calling this again, after a purchase, starts a second independent run without
    // cancelling the first, so for each card whichever write lands last wins. If any loader
    // throws, awaitAll rethrows and the loading flag is not set.
    private fun initUi() {
        viewModelScope.launch {
            awaitAll(
                async { initTimePeriod() },
                async { initWorkoutCard() },
                async { initMassage() },
                async { initBeautyInsightArticle() },
                async { initTargetCourseList() }
            )

            // This is reached only after every loader has finished, whether or not its use case
            // succeeded.
            _loadingLiveData.value = true
        }
    }

    // Replaces the whole list on success. onCourseClicked looks up tapped ids in this list, so a
    // course missing from it cannot be opened.
    private suspend fun initTargetCourseList() {
        getTargetCourseListUseCase.execute()
            .onSuccess { courseList ->
                _targetCoursesLiveData.value = courseList.map { course ->
                    targetCourseMapper.map(course)
                }
            }
    }

    // The user name is requested only after the time period succeeds. If either call fails, the
    // greeting keeps its previous value.
    private suspend fun initTimePeriod() {
        timePeriodUseCase.execute()
            .onSuccessSuspend { timePeriod ->
                getUserNameUseCase.execute()
                    .onSuccess { name ->
                        _timePeriodLiveData.value = createTimePeriodUiModel(timePeriod, name)
                    }
            }
    }

    // Stores the raw entity before mapping it, so todayTraining and the workout card come from the
    // same result.
    private suspend fun initWorkoutCard() {
        getTrainingInfoUseCase.execute()
            .onSuccessSuspend {
                todayTraining = it
                _workoutLiveData.value = todayWorkoutMapper.map(it)
            }
    }


    // Passes false, so the onboarding purchase screen is marked as not to be shown.
    private fun clearObPurchaseShouldShow() {
        updateIsObPurchaseShouldShowUseCase.execute(false)
    }

    // Resolves the tapped id against the list currently shown. If the list is not loaded yet or
    // has no such id, the coroutine returns and nothing happens.
    override fun onCourseClicked(id: Int) {
        viewModelScope.launch {
            val course = _targetCoursesLiveData.value?.firstOrNull { it.id == id } ?: return@launch
            when (course.lockType) {
                // Premium courses go to the locked-item flow without sending an open event.
                TargetCourseLockType.PREMIUM -> lockItemClickedUseCase.execute()
                TargetCourseLockType.FREE -> {
                    // The event carries the localized course title resolved from its string
                    // resource. It is sent before navigation because both run in sequence in this
                    // coroutine.
                    sendCustomEventAnalyticsUseCase.execute(
                        TargetCourseOpenEvent(
                            courseTitle = stringResLocalizationResolver.resolve(course.titleRes)
                        )
                    )
                    openScreen(
                        screenType = GeneralScreenType.TARGET_COURSE_ABOUT,
                        screenData = TargetCourseScreenData(id)
                    )
                }
            }
        }
    }

    override fun onDisclaimerClicked() {
        openScreen(GeneralScreenType.DISCLAIMER)
    }

    // Opens whichever FAQ screen type the caller passes, without further checks.
    override fun onFaqClicked(faqScreenType: GeneralScreenType) {
        openScreen(faqScreenType)
    }

    // The analytics event is sent in its own coroutine while openScreen runs immediately after the
    // launch, so navigation does not wait for the event.
    override fun onGuaShaClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.execute(
                SkinCareCourseOpenEvent(
                    action = SkinCareCourseOpenEvent.Action.SKIN_COURSE_SELECTED,
                    courseType = SkinCareCourseType.GUA_SHA
                )
            )
        }

        openScreen(
            screenType = GeneralScreenType.SKIN_CARE_COURSE_ABOUT,
            screenData = SkinCareCourseTypeScreenData(SkinCareCourseType.GUA_SHA)
        )
    }

    // Goes through two checks in order. With no network it fires unitEvent and stops. Otherwise it
    // loads the current program day, sends a premium day to the lock flow, and logs COURSE_START
    // for a free day before opening the workout. If either use case fails, the tap has no effect.
    override fun trainingClicked() {
        viewModelScope.launch {
            getIsNetworkAvailableUseCase.execute()
                .onSuccessSuspend { isNetworkAvailable ->
                    if (isNetworkAvailable) {
                        getCurrentProgramDayUseCase.execute()
                            .onSuccessSuspend { programDay ->
                                when (programDay.lockType) {
                                    ProgramDayEntityLockType.PREMIUM -> {
                                        lockItemClickedUseCase.execute()
                                    }
                                    ProgramDayEntityLockType.FREE -> {
                                        logTrainingEventUseCase.execute(TrainingAnalyticsEvent.Action.COURSE_START)

                                        openScreen(
                                            screenType = GeneralScreenType.WORKOUT_TRAINING
                                        )
                                    }
                                }
                            }
                    } else {
                        // no network connection
                        unitEvent.value = Unit
                    }
                }
        }
    }

    // The analytics event is awaited before navigation, so a slow send delays opening the article.
    override fun beautyInsightClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.execute(BeautyInsightAnalyticsEvent())
            openScreen(GeneralScreenType.BEAUTY_INSIGHT)
        }
    }

    // Needs network, then the lifetime premium flag, then a massage card whose id matches the tap.
    // Example: the shown card has id 7 and is PREMIUM and the user is not lifetime premium.
    // Tapping 7 opens the one-time upsale offer, while tapping 9, or tapping before the card
    // loads, goes to the lock flow because no card matches.
    override fun massageClicked(massageId: Int) {
        viewModelScope.launch {
            getIsNetworkAvailableUseCase.execute()
                .onSuccessSuspend { isNetworkAvailable ->
                    if (isNetworkAvailable) {
                        // The premium flag is fetched before the card lookup, so it is requested
                        // even when the lookup then falls back to the lock flow.
                        getIsCoursesLifetimePremiumUseCase.execute()
                            .onSuccessSuspend { isPremium ->
                                val isDataFromBeginning = massageLiveData.value
                                    ?.takeIf { it.id == massageId }
                                    ?: return@onSuccessSuspend lockItemClickedUseCase.execute()

                                // Both lock types lead to the player for a lifetime premium user.
                                // The flag matters only for PREMIUM cards.
                                when (isDataFromBeginning.lockType) {
                                    MassageCardLockType.PREMIUM -> {
                                        when (isPremium) {
                                            true -> {
                                                openScreen(
                                                    screenType = GeneralScreenType.MASSAGE_PLAYER,
                                                    screenData = FaceMassageScreenData(
                                                        faceMassageId = massageId,
                                                        source = MassageSource.TODAY
                                                    )
                                                )
                                            }
                                            else -> {
                                                // A non-premium user tapping a premium card gets the
                                                // upsale offer with TODAY as the previous
                                                // destination, not the generic lock flow.
                                                openScreen(
                                                    screenType = GeneralScreenType.UPSALE_ONETIME_OFFER,
                                                    screenData = UpsaleScreenData(
                                                        prevDestination = TabScreenType.TODAY
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    // Free massages open the player whatever the premium flag is.
                                    MassageCardLockType.FREE -> {
                                        openScreen(
                                            screenType = GeneralScreenType.MASSAGE_PLAYER,
                                            screenData = FaceMassageScreenData(massageId, MassageSource.TODAY)
                                        )
                                    }
                                }
                            }
                    } else {
                        // no network connection
                        unitEvent.value = Unit
                    }
                }
        }
    }

}
