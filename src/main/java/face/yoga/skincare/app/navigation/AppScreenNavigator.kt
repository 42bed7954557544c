/*
 * Implements the domain ScreenNavigator for one FragmentActivity by turning navigation requests
 * into tasks that run one at a time against a Jetpack Navigation controller. Public push, pop and
 * restore calls launch coroutines that emit tasks into a shared flow. After ON_CREATE has run
 * init, a collector on the main dispatcher hands each task to handleTask, which builds routes
 * through RouteFactory from the last known current screen. A destination-changed listener maps
 * each destination's resource entry name to a screen-type enum and publishes it. Screens pass
 * results to each other through back stack entries' SavedStateHandle under one key, and the
 * coroutine job lives from ON_CREATE to ON_DESTROY.
 */
package face.yoga.skincare.app.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import face.yoga.skincare.app.utils.openUrl
import face.yoga.skincare.app.utils.showErrorDialog
import face.yoga.skincare.app.utils.showNoInternetDialog
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import app.navigation.ScreenCallback
import app.navigation.ScreenTypeFragmentMapper
import app.api.NetworkInfoResolver
import util2.EnumLookup
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class AppScreenNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val navControllerProvider: Provider<NavController>,
    private val routeFactoryProvider: Provider<RouteFactory>,
    private val screenTypeDestination: ScreenTypeFragmentMapper,
    private val networkInfoResolver: NetworkInfoResolver,
) : ScreenNavigator, CoroutineScope {
    private companion object {
        /**
         * popScreenTo and setResult write results under this key, and observeResult reads and
         * clears them under it.
         */
        const val RESULT_KEY = "result_key"
    }

    /**
     * Calls that launch coroutines need ON_CREATE to have created this job first. Each ON_CREATE
     * replaces it and ON_DESTROY cancels it.
     */
    private lateinit var job: Job

    /**
     * Holds the last destination seen by onDestinationChanged, and RouteFactory resolves every
     * push from it. It stays null until the first destination change.
     */
    private var currentScreen: ScreenType? = null

    /**
     * No replay or buffer is set, so emit waits for the collector, and a task emitted while no
     * collector is subscribed is dropped.
     */
    private val taskFlow = MutableSharedFlow<NavigationTask>()

    /**
     * Starts at SPLASH. Because it is a StateFlow, emitting the same screen twice in a row reaches
     * collectors only once.
     */
    private val currentScreenFlow = MutableStateFlow<ScreenType>(GeneralScreenType.SPLASH)

    /**
     * Runs every launched coroutine on the main thread, where NavController must be used.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private val resumedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val lifecycleObserver: LifecycleEventObserver =
        LifecycleEventObserver { _, event -> onLifecycleEvent(event) }

    init {
        // An observer added after the activity is already created still receives ON_CREATE as the
        // lifecycle catches it up, so init runs either way.
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    private fun handleTask(controller: NavController, task: NavigationTask) {
        // For PopToTabTask, popBackStack returns false when a tab is not on the stack, so tabs are
        // tried in enum declaration order until one pops.
        when (task) {
            NavigationTask.PopTask -> controller.navigateUp()
            is NavigationTask.PushTask -> createNavigation(task.screen, task.params).onResult()
            is NavigationTask.PopToTask -> {
                // When the screen has no fragment id, only the top entry is popped, whatever
                // inclusive says.
                val destId = screenTypeDestination.toFragmentId(task.screen)
                if (destId != null) {
                    controller.popBackStack(destId, task.inclusive)
                } else {
                    controller.popBackStack()
                }
            }

            is NavigationTask.PushStackTasks -> createStackNavigation(task.stackScreens).onResult()
            // Pops back to the first tab that is present in the back stack; with none it does nothing
            NavigationTask.PopToTabTask -> TabScreenType.entries.firstOrNull { tab ->
                screenTypeDestination.toFragmentId(tab)?.let { destId ->
                    controller.popBackStack(destId, false)
                } ?: false
            }
        }
    }

    /**
     * Fetches a new RouteFactory from the provider on every call, and handleTask runs the returned
     * callback at once.
     */
    private fun createNavigation(screen: ScreenType, params: ScreenData?): ScreenCallback =
        routeFactoryProvider.get().resolveRoute(currentScreen, screen, params)

    private fun createStackNavigation(
        screensStack: LinkedHashMap<ScreenType, ScreenData?>,
    ): ScreenCallback = routeFactoryProvider.get().resolveRouteStack(currentScreen, screensStack)

    private fun release() {
        // Cancelling the job ends the task collector and any emits that have not run yet.
        job.cancel()
        activity.lifecycle.removeObserver(lifecycleObserver)
    }

    private fun getNavController(): NavController {
        return navControllerProvider.get()
    }

    private fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> init()
            Lifecycle.Event.ON_DESTROY -> release()
            // resumedState is true only between ON_RESUME and the next lifecycle event.
            Lifecycle.Event.ON_RESUME -> resumedState.value = true
            else -> resumedState.value = false
        }
    }

    private fun init() {
        // A SupervisorJob keeps a failing child, such as one emit, from cancelling the task
        // collector.
        job = SupervisorJob()

        getNavController().addOnDestinationChangedListener(::onDestinationChanged)
        listenNavigationTasks(getNavController())
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?,
    ) {
        // Gives the name part of the destination's resource id, which must equal an enum
        // constant's name for the lookup below.
        val id = activity.resources.getResourceEntryName(destination.id)
        // Searches the four enum families in this order and the first match wins. An id found in
        // none makes requireNotNull throw IllegalArgumentException.
        val screenType = EnumLookup.find(GeneralScreenType.values(), id)
            ?: EnumLookup.find(TabScreenType.values(), id)
            ?: EnumLookup.find(OnboardingScreenType.values(), id)
            ?: EnumLookup.find(NewOnboardingScreenType.values(), id)
            ?: run {
                requireNotNull<Nothing>(null) {
                    "Screen type with id = $id did not found!"
                }
            }
        // This is set synchronously, before the emit, so a push queued right after already
        // resolves its route from the new screen.
        currentScreen = screenType
        launch { currentScreenFlow.emit(screenType) }
    }

    private fun listenNavigationTasks(controller: NavController) {
        // handleTask does not suspend, so each task finishes before the next one is collected, in
        // emit order.
        launch { taskFlow.collect { task -> handleTask(controller, task) } }
    }

    override fun popToRoot() {
        // Each of these methods returns before navigation happens, and the task runs later on the
        // main thread.
        launch { taskFlow.emit(NavigationTask.PopToTabTask) }
    }

    override fun popScreen() {
        launch { taskFlow.emit(NavigationTask.PopTask) }
    }

    override fun clearStack() {
        // Finishing the activity drops its whole back stack in one step, without popping entries
        // one by one.
        activity.finish()
    }

    override fun openErrorDialog() {
        activity.showErrorDialog()
    }

    override fun pushScreen(
        screen: ScreenType,
        screenData: ScreenData?,
    ) {
        launch { taskFlow.emit(NavigationTask.PushTask(screen, screenData)) }
    }

    override fun <T : ScreenNavigator.Result> popScreenTo(
        screen: ScreenType,
        result: T?,
        inclusive: Boolean,
    ) {
        launch {
            // The result goes to the entry of the target screen (or, when that screen has no
            // entry, to the one below the current one) before the pop is queued; with neither it
            // is discarded.
            if (result != null) {
                val controller = getNavController()
                val target = screenTypeDestination.toFragmentId(screen)?.let { destId ->
                    runCatching { controller.getBackStackEntry(destId) }.getOrNull()
                } ?: controller.previousBackStackEntry
                // The result is stored before the pop task is emitted, so the target entry already
                // holds it when it becomes visible.
                target?.savedStateHandle?.set(RESULT_KEY, result)
            }

            taskFlow.emit(NavigationTask.PopToTask(screen, inclusive))
        }
    }

    override suspend fun <T : ScreenNavigator.Result> observeResult(screen: ScreenType): Flow<T>? {
        // Null when the screen has no fragment id or that destination is not on the back stack.
        // A delivered result is cleared, so it reaches the screen once.
        return screenTypeDestination.toFragmentId(screen)?.let { destinationId ->
            runCatching { getNavController().getBackStackEntry(destinationId) }.getOrNull()
        }?.savedStateHandle?.let { handle ->
            handle.getStateFlow<T?>(RESULT_KEY, null)
                .filterNotNull()
                .onEach { handle[RESULT_KEY] = null }
        }
    }

    override fun handleDeepLink(link: String): Boolean {
        // The link is opened only when isNetworkAvailable() is true; otherwise a no-internet dialog is
        // shown and false is returned.
        return if (networkInfoResolver.isNetworkAvailable()) {
            activity.openUrl(link)
            true
        } else {
            activity.showNoInternetDialog()
            false
        }
    }

    override fun restoreStack(screensStack: LinkedHashMap<ScreenType, ScreenData?>) {
        launch { taskFlow.emit(NavigationTask.PushStackTasks(screensStack)) }
    }

    /**
     * Returns the StateFlow itself, so a new collector first receives the latest screen.
     */
    override suspend fun observeCurrentScreen(): Flow<ScreenType> = currentScreenFlow

    override fun popAllScreens() {
        // Restarts the app: the launcher activity starts in a fresh task and this one finishes.
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { intent ->
            activity.startActivity(Intent.makeRestartActivityTask(intent.component))
        }
        // Runs even when no launch intent exists, and in that case the app only closes.
        activity.finish()
    }

    override fun <T : ScreenNavigator.Result> setResult(result: T?) {
        // The result goes straight to the entry below the current one. A null result is stored
        // too, and observeResult filters it out.
        val savedStateHandle =
            getNavController().previousBackStackEntry?.savedStateHandle
        savedStateHandle?.set(RESULT_KEY, result)

        // The pop is only queued, after the result has already been written.
        popScreen()
    }

    /**
     * Each NavigationTask variant matches one branch of handleTask.
     */
    private sealed class NavigationTask {
        data class PushTask(val screen: ScreenType, val params: ScreenData?) : NavigationTask()
        /**
         * Holds the screens in back stack order, and RouteFactory.resolveRouteStack receives them
         * as one stack.
         */
        data class PushStackTasks(
            val stackScreens: LinkedHashMap<ScreenType, ScreenData?>,
        ) : NavigationTask()

        data object PopTask : NavigationTask() {

            override fun toString(): String {
                return "PopTask"
            }
        }

        data object PopToTabTask : NavigationTask() {

            override fun toString(): String {
                return "PopToTabTask"
            }
        }

        /**
         * inclusive is passed to popBackStack, so true also removes the target screen.
         */
        data class PopToTask(
            val screen: ScreenType,
            val inclusive: Boolean,
        ) : NavigationTask()
    }
}
