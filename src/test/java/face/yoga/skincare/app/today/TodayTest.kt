package face.yoga.skincare.app.today

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import face.yoga.skincare.app.R
import app.di.intent.LocalIntentData
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData
import face.yoga.skincare.util.notification.intent.LocalIntentDataMapper
import face.yoga.skincare.app.breathing.BreathingHeadphonesViewModel
import face.yoga.skincare.app.breathing.BreathingStoriesViewModel
import app.binding.CameraPopupBinding
import app.binding.MoreProductsItemBinding
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource
import app.binding.TrainingEndDialogBinding
import face.yoga.skincare.app.today.suggested.SuggestedTrainingFragment
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import face.yoga.skincare.app.progress.ProgressPopup
import androidx.navigation.fragment.NavHostFragment
import face.yoga.skincare.app.purchase.PurchaseSelectableFeedbacksFragment
import face.yoga.skincare.app.training.EndTrainingDialogFragment
import face.yoga.skincare.app.pp.WorkoutPlayerFragment
import face.yoga.skincare.app.pp.PersonalProgramCompleteViewModel
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.navigation.screendata.PersonalProgramCompleteScreenData
import standin.billing.StandInBilling
import face.yoga.skincare.app.massage.ChooseMassageSkinFeelFragment
import face.yoga.skincare.app.massage.ChooseMassageToolFragment
import face.yoga.skincare.app.massage.MassagePlayerFragment
import face.yoga.skincare.app.pelralor.v1.massage.MassageAboutFragment
import face.yoga.skincare.domain.entity.MassageTool
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.program.ProgramItem
import app.program.ProgramState
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import org.junit.Assert.assertEquals
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import face.yoga.skincare.app.today.skincareproducts.SkinCareMoreProductsFragment
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import org.junit.Assert.assertTrue
import org.junit.Test
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenType
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** The Today tab of a user past onboarding, and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayTest {

    private class Today(val controller: ActivityController<MainActivity>, val vm: TodayViewModel) {
        val activity: MainActivity get() = controller.get()
    }

    /** A start of a user who passed onboarding: the splash routes to Today. */
    private fun openToday(): Today {
        prefs().edit().putBoolean("KEY_IS_ON_BOARDING_PASSED", true).commit()
        val controller = AppRunner.launch()
        assertTrue(AppRunner.acceptConsent(controller.get()))
        assertTrue(AppRunner.runUntil { AppRunner.destination(controller.get()) == "todayFragment" })
        return Today(controller, AppRunner.currentViewModel(controller.get()) as TodayViewModel)
    }

    private fun pages(vm: TodayViewModel): List<ProgramItem> =
        (vm.sectionState.value.topSection as? ProgramState.PersonalProgram)?.pages.orEmpty()

    /** Pushes [screen] over Today the way Today's own handlers do, and waits for [destination]. */
    private fun openFromToday(screen: ScreenType, data: ScreenData?, destination: String) {
        val today = openToday()
        AppRunner.push(today.activity, screen, data)
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == destination })
    }

    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("facetory_preferences", Context.MODE_PRIVATE)

    /** Today with the day's program: once the content is stored, the user leaves and comes back; the return syncs
     *  the profile again, which generates the program of a user who has none on this device. */
    private fun todayWithProgram(): Today {
        val today = openToday()
        // products are fetched last in a sync round
        assertTrue(AppRunner.runUntil { AppRunner.column("SELECT 1 FROM skin_care_products").isNotEmpty() })
        today.controller.pause().stop()
        // the app is in the background once the process lifecycle stops, a moment after its last activity
        assertTrue(AppRunner.runUntil(timeoutMs = 3_000) { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED })
        today.controller.start().resume()
        val shown = AppRunner.runUntil { pages(today.vm).any { it is ProgramItem.DayItem.Today } }
        assertTrue("the personal program's days: " + today.vm.sectionState.value.topSection, shown)
        return today
    }

    /** Today shows the generated program's first week, today's workout first. */
    @Test
    fun todayShowsTheDaysProgram() {
        val today = todayWithProgram()
        assertTrue("Today shows in the window", AppRunner.screenInWindow(today.activity))
        val days = pages(today.vm).filterIsInstance<ProgramItem.DayItem>()
        assertEquals(listOf(1), days.filterIsInstance<ProgramItem.DayItem.Today>().map { it.day })
        assertEquals((2..7).toList(), days.filterIsInstance<ProgramItem.DayItem.FutureLocked>().map { it.day })
    }

    /** A signed-in user's Today shows the program, as a guest's does: the served config lists the user's cohort. */
    @Test
    fun aSignedInUsersTodayShowsTheProgram() {
        face.yoga.skincare.app.profile.Accounts.signUp(openToday().activity)
        // The next start, signed in: the splash routes to Today, which reads the user's cohort from the server.
        val controller = AppRunner.launch()
        assertTrue(AppRunner.runUntil { AppRunner.destination(controller.get()) == "todayFragment" })
        val vm = AppRunner.currentViewModel(controller.get()) as TodayViewModel
        assertTrue(AppRunner.runUntil { pages(vm).any { it is ProgramItem.DayItem.Today } })
        AppRunner.runUntil(timeoutMs = 3_000) { false }
        assertTrue(vm.sectionState.value.topSection.toString(), pages(vm).any { it is ProgramItem.DayItem.Today })
    }

    /** On the paywall a locked item opens for a user without premium: Continue, and the store's flow ends bought. */
    private fun buyOnThePaywall(today: Today) {
        assertTrue(AppRunner.runUntil { AppRunner.currentFragment(today.activity) is PurchaseSelectableFeedbacksFragment })
        (AppRunner.currentFragment(today.activity) as PurchaseSelectableFeedbacksFragment).binding.buttonContinue.performClick()
        assertTrue(AppRunner.runUntil { StandInBilling.isFlowOpen() })
        assertTrue(StandInBilling.completePurchase("3monthnotrial29.99"))
    }

    /** Today's workout without premium: bought on its paywall, the player plays the day's video; back there opens the
     *  end-training dialog. */
    private fun boughtDayBackToTheEndDialog(today: Today) {
        today.vm.onPpCardClicked(pages(today.vm).first { it is ProgramItem.DayItem.Today })
        buyOnThePaywall(today)
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "workoutPlayerFragment" })
        // the player has the day's video once its screen has started
        val player = AppRunner.currentFragment(today.activity) as WorkoutPlayerFragment
        assertTrue(AppRunner.runUntil { player.binding.playerView.player?.currentMediaItem != null })
        // the controller's Sound button mutes the video and sounds it again; its Close button leaves as back does
        val view = player.binding.playerView.apply { showController() }
        val mute = view.findViewById<View>(R.id.button_mute)
        val close = view.findViewById<TextView>(R.id.button_close)
        assertTrue(mute.isShown && close.isShown && close.text.isNotBlank())
        mute.performClick()
        assertEquals(0f, view.player!!.volume, 0f)
        mute.performClick()
        assertTrue(view.player!!.volume > 0f)
        close.performClick()
        assertTrue(AppRunner.runUntil { endTrainingDialog(today)?.view != null })
    }

    /** Without premium today's workout opens the paywall; once bought the player plays the
     *  stand-in's clip; back opens the end-training dialog, and back on it (twice, quickly) resumes the clip; played to its
     *  end, the day is stored in the history and its completion screen shows. */
    @Test
    fun boughtDayPlaysToItsEndAndStoresTheTraining() {
        val today = todayWithProgram()
        try {
            boughtDayBackToTheEndDialog(today)
            // back on the dialog, pressed twice before it has closed, returns to the training once, which plays on
            repeat(2) { today.activity.onBackPressedDispatcher.onBackPressed() }
            assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "workoutPlayerFragment" })
            // to the 2-second clip's end (the looper's clock runs 100 ms a step)
            assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "personalProgramCompleteFragment" })
            assertTrue(AppRunner.runUntil { AppRunner.column("SELECT 1 FROM training_history").isNotEmpty() })
        } finally {
            StandInBilling.reset()
        }
    }

    private fun endTrainingDialog(today: Today) = today.activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
        .first().childFragmentManager.fragments.filterIsInstance<EndTrainingDialogFragment>().firstOrNull()

    /** Suggested trainings: a premium user's finished day continues to SUGGESTED_TRAINING, which shows a training of the server's
     *  recommendation for the day (requested once the program is made); its Continue plays it to the face care
     *  completion. */
    @Test
    fun finishedDayOpensTheServersSuggestionWhichPlays() {
        val today = todayWithProgram()
        try {
            // the day bought on its paywall, then left early: the user is premium now
            boughtDayBackToTheEndDialog(today)
            TrainingEndDialogBinding.bind(endTrainingDialog(today)!!.requireView()).buttonExitTraining.performClick()
            assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "todayFragment" })
            // a premium tap opens the day (unlocking its suggestions); played to its end, the day is complete
            today.vm.onPpCardClicked(pages(today.vm).first { it is ProgramItem.DayItem.Today })
            assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "personalProgramCompleteFragment" })
            val complete = AppRunner.currentViewModel(today.activity) as PersonalProgramCompleteViewModel
            assertTrue(AppRunner.runUntil { complete.uiState.value != null })
            val stored = AppRunner.column("SELECT videoId || ':' || state FROM suggested_trainings")
            complete.onContinueClicked()
            assertTrue("stored suggestions: $stored",
                AppRunner.runUntil { AppRunner.destination(today.activity) == "suggestedTrainingFragment" })
            val screen = AppRunner.currentFragment(today.activity) as SuggestedTrainingFragment
            assertTrue(AppRunner.runUntil { screen.viewModel.getStateFlow().value != null })
            val shown = screen.viewModel.getStateFlow().value!!.suggestedTraining.video
            assertTrue(shown.identifier + " not in " + stored, "${shown.identifier}:AVAILABLE" in stored)
            assertTrue(AppRunner.runUntil { screen.binding.textTrainingTitle.text.toString() == shown.video.name })
            screen.binding.buttonContinue.performClick()
            assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "workoutPlayerFragment" })
            val opened = AppRunner.currentFragment(today.activity)!!.requireArguments().get("ARG_PARAM_SCREEN_DATA") as IdWorkoutScreenData
            assertEquals(shown.identifier, opened.commonVideoParams.identifier)
            assertTrue(AppRunner.runUntil(60_000) { AppRunner.destination(today.activity) == "pelraLorCompleteFragment" })
        } finally {
            StandInBilling.reset()
        }
    }

    /** A day after today is locked: its card opens the locked-workout dialog; a tap beside it closes the dialog only. */
    @Test
    fun aLaterDayOpensTheLockedDialog() {
        val today = todayWithProgram()
        val todayEntry = today.activity.navController.currentBackStackEntry
        today.vm.onPpCardClicked(pages(today.vm).first { it is ProgramItem.DayItem.FutureLocked })
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "lockedWorkoutDialog" })
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).apply { idle() }
        AppRunner.currentFragment(today.activity)!!.parentFragmentManager.fragments
            .filterIsInstance<face.yoga.skincare.app.pp.LockedWorkoutDialog>().single().requireDialog().cancel()
        // The cancel's event goes out on a background thread: here it is sent before the dismissal is handled.
        looper.runOneTask()
        Thread.sleep(500)
        AppRunner.runUntil(timeoutMs = 2_000) { false }
        // The same Today shows: not one that the splash opened again after Today was closed.
        assertTrue(todayEntry === today.activity.navController.currentBackStackEntry)
    }

    /** A journey notification tapped while the app is open elsewhere opens the day's workout of a premium user in the
     *  player, over Today (the stack is replaced). */
    @Test
    fun journeyTapOpensTheDaysWorkoutForAPremiumUser() {
        val today = todayWithProgram()
        try {
            AppRunner.push(today.activity, GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL, SelectableFeedbacksScreenData(PurchaseSourceType.PROFILE_BANNER_SOURCE.value))
            buyOnThePaywall(today)
            assertTrue(AppRunner.runUntil { prefs().getBoolean("KEY_HAS_PREMIUM", false) })
            AppRunner.push(today.activity, GeneralScreenType.SETTINGS)
            assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "settingsFragment" })
            val context = RuntimeEnvironment.getApplication()
            today.controller.newIntent(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.apply {
                data = Uri.parse(LocalIntentDataMapper().encodeIntentData(LocalIntentData(messageId = "journey_1", message = "Start me-time")))
            })
            assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "workoutPlayerFragment" })
            val player = AppRunner.currentFragment(today.activity) as WorkoutPlayerFragment
            assertTrue(AppRunner.runUntil { player.binding.playerView.player?.currentMediaItem != null })
            assertEquals("todayFragment", today.activity.navController.previousBackStackEntry?.destination?.id?.let { today.activity.resources.getResourceEntryName(it) })
        } finally {
            StandInBilling.reset()
        }
    }

    /** A promo popup (the progress-photo sheet) over a screen opened from Today closes by its skip, and that
     *  screen stays (the sheet's dismissal popped a second time, which closed the screen below it), and gets back
     *  presses again (the sheet's back handler outlived it). */
    @Test
    fun promoPopupClosesWithoutClosingTheScreenBelow() {
        val today = openToday()
        today.vm.onProgramOverviewClicked()
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "programOverviewFragment" })
        AppRunner.push(today.activity, GeneralScreenType.PROGRESS_POPUP, null)
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "progressPopup" })
        val popup = { today.activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<ProgressPopup>().firstOrNull() }
        assertTrue(AppRunner.runUntil { popup()?.view != null })
        CameraPopupBinding.bind(popup()!!.requireView()).imageClose.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) != "progressPopup" })
        AppRunner.runUntil(timeoutMs = 1_000) { false }
        assertEquals("programOverviewFragment", AppRunner.destination(today.activity))
        // and the closed sheet no longer takes the back press: it goes to the overview, which leaves to Today
        today.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRunner.runUntil(timeoutMs = 3_000) { AppRunner.destination(today.activity) == "todayFragment" })
    }

    /** A finished day's completion screen shows the day; Continue (no rate-us at a first streak) leads back
     *  to Today. */
    @Test
    fun dayCompleteContinuesToToday() {
        val today = openToday()
        val params = CommonContentParams.CommonVideoParams(VideoPlacement.TODAY_TAB, VideoSource.PersonalProgram, "vt_eye_lift", "training")
        AppRunner.push(today.activity, GeneralScreenType.PERSONAL_PROGRAM_COMPLETE, PersonalProgramCompleteScreenData(1, params, emptyList()))
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "personalProgramCompleteFragment" })
        val complete = AppRunner.currentViewModel(today.activity) as PersonalProgramCompleteViewModel
        assertTrue(AppRunner.runUntil { complete.uiState.value?.dayNumber == 1 })
        complete.onContinueClicked()
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "todayFragment" })
    }

    /** Today's breathing is locked without premium; once bought it opens, first asking for headphones, then
     *  showing the exercise's stories from its first, which play on to the exercise. */
    @Test
    fun boughtBreathingOpensItsStories() {
        val today = openToday()
        try {
            today.vm.onBreathingClicked()
            buyOnThePaywall(today)
            assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "breathingHeadphonesFragment" })
            (AppRunner.currentViewModel(today.activity) as BreathingHeadphonesViewModel).onDontShowClicked()
            assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "breathingStoriesFragment" })
            // the deep-breathing exercise's three stories (config) are loaded into the stories screen
            val stories = AppRunner.currentViewModel(today.activity) as BreathingStoriesViewModel
            assertTrue(AppRunner.runUntil { stories.storyCount.value == 3 && stories.storyIndex.value == 1 })
            // the stories play (the stand-in's clip each) on to the exercise
            assertTrue(AppRunner.runUntil(30_000) { AppRunner.destination(today.activity) == "breathingActivityFragment" })
        } finally {
            StandInBilling.reset()
        }
    }

    /** The first flow opens over Today. */
    @Test
    fun firstFlowOpensOverToday() = openFromToday(GeneralScreenType.FIRST_FLOW, null, "firstFlowFragment")

    /**
     * K-beauty's more products from Today: each card's brand, name and tag follow one another above its Buy button;
     * a step no top-K product has shows the not-found picture.
     */
    @Test
    fun moreProductsListCardsAndShowNotFoundForAnEmptyFilter() {
        val today = openToday()
        assertTrue(AppRunner.runUntil { AppRunner.column("SELECT 1 FROM skin_care_products").isNotEmpty() })
        today.vm.onSkinCareMoreClicked(SkinCareProductSource.K_BEAUTY)
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "skinCareMoreProductsFragment" })
        val screen = (AppRunner.currentFragment(today.activity) as SkinCareMoreProductsFragment).binding
        val card = { screen.recyclerProducts.getChildAt(0) }
        assertTrue(AppRunner.runUntil { card()?.findViewById<TextView>(R.id.text_name)?.text?.isNotEmpty() == true })
        assertTrue(!screen.imageNotFound.isVisible)
        val item = MoreProductsItemBinding.bind(card()!!)
        listOf(item.textBrand, item.textName, item.textTag, item.buttonBuy).zipWithNext { a, b -> assertTrue(a.bottom <= b.top) }
        screen.chipsFilter.children.first { it.tag == SkinCareProductStep.CLEANSER }.performClick()
        assertTrue(AppRunner.runUntil { screen.recyclerProducts.adapter!!.itemCount == 0 && screen.imageNotFound.isShown })
    }

    /** Face massage: a first massage asks for the tools and the skin's feel; after preparing, About shows the massage
     *  they pick (massage 3 for a cream user with oily skin), and its Start plays the massage's video. */
    @Test
    fun massageOpensTheToolChoiceOnAFirstMassage() {
        val today = openToday()
        today.vm.onFaceMassageClicked()
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "chooseMassageToolFragment" })
        val tools = AppRunner.currentFragment(today.activity) as ChooseMassageToolFragment
        // The tool screen keeps its content clear of the status and navigation bars.
        ViewCompat.dispatchApplyWindowInsets(tools.binding.root, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 60, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 40)).build())
        assertEquals(60 to 40, tools.binding.root.paddingTop to tools.binding.root.paddingBottom)
        tools.viewModel.selectTool(MassageTool.CREAM)
        tools.binding.buttonContinue.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "chooseMassageSkinFeelFragment" })
        // a tap on the oily card lands on the card inside it
        (AppRunner.currentFragment(today.activity) as ChooseMassageSkinFeelFragment).binding.cardOily.getChildAt(0).performClick()
        // the preparing bar fills for about 4 seconds, then About opens
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "massageAboutFragment" })
        val about = (AppRunner.currentFragment(today.activity) as MassageAboutFragment).binding
        val stored = { column: String -> AppRunner.column("SELECT $column FROM massages WHERE id = 3").single()!! }
        val text = { column: String -> today.activity.resources.run { getString(getIdentifier(stored(column), "string", today.activity.packageName)) } }
        assertTrue(AppRunner.runUntil { about.textTitle.text.toString() == text("name") })
        assertEquals(text("long_description"), about.textDescription.text.toString())
        about.buttonStart.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "massagePlayerFragment" })
        val player = (AppRunner.currentFragment(today.activity) as MassagePlayerFragment).binding.playerView
        assertTrue(AppRunner.runUntil { player.player?.isPlaying == true })
        assertEquals(AppRunner.startServer().url(stored("video_url")), player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /** A massage's About opened other than from lifting: a back press in the player it starts leaves to About. */
    @Test
    fun massageNotFromLiftingLeavesThePlayerByBack() {
        val today = openToday()
        AppRunner.push(today.activity, GeneralScreenType.MASSAGE_ABOUT, FaceMassageScreenData(3, isFromLifting = false))
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "massageAboutFragment" })
        val about = (AppRunner.currentFragment(today.activity) as MassageAboutFragment).binding
        assertTrue(AppRunner.runUntil { about.textTitle.text.isNotEmpty() })
        about.buttonStart.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(today.activity) == "massagePlayerFragment" })
        today.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRunner.runUntil(timeoutMs = 3_000) { AppRunner.destination(today.activity) == "massageAboutFragment" })
    }
}
