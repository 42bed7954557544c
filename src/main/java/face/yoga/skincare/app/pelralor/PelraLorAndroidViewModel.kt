/*
 * Loads the face care tab's massages and exercises into LiveData and sends clicks on exercises,
 * massages and courses to a player, an about screen or the upsell and lock flows. Construction
 * sends the ready-to-promo event, then initUi loads massages and the first exercise category in
 * parallel and sets isLoading to true once both finish. Later exercise categories are added one at
 * a time when the list is scrolled to its end. A purchase reported by the promo, sales offer or
 * special discount screen reloads massages and the full categorized exercise list. Exercise click
 * lookups read the same addedExercises set that loading and paging fill.
 */
package face.yoga.skincare.app.pelralor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.pelralor.courses.FaceCourseItem
import face.yoga.skincare.app.pelralor.exercises.FaceExerciseCategoryHeader
import face.yoga.skincare.app.pelralor.exercises.FaceExerciseItem
import face.yoga.skincare.app.pelralor.exercises.FaceExerciseItemLockType
import face.yoga.skincare.app.pelralor.exercises.FaceExerciseListItem
import face.yoga.skincare.app.pelralor.exercises.FaceExerciseMapper
import face.yoga.skincare.app.pelralor.massage.FaceMassageItem
import face.yoga.skincare.app.pelralor.massage.FaceMassageLockType
import face.yoga.skincare.app.pelralor.massage.FaceMassageMapper
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.Category
import face.yoga.skincare.domain.entity.SkinCareCourseType
import face.yoga.skincare.domain.logger.events.MassageSource
import face.yoga.skincare.domain.logger.events.pelralor.SkinCareCourseOpenEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.result.PromoPurchaseScreenResult
import face.yoga.skincare.domain.navigation.result.SalesOfferScreenResult
import face.yoga.skincare.domain.navigation.result.SpecialDiscountScreenResult
import face.yoga.skincare.domain.navigation.screendata.ExercisePlayerScreenData
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareCourseTypeScreenData
import face.yoga.skincare.domain.navigation.screendata.UpsaleScreenData
import face.yoga.skincare.domain.usecase.GetIsNetworkAvailableUseCase
import face.yoga.skincare.domain.usecase.exercises.GetCategorizedExercisesUseCase
import face.yoga.skincare.domain.usecase.exercises.GetExercisesByCategoryUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.massage.GetMassagesListUseCase
import face.yoga.skincare.domain.usecase.promo.LockItemClickedUseCase
import face.yoga.skincare.domain.usecase.promo.SendReadyToPromoEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.purchase.GetIsCoursesLifetimePremiumUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.Queue

class PelraLorAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    sendReadyToPromoEventUseCase: SendReadyToPromoEventUseCase,
    private val getIsNetworkAvailableUseCase: GetIsNetworkAvailableUseCase,
    private val getCategorizedExercisesUseCase: GetCategorizedExercisesUseCase,
    private val getMassagesListUseCase: GetMassagesListUseCase,
    private val faceMassageMapper: FaceMassageMapper,
    private val faceExerciseMapper: FaceExerciseMapper,
    private val lockItemClickedUseCase: LockItemClickedUseCase,
    private val getExercisesByCategoryUseCase: GetExercisesByCategoryUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val getIsCoursesLifetimePremiumUseCase: GetIsCoursesLifetimePremiumUseCase
) : PelraLorViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    private companion object

    /**
     * Holds a snapshot of addedExercises, with category headers and exercise items mixed in
     * display order.
     */
    private val exercisesLiveData = MutableLiveData<List<FaceExerciseListItem>>()

    private val massagesLiveData = MutableLiveData<List<FaceMassageItem>>()
    private val coursesLiveData = MutableLiveData<List<FaceCourseItem>>()
    private val isLoading = MutableLiveData(false)
    private val navigationEvent = SingleLiveEvent<Unit>()

    /**
     * mutableSetOf keeps insertion order, so each header stays ahead of its exercises in the
     * emitted list. Items equal to ones already added are dropped.
     */
    private val addedExercises = mutableSetOf<FaceExerciseListItem>()
    /**
     * Each category is consumed once by poll and never put back. For example, the initial load
     * takes MOUTH, four scroll-to-end events take the other four, and after that nothing more is
     * fetched.
     */
    private val categoryQueue: Queue<Category> = LinkedList(
        listOf(
            Category.MOUTH,
            Category.CHEEKS,
            Category.FOREHEAD,
            Category.EYES,
            Category.DOUBLE_CHIN
        )
    )

    /**
     * The promo event is sent before any content loading starts.
     */
    init {
        sendReadyToPromoEventUseCase.execute()
        initUi()
    }

    /**
     * Only a completed purchase triggers a reload. A dismissed promo screen changes nothing.
     */
    private fun onPromoPurchaseResult(result: PromoPurchaseScreenResult) {
        if (result.wasPurchase) updateUIAfterPurchase()
    }

    private fun onSalesOfferResult(result: SalesOfferScreenResult) {
        if (result.wasPurchase) updateUIAfterPurchase()
    }

    private fun onSpecialDiscountResult(result: SpecialDiscountScreenResult) {
        if (result.wasPurchase) updateUIAfterPurchase()
    }

    /**
     * Reloads both lists in parallel, so lock states shown after a purchase come from fresh data.
     * Both coroutines run in viewModelScope, so the LiveData writes happen on the main thread.
     * isLoading becomes true only after both loads return.
     */
    private fun updateUIAfterPurchase() {
        viewModelScope.launch {
            val massages = async { initMassagesList() }
            val exercises = async { initExercisesList() }
            awaitAll(massages, exercises)
            isLoading.value = true
        }
    }

    /**
     * If the use case fails, the previous massage list stays in place.
     */
    private suspend fun initMassagesList() {
        getMassagesListUseCase.execute().onSuccess { list ->
            massagesLiveData.value = list.map(faceMassageMapper::map)
        }
    }

    /**
     * Each call polls one category from the queue, so repeated calls keep paging through the
     * categories instead of starting over.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun initUi() {
        viewModelScope.launch {
            val massages = async { initMassagesList() }
            val exercises = async { fetchExercisesByCategory() }
            awaitAll(massages, exercises)
            isLoading.value = true
        }
    }

    /**
     * Clears the set and rebuilds a header plus mapped items for every returned category, which
     * replaces whatever paging had added. If the call fails, the current list stays as it was.
     * categoryQueue is not reset here.
     */
    private suspend fun initExercisesList() {
        getCategorizedExercisesUseCase.execute().onSuccess { listCategory ->
            addedExercises.clear()
            listCategory.forEach { (category, exercises) ->
                addedExercises.add(FaceExerciseCategoryHeader(category))
                exercises.forEach { exercise ->
                    addedExercises.add(faceExerciseMapper.map(exercise))
                }
            }
            // toList gives observers a fresh immutable copy, not the set that later loads keep
            // changing.
            exercisesLiveData.value = addedExercises.toList()
        }
    }

    /**
     * Returns without loading once all five categories have been polled.
     */
    private suspend fun fetchExercisesByCategory() {
        val category = categoryQueue.poll() ?: return

        // The category is already removed from the queue, so a failed fetch is not retried by
        // later scroll events.
        getExercisesByCategoryUseCase.perform(category).onSuccess { exercises ->
            addedExercises.add(FaceExerciseCategoryHeader(category))
            exercises.forEach { exercise ->
                addedExercises.add(faceExerciseMapper.map(exercise))
            }
            exercisesLiveData.value = addedExercises.toList()
        }
    }

    override fun getTabScreenType(): TabScreenType = TabScreenType.FACE_CARE

    /**
     * Result types other than these three are ignored.
     */
    override fun onScreenResult(result: ScreenNavigator.Result) {
        when (result) {
            is PromoPurchaseScreenResult -> onPromoPurchaseResult(result)
            is SpecialDiscountScreenResult -> onSpecialDiscountResult(result)
            is SalesOfferScreenResult -> onSalesOfferResult(result)
        }
    }

    /**
     * Only distance 0, meaning the last item is reached, loads the next category. For example,
     * distance 3 does nothing.
     */
    override fun onExercisesDistanceToEnd(distance: Int) {
        viewModelScope.launch {
            when (distance) {
                0 -> fetchExercisesByCategory()
            }
        }
    }

    override fun getIsLoading(): LiveData<Boolean> = isLoading

    override fun getExercisesList(): LiveData<List<FaceExerciseListItem>> = exercisesLiveData

    override fun getMassagesList(): LiveData<List<FaceMassageItem>> = massagesLiveData

    override fun getNavigationEvent(): SingleLiveEvent<Unit> = navigationEvent

    override fun getCoursesList(): LiveData<List<FaceCourseItem>> = coursesLiveData

    /**
     * The analytics event is sent before the premium check. A lifetime purchase opens the course
     * about screen, and otherwise the upsell screen opens. If the check fails, nothing navigates.
     */
    override fun onCourseClicked(courseType: SkinCareCourseType) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.perform(
                SkinCareCourseOpenEvent(
                    action = SkinCareCourseOpenEvent.Action.SKIN_COURSE_SELECTED,
                    skinCareCourseType = courseType
                )
            )
            getIsCoursesLifetimePremiumUseCase.execute().onSuccessSuspend { wasPurchase: Boolean ->
                if (wasPurchase) {
                    navigateTo(
                        GeneralScreenType.SKIN_CARE_COURSE_ABOUT,
                        SkinCareCourseTypeScreenData(courseType)
                    )
                } else {
                    navigateTo(
                        GeneralScreenType.UPSALE_ONETIME_OFFER,
                        UpsaleScreenData(TabScreenType.FACE_CARE)
                    )
                }
            }
        }
    }

    /**
     * When offline, only navigationEvent fires and no lookup or navigation follows.
     */
    override fun onExerciseClicked(exerciseId: Int) {
        viewModelScope.launch {
            getIsNetworkAvailableUseCase.execute().onSuccessSuspend { isAvailable ->
                if (!isAvailable) {
                    getNavigationEvent().value = Unit
                    return@onSuccessSuspend
                }
                // The search also covers category headers, so an id that matches a header gives a
                // non-null item that does not navigate.
                val item = addedExercises.find { it.id == exerciseId }
                if (item == null) {
                    // An id not among the loaded items is handled like a locked item.
                    return@onSuccessSuspend lockItemClickedUseCase.execute()
                }
                // Only a FaceExerciseItem can navigate. FREE opens the player, PREMIUM goes to the
                // lock flow, and any other lock type does nothing.
                if (item is FaceExerciseItem) {
                    when (item.lockType) {
                        FaceExerciseItemLockType.PREMIUM -> lockItemClickedUseCase.execute()
                        FaceExerciseItemLockType.FREE -> {
                            navigateTo(
                                GeneralScreenType.PLAYER_EXERCISE,
                                ExercisePlayerScreenData(exerciseId)
                            )
                        }

                        else -> { }
                    }
                }
            }
        }
    }

    /**
     * Reads the premium flag first. If that call fails, no navigation or lock handling happens.
     */
    override fun onMassageClicked(massageId: Int) {
        viewModelScope.launch {
            getIsCoursesLifetimePremiumUseCase.execute().onSuccessSuspend { wasPurchase: Boolean ->
                val item = massagesLiveData.value?.find { item -> item.id == massageId }
                if (item == null) {
                    return@onSuccessSuspend lockItemClickedUseCase.execute()
                }
                // A PREMIUM massage needs the lifetime purchase, or the upsell screen opens. A
                // FREE massage opens the about screen whatever the purchase state. Any other lock
                // type does nothing.
                when (item.lockType) {
                    FaceMassageLockType.PREMIUM -> {
                        if (wasPurchase) {
                            navigateTo(
                                GeneralScreenType.MASSAGE_ABOUT,
                                FaceMassageScreenData(massageId, MassageSource.FACE_EXERCISES)
                            )
                        } else {
                            navigateTo(
                                GeneralScreenType.UPSALE_ONETIME_OFFER,
                                UpsaleScreenData(TabScreenType.FACE_CARE)
                            )
                        }

                    }

                    FaceMassageLockType.FREE -> {
                        navigateTo(
                            GeneralScreenType.MASSAGE_ABOUT,
                            FaceMassageScreenData(massageId, MassageSource.FACE_EXERCISES)
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
