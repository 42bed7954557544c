package face.yoga.skincare.app

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import face.yoga.skincare.app.base.BaseComposeFragment
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.awaitCancellation
import standin.server.StandInServer
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Starts the app the way the system does (FacetoryApp, then the launcher activity) against the stand-in server. */
object AppRunner {
    private var server: StandInServer? = null
    private var launched: ActivityController<MainActivity>? = null

    fun startServer(): StandInServer = server ?: StandInServer.start().also {
        it.applyToSystemProperties()
        server = it
    }

    /** Infinite animations (shimmers, looping Lottie, spinners) stay still: a test would only spend frames on them. */
    private object StillInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    /** Starts the launcher activity, with the [intent] the system starts it with (a link, a notification's tap). */
    @OptIn(InternalComposeUiApi::class)
    fun launch(intent: android.content.Intent? = null): ActivityController<MainActivity> {
        // The device's part: the last test's activity is gone with its process, so its window's listeners no longer run.
        launched?.let { last -> listOf({ last.pause() }, { last.stop() }, { last.destroy() }).forEach { runCatching(it) } }
        // The app's server settings are JVM-wide: a class of another Robolectric sandbox may have pointed them elsewhere.
        startServer().applyToSystemProperties()
        announced.clear()
        wakeComposeDispatchers()
        // Robolectric runs each frame a Compose window asks for at once (advancing the clock), so an infinite
        // animation (shimmer, looping Lottie, spinner) would keep idleFor from ever returning: windows made from
        // here on run them under a policy that holds them still.
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(StillInfiniteAnimations) }
        // The device's part: androidx.startup's provider (in the manifest) starts the process lifecycle on a device;
        // Robolectric does not run it, so the host does.
        freshProcessLifecycle()
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        // The device's part: an active network with internet access (Robolectric's default network has none).
        val manager = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        })
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { launched = it }
    }

    /**
     * The device's part: each start is a new process, with a new process lifecycle. ProcessLifecycleOwner is a
     * singleton that androidx.startup initializes once per JVM, so from the second start of a JVM on it still counts
     * the last test's activities, watches the last test's application and keeps its observers: it is reset here and
     * attached to this start's application, as its initializer does in a new process.
     */
    private fun freshProcessLifecycle() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        if (!AppInitializer.getInstance(app).isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) return
        val owner = ProcessLifecycleOwner.get()
        fun set(name: String, value: Any) = ProcessLifecycleOwner::class.java.getDeclaredField(name).also { it.isAccessible = true }.set(owner, value)
        set("startedCounter", 0); set("resumedCounter", 0); set("pauseSent", true); set("stopSent", true)
        set("registry", LifecycleRegistry(owner))
        ProcessLifecycleOwner::class.java.getMethod("attach\$lifecycle_process", Context::class.java).invoke(owner, app)
    }

    /**
     * Robolectric clears the main looper between tests. When a test ends while Compose's UI dispatcher (one per thread,
     * so shared by every test of the JVM) has its dispatch message pending, that message is dropped and the dispatcher
     * waits for it forever: no later Compose screen recomposes. The dispatch is posted again before the app starts.
     */
    private fun wakeComposeDispatchers() {
        val cls = AndroidUiDispatcher::class.java
        fun field(name: String) = cls.getDeclaredField(name).apply { isAccessible = true }
        listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)
            .map { it[ContinuationInterceptor] as AndroidUiDispatcher }.distinct().forEach { dispatcher ->
                synchronized(field("lock").get(dispatcher)) {
                    field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
                    field("scheduledFrameDispatch").setBoolean(dispatcher, false)
                }
                dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
            }
    }

    private val announced = mutableSetOf<ConnectivityManager.NetworkCallback>()

    /** The device's part: tells each network callback the app registers that the network is up, as the system does. */
    private fun announceNetwork() {
        val manager = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return
        shadowOf(manager).networkCallbacks.filter { announced.add(it) }.forEach { it.onAvailable(network) }
    }

    /** Runs the main looper and lets background work finish, in steps, until [done] or the time is up. */
    fun runUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            announceNetwork()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The first column of [sql] over the app's own database file, row by row (empty before the app made it). */
    fun column(sql: String, vararg args: String): List<String?> {
        val file = org.robolectric.RuntimeEnvironment.getApplication().getDatabasePath("facetory")
        if (!file.exists()) return emptyList()
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            runCatching { db.rawQuery(sql, args).use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } } }.getOrDefault(emptyList())
        }
    }

    fun destination(activity: MainActivity): String? =
        activity.navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }

    /** The consent dialog of a first start, if it shows. */
    fun consentDialog(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "FullScreenConsentDialog" }

    /** Taps the consent dialog's button once it shows; the splash waits for that answer before it routes. */
    fun acceptConsent(activity: MainActivity): Boolean {
        if (!runUntil(timeoutMs = 20_000) { consentDialog(activity)?.view != null }) return false
        consentDialog(activity)!!.requireView().findViewById<View>(app.consent.resources.GdprId.alGdprFullScreenNextButtonMB)!!.performClick()
        return true
    }

    /** A first start up to the screen the splash routes to. */
    fun startPastSplash(): MainActivity {
        val activity = launch().get()
        check(acceptConsent(activity)) { "no consent dialog" }
        check(runUntil { destination(activity) != "splashFragment" }) { "the splash did not route" }
        return activity
    }

    /** The fragment the nav host shows now. */
    fun currentFragment(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment

    /** The shown screen has a size and lies inside the window (a layout can measure it to nothing or push it out). */
    fun screenInWindow(activity: MainActivity): Boolean {
        val view = currentFragment(activity)?.view ?: return false
        val at = IntArray(2).also(view::getLocationInWindow)
        val window = activity.window.decorView
        return view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= window.width && at[1] + view.height <= window.height
    }

    fun currentViewModel(activity: MainActivity): BaseFragmentViewModel? = when (val f = currentFragment(activity)) {
        is BaseFragment<*, *> -> f.viewModel
        is BaseComposeFragment<*> -> f.viewModel
        else -> null
    }

    /** Pushes [screen] the way the screens do: through the shown screen's view model and PushScreenUseCase. */
    fun push(activity: MainActivity, screen: ScreenType, data: ScreenData? = null) {
        requireNotNull(currentViewModel(activity)) { "no screen view model on " + destination(activity) }.openScreen(screen, data)
        runUntil(timeoutMs = 2_000) { false }
    }

    fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semantics(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> generateSequence(listOf(v.semanticsOwner.rootSemanticsNode)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until v.childCount).flatMap { semantics(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the tab titled [title] in the Compose bottom bar (its click action, as a tap runs it). */
    fun tapTab(activity: MainActivity, title: String) {
        val tab = semantics(activity.findViewById<View>(app.resources5.ViewIdentifiers.bottom_navigation)!!).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } && node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        check(tab != null) { "no tab reads $title" }
        tab.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun screenshot(activity: MainActivity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
