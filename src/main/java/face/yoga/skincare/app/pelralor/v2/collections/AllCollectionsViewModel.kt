/*
 * Backs the screen that lists every collection. In init it collects the repository's collection
 * stream, reorders each emission and publishes it through a read-only state flow. Opening a
 * collection pushes the details screen with that collection's identifier. Being a lifecycle
 * observer, it sends an analytics event on each onStart, but only once it has been added to an
 * owner's lifecycle. A Bundle passed to updateMotionState is held in a state flow so it can be
 * read back later.
 */
package face.yoga.skincare.app.pelralor.v2.collections

import analytics3.AllCollectionsScreenOpenEvent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.api.NetworkInfoResolver
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.course.CollectionEntity
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CollectionScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import repository.CourseRepository

class AllCollectionsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    networkInfoResolver: NetworkInfoResolver,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val coursesRepository: CourseRepository,
    private val settingsRepository: ConfigRepository,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
), DefaultLifecycleObserver {

    /**
     * Stays an empty list until the repository's first emission has been sorted.
     */
    private val _collections = MutableStateFlow(emptyList<CollectionEntity>())
    val collections = _collections.asStateFlow()

    /**
     * Null until updateMotionState is first called; afterwards it holds only the latest bundle.
     */
    private val _motionState = MutableStateFlow<Bundle?>(null)
    val motionState = _motionState.asStateFlow()

    /**
     * Eagerly starts collecting as soon as the view model is built and reads false until the
     * resolver emits.
     */
    private val networkOnline = networkInfoResolver.observeNetworkState()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        viewModelScope.launch {
            // New first, then popular, then by the configured priority list
            val order = compareByDescending<CollectionEntity> { it.isNew }.thenByDescending { it.isPopular }
            // collectLatest cancels the work on an older emission when a newer one arrives. The
            // config is read again for every emission, so a changed priority list applies on the
            // next update.
            coursesRepository.observeCollections()
                .collectLatest { courses ->
                    val sorting = settingsRepository.getCollectionsConfig()?.sortPriority.orEmpty()
                    _collections.value = courses.sortedWith(
                        order.thenComparator { first, second ->
                            val indexLeft = sorting.indexOf(first.identifier).takeIf { k -> k >= 0 } ?: Int.MAX_VALUE
                            val indexRight = sorting.indexOf(second.identifier).takeIf { k -> k >= 0 } ?: Int.MAX_VALUE
                            // Ties, such as two unlisted collections, keep the repository's order
                            // because sortedWith is stable.
                            indexLeft.compareTo(indexRight)
                        },
                    )
                }
        }
    }

    fun openCollectionDetails(collection: CollectionEntity) {
        pushScreen(GeneralScreenType.COLLECTION_DETAILS, CollectionScreenData(collection.identifier, true))
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.ALL_COLLECTIONS

    /**
     * Sends all three create overloads to a BaseViewModelFactory built on the injected provider.
     */
    class Factory @Inject constructor(
        provider: Provider<AllCollectionsViewModel>,
    ) : ViewModelProvider.Factory {

        private val delegate = BaseViewModelFactory<AllCollectionsViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            delegate.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            delegate.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            delegate.create(modelClass, extras)
    }

    /**
     * Runs on every start of the observed owner, so the open event is sent again each time the
     * screen starts.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(AllCollectionsScreenOpenEvent())
        }
    }

    fun updateMotionState(bundle: Bundle) {
        viewModelScope.launch {
            _motionState.emit(bundle)
        }
    }
}
