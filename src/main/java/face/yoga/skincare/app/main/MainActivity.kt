/*
 * Hosts the navigation fragment, a Compose bottom bar and a full-screen loading overlay, all
 * driven by IxvaLorViewModel. onCreate first fills the injected fields through a subcomponent,
 * then starts the coroutine scope, installs the splash screen and wires observers before the view
 * model's flows take over the UI. Incoming intents go two ways: a cold start saves the deep link,
 * while onNewIntent replaces the activity intent and then follows the deep link. Injection has to
 * come before anything that reads the view model, because the view model's factory is itself an
 * injected field.
 */
package face.yoga.skincare.app.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.coroutine.ManagedCoroutineScope
import app.di.MainActivitySubcomponent
import app.binding.MainContainerBinding
import app.resources5.LayoutIds
import app.resources5.ViewIdentifiers
import app.webview.FileChooserWebChromeClient
import dev.chrisbanes.insetter.applyInsetter
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.promos.promo.PromoType
import dagger.Lazy
import face.yoga.skincare.app.utils.DateChangeListener
import face.yoga.skincare.app.utils.KeyboardVisibilityObserver
import face.yoga.skincare.app.utils.getApp
import face.yoga.skincare.app.utils.viewBindingLazy
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.util.notification.intent.LocalIntentDataMapper
import interceptor.CustomPromoInterceptor
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope by handing out the context of the managed scope below, so coroutines
 * launched on the activity stop when cancelScope runs in onDestroy.
 */
class MainActivity : FragmentActivity(LayoutIds.main_activity), CoroutineScope {

    @Inject
    lateinit var ixvaLorViewModelFactory: IxvaLorViewModel.Factory

    @Inject
    lateinit var customPromoInterceptor: Lazy<CustomPromoInterceptor>

    @Inject
    lateinit var keyboardResolver: Lazy<KeyboardVisibilityObserver>

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var webChromeClient: FileChooserWebChromeClient

    @Inject
    lateinit var dateChangeListener: DateChangeListener

    /**
     * Assigned only in injectActivitySubComponent; reading it before onCreate throws because it is
     * lateinit.
     */
    lateinit var activitySubComponent: MainActivitySubcomponent

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Uses Dispatchers.Main.immediate, so work launched from the main thread starts at once
     * instead of being posted.
     */
    private val scope: ManagedCoroutineScope = ManagedCoroutineScope(Dispatchers.Main.immediate)

    private val binding: MainContainerBinding by viewBindingLazy {
        MainContainerBinding.bind(it)
    }

    /**
     * The factory is read on first access, so touching viewModel before injection throws an
     * uninitialized lateinit error.
     */
    private val viewModel: IxvaLorViewModel by viewModels { ixvaLorViewModelFactory }

    /**
     * The lookup works only after super.onCreate has inflated the layout. The cast throws if the
     * fragment with that id is not a NavHostFragment.
     */
    val navController: NavController by lazy {
        val navHost = supportFragmentManager.findFragmentById(ViewIdentifiers.nav_host_fragment) as NavHostFragment
        navHost.findNavController()
    }

    private fun injectActivitySubComponent() {
        val builder = getApp().subcomponentFactory.getMainActivityBuilder()
        builder.setFragmentActivity(this)
        activitySubComponent = builder
            .build()
            .also {
                it.injectMainActivity(this)
            }
    }

    /**
     * Logs only when both extras keys are present. getString can still return null, so title or
     * content may reach the view model as null. Only onNewIntent calls this.
     */
    private fun handleNotificationIntent(intent: Intent?) {
        intent?.extras?.let { data ->
            if (data.containsKey("es_title") && data.containsKey("es_content")) {
                val title = data.getString("es_title")
                val content = data.getString("es_content")
                viewModel.logPelvenoOpen(title, content)
            }
        }
    }

    /**
     * Each collector runs while the activity is at least STARTED and is cancelled below that
     * state, then restarted on the next start.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screen.collect {
                    val isTabScreen = it is TabScreenType
                    // The bottom bar change is posted to the view's message queue, while the
                    // spacer below changes immediately.
                    binding.bottomNavigation.post {
                        binding.bottomNavigation.visibility =
                            if (isTabScreen) View.VISIBLE else View.GONE
                    }
                    binding.bottomBarSpacer.visibility =
                        if (isTabScreen) View.VISIBLE else View.GONE
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoading.collect {
                    if (!it) {
                        binding.imageBgLoading.visibility = View.GONE
                        binding.lottieLoading.visibility = View.GONE
                    } else {
                        binding.imageBgLoading.visibility = View.VISIBLE
                        binding.lottieLoading.visibility = View.VISIBLE
                        // loop the loading animation indefinitely
                        binding.lottieLoading.repeatCount = -1
                        binding.lottieLoading.playAnimation()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every refresh event finishes this instance and launches a new one with CLEAR_TOP
                // and NEW_TASK.
                viewModel.refreshEvents.collect {
                    // restart the activity as a fresh task
                    val intent = Intent(
                        this@MainActivity,
                        MainActivity::class.java
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    finish()
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Always returns false, so the splash screen is never held past the first frame.
     */
    private fun shouldKeepSplashOnScreen(): Boolean {
        val isLoading = false
        return isLoading
    }

    private fun handleJourneyDeepLink() {
        // Reads the activity's intent property, which onNewIntent sets to the new intent.
        intent.dataString?.let {
            // The data string is parsed twice, once for the id and once for the caption, and a
            // missing message becomes "". For example, messageId "journey_12" opens that workout,
            // while "promo_3" is ignored.
            val id = LocalIntentDataMapper().parseIntentData(it)?.messageId
            val caption = LocalIntentDataMapper().parseIntentData(it)?.message ?: ""
            id?.let {
                if (id.startsWith("journey_")) {
                    viewModel.openWorkoutFromPush(id, caption)
                }
            }
        }
    }

    /**
     * Lazy.get() obtains the interceptor instance only when it is registered here.
     */
    private fun setupCustomPromoInterceptor() {
        configHelper.registerInterceptor(PromoType.CUSTOM_PROMO, customPromoInterceptor.get())
    }

    private fun setupBottomBarSpacerInsets() {
        binding.bottomBarSpacer.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }
    }

    /**
     * The Compose content is disposed when the view tree's lifecycle is destroyed, and tab taps go
     * to viewModel.openTab.
     */
    private fun configBottomNavigation() {
        binding.bottomNavigation.run {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BottomBarWithNavController(
                    onTabSelected = viewModel::openTab,
                    navController = navController,
                )
            }
        }
    }

    /**
     * The splash screen must be installed before super.onCreate, and injection must come before
     * it. configBottomNavigation runs last because it uses navController, which needs the inflated
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectActivitySubComponent()
        initScope()
        installSplashScreen().apply {
            setKeepOnScreenCondition { shouldKeepSplashOnScreen() }
        }
        super.onCreate(savedInstanceState)
        webChromeClient.onActivityCreated(this, savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setupCustomPromoInterceptor()
        handleJourneyDeepLink()
        viewModel.saveDeeplink(intent.data)
        observeViewModel()
        lifecycle.addObserver(keyboardResolver.get())
        lifecycle.addObserver(viewModel)
        setupBottomBarSpacerInsets()
        configBottomNavigation()
    }

    /**
     * The managed scope is cancelled before super.onDestroy, and the observers added in onCreate
     * are removed afterwards.
     */
    override fun onDestroy() {
        cancelScope()
        super.onDestroy()
        webChromeClient.onActivityDestroyed(this)
        lifecycle.removeObserver(viewModel)
        lifecycle.removeObserver(keyboardResolver.get())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Must come before handleJourneyDeepLink, which reads the activity's intent property
        // rather than the parameter.
        setIntent(intent)
        handleNotificationIntent(intent)
        handleJourneyDeepLink()
        viewModel.followDeeplink(intent.data)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onActivityStopped in onStop, so the listener is active only while the
        // activity is started.
        dateChangeListener.onActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        dateChangeListener.onActivityStopped(this)
    }

    fun initScope() {
        scope.start()
    }

    fun cancelScope() {
        scope.cancel()
    }
}
