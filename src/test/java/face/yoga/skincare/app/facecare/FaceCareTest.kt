package face.yoga.skincare.app.facecare

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ColorRes2
import app.resources5.StringResources
import app.resources5.ViewIdentifiers
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.AppRunner.currentFragment
import face.yoga.skincare.app.AppRunner.currentViewModel
import face.yoga.skincare.app.AppRunner.destination
import face.yoga.skincare.app.AppRunner.runUntil
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.purchase.PurchaseSelectableFeedbacksFragment
import face.yoga.skincare.app.purchase.SelectablePurchaseBoxType
import face.yoga.skincare.app.mealplan.recipe.MealPlanRecipeFragment
import face.yoga.skincare.app.mealplan.recipe.MealPlanSourceRecommendationFragment
import face.yoga.skincare.app.mealplan.recipelist.MealPlanRecipeListViewModel
import face.yoga.skincare.app.pelralor.v2.CourseDetailsViewModel
import face.yoga.skincare.app.pelralor.v2.FocusAreaFragment
import face.yoga.skincare.app.pelralor.v2.PelraLorFragment
import face.yoga.skincare.app.pelralor.v2.PelraLorViewModel
import face.yoga.skincare.app.pelralor.v2.ProblemViewModel
import face.yoga.skincare.app.pelralor.v2.TextArticleViewModel
import face.yoga.skincare.app.pelralor.v2.collections.AllCollectionsViewModel
import face.yoga.skincare.app.pelralor.v2.collections.CollectionDetailsViewModel
import face.yoga.skincare.app.pelralor.v2.collections.CollectionUiItem
import face.yoga.skincare.app.pelralor.v2.targetsessions.MoreTargetSessionsFragment
import face.yoga.skincare.app.skincareproduct.ProductsViewModel
import face.yoga.skincare.app.today.skincareproducts.SkinCareProductViewModel
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData
import face.yoga.skincare.domain.navigation.TabScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.billing.StandInBilling

/** The face-care tab, its problems, focus areas, courses, collections and meal plans, and the products tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceCareTest {

    private var controller: ActivityController<MainActivity>? = null

    /** Closes the activity as the system does when the user leaves (its observers let go), and forgets the purchase. */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        StandInBilling.reset()
    }

    private fun launch(): MainActivity {
        StandInBilling.reset()
        return AppRunner.launch().also { controller = it }.get()
    }

    /** Subscribes the way a user does: the profile banner's paywall, its Continue, then the store's purchase of the quarter plan. */
    private fun subscribe(activity: MainActivity) {
        AppRunner.push(activity, GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL, SelectableFeedbacksScreenData(PurchaseSourceType.PROFILE_BANNER_SOURCE.value))
        assertTrue(runUntil { (currentFragment(activity) as? PurchaseSelectableFeedbacksFragment)?.viewModel?.selectedBoxState?.value == SelectablePurchaseBoxType.QUARTER })
        (currentFragment(activity) as PurchaseSelectableFeedbacksFragment).binding.buttonContinue.performClick()
        assertTrue(runUntil { StandInBilling.isFlowOpen() })
        assertTrue(StandInBilling.completePurchase("3monthnotrial29.99"))
        assertTrue(runUntil { destination(activity) != "purchaseProfileBannerFragment" })
    }

    private fun textView(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    private fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /** Taps the item showing [text] on [root] (looked up again until it shows), swiping the lists on to reach it. */
    private fun tap(text: String, root: () -> View?) {
        var shown: View? = null
        assertTrue("no \"$text\" on screen", runUntil(timeoutMs = 10_000) {
            val view = root() ?: return@runUntil false
            shown = textView(view, text)
            // A swipe along each list that has more to show.
            if (shown == null) views<RecyclerView>(view).forEach {
                if (it.canScrollHorizontally(1)) it.scrollBy(it.width / 2, 0) else if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2) else it.scrollToPosition(0)
            }
            shown != null
        })
        generateSequence(shown) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    private fun tap(activity: MainActivity, text: String) = tap(text) { currentFragment(activity)?.view }

    private fun texts(activity: MainActivity) = currentFragment(activity)?.view?.let(AppRunner::visibleTexts).orEmpty()

    private inline fun <reified T> shownViewModel(activity: MainActivity): T {
        assertTrue(runUntil { currentViewModel(activity) is T })
        return currentViewModel(activity) as T
    }

    /** From the start, a tab screen (so the bottom bar shows), then Face care from the bar, with the server's content in. */
    private fun faceCare(subscribed: Boolean = false): MainActivity {
        val activity = launch()
        if (subscribed) subscribe(activity)
        AppRunner.push(activity, TabScreenType.PRODUCTS)
        assertTrue(runUntil { destination(activity) == "productsFragment" })
        AppRunner.tapTab(activity, activity.getString(StringResources.face_care))
        val home = shownViewModel<PelraLorViewModel>(activity)
        assertTrue("content synced", runUntil(timeoutMs = 40_000) { home.popularVideos.value.isNotEmpty() })
        return activity
    }

    /** Face care home and collections: the tab shows the server's collections and sessions; its collections row opens them all, then one. */
    @Test
    fun faceCareTabShowsTheServersContentAndItsCollectionsOpen() {
        val activity = faceCare()
        assertEquals("newPelraLorFragment", destination(activity))
        assertTrue("the tab shows in the window", AppRunner.screenInWindow(activity))
        val home = currentFragment(activity) as PelraLorFragment
        val model = home.viewModel
        assertTrue(runUntil { model.collections.value.any { it is CollectionUiItem } })
        val collections = model.collections.value.filterIsInstance<CollectionUiItem>().map { it.collection.name }
        assertEquals(setOf("Quick fixes", "Anti-wrinkle set"), collections.toSet())
        assertTrue(model.popularVideos.value.all { it.identifier.startsWith("vt_") })
        assertTrue(runUntil { texts(activity).let { shown -> collections.any(shown::contains) && model.popularVideos.value.any { it.video.name in shown } } })

        // The last card of the collections row, after the two collections, opens them all.
        val row = home.binding.recyclerCollections
        assertTrue(runUntil { row.adapter?.itemCount == 3 })
        row.scrollBy(10 * row.width, 0)
        assertTrue(runUntil { row.findViewHolderForAdapterPosition(2) != null })
        row.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val all = shownViewModel<AllCollectionsViewModel>(activity)
        assertTrue(runUntil { all.collections.value.orEmpty().size == 2 })
        // The pale card's title is dark, on its card and on its screen's header, so it reads.
        val titleColor = { textView(currentFragment(activity)!!.requireView(), "Anti-wrinkle set")?.currentTextColor }
        assertTrue(runUntil { titleColor() != null })
        assertEquals(activity.getColor(ColorRes2.base_blue_dark), titleColor())
        tap(activity, "Anti-wrinkle set")
        val details = shownViewModel<CollectionDetailsViewModel>(activity)
        assertTrue(runUntil { details.getVideos().value.isNotEmpty() })
        assertEquals("col_anti_wrinkle", details.getCollection().value?.identifier)
        assertEquals(activity.getColor(ColorRes2.base_blue_dark), titleColor())
        assertTrue(runUntil { texts(activity).contains(details.getVideos().value.first().video.name) })
    }

    /** A problem screen lists the sessions of that problem only. */
    @Test
    fun problemScreenListsTheSessionsOfThatProblemOnly() {
        val activity = faceCare()
        tap(activity, activity.getString(StringResources.problem_sagginess))
        val problem = shownViewModel<ProblemViewModel>(activity)
        assertTrue(runUntil { problem.getUiState().value.videos != null })
        // Sagginess sessions of the server's data (each base video names its problems); four show, with no "more".
        assertEquals(
            setOf("vt_cheek_sculpt", "vt_jaw_chin", "vt_gua_sha_full", "vt_morning_wakeup"),
            problem.getUiState().value.videos!!.map { it.identifier }.toSet(),
        )
        assertFalse(problem.getUiState().value.isMoreVisible)
        assertTrue(runUntil { texts(activity).contains("Cheek sculpting") })
    }

    /** Skin problems and meal plans: the skin-care problem opens a meal plan, its recipes, a recipe and the recipe sources, which close again. */
    @Test
    fun skinCareProblemOpensAMealPlanItsRecipesARecipeAndItsSources() {
        val activity = faceCare(subscribed = true)
        tap(activity, activity.getString(StringResources.problem_skin_care))
        assertTrue(runUntil { destination(activity) == "skinCareFragment" })
        tap(activity, "Glow week")
        assertTrue(runUntil { destination(activity) == "mealPlanPreviewFragment" })
        tap(activity, activity.getString(StringResources.start))
        val recipes = shownViewModel<MealPlanRecipeListViewModel>(activity)
        // The plan's recipes are fetched from the server when the list first needs them.
        assertTrue(runUntil { recipes.uiState.value.recipes.firstOrNull()?.breakfast != null })
        tap(activity, "Berry overnight oats")
        assertTrue(runUntil { destination(activity) == "mealPlanRecipeFragment" })
        assertTrue(runUntil { texts(activity).contains("Mix oats, milk and yoghurt; top with berries; chill overnight.") })

        (currentFragment(activity) as MealPlanRecipeFragment).binding.textSource.performClick()
        assertTrue(runUntil { destination(activity) == "mealPlanSourceRecommendationFragment" })
        val sources = currentFragment(activity) as MealPlanSourceRecommendationFragment
        assertEquals("file:///android_asset/source_recommendations.html", shadowOf(sources.binding.web).lastLoadedUrl)
        sources.binding.image.performClick()
        assertTrue(runUntil { destination(activity) == "mealPlanRecipeFragment" })
    }

    /** Focus areas: a focus area's target sessions narrow by type, and a filter that matches nothing shows the empty state. */
    @Test
    fun targetSessionFiltersNarrowTheListDownToTheEmptyState() {
        val activity = faceCare()
        tap(activity, activity.getString(StringResources.cheeks))
        assertTrue(runUntil { (currentFragment(activity) as? FocusAreaFragment)?.binding?.buttonMore?.isShown == true })
        (currentFragment(activity) as FocusAreaFragment).binding.buttonMore.performClick()
        assertTrue(runUntil { currentFragment(activity) is MoreTargetSessionsFragment })
        val sessions = currentFragment(activity) as MoreTargetSessionsFragment
        val shown = { sessions.binding.recyclerVideos.adapter?.itemCount ?: 0 }
        assertTrue(runUntil { shown() == 5 })

        fun choose(row: View, dialogTag: String, option: Int) {
            row.performClick()
            var dialog: DialogFragment? = null
            assertTrue(runUntil { (sessions.parentFragmentManager.findFragmentByTag(dialogTag) as? DialogFragment)?.also { dialog = it }?.view != null })
            tap(activity.getString(option)) { dialog!!.view }
            tap("Select") { dialog!!.view }
        }
        choose(sessions.binding.filterType.root, "FilterTypeDialog", StringResources.subtype_massage)
        // Of the five cheek sessions only the massage one stays.
        assertTrue(runUntil { shown() == 1 })
        assertTrue(sessions.binding.recyclerVideos.isShown)
        choose(sessions.binding.filterIntensity.root, "FilterIntensityDialog", StringResources.intensity_hard)
        // No hard massage session: the list gives way to the empty state.
        assertTrue(runUntil { sessions.binding.textEmpty.isShown })
        assertTrue(sessions.binding.imageEmpty.isShown)
        assertFalse(sessions.binding.recyclerVideos.isShown)

        // An open filter dialog that the fragment manager rebuilds (rotation, process restart) is made and closes itself.
        val fm = sessions.parentFragmentManager
        for ((row, tag) in listOf(sessions.binding.filterDuration.root to "FilterDurationDialog",
                sessions.binding.filterType.root to "FilterTypeDialog", sessions.binding.filterIntensity.root to "FilterIntensityDialog")) {
            row.performClick()
            var open: DialogFragment? = null
            assertTrue(runUntil { (fm.findFragmentByTag(tag) as? DialogFragment)?.also { open = it }?.view != null })
            val rebuilt = fm.fragmentFactory.instantiate(activity.classLoader, open!!.javaClass.name) as DialogFragment
            rebuilt.setInitialSavedState(fm.saveFragmentInstanceState(open!!))
            open!!.dismiss()
            rebuilt.show(fm, "rebuilt")
            assertTrue(runUntil { fm.findFragmentByTag("rebuilt") == null && fm.findFragmentByTag(tag) == null })
        }
    }

    /** Courses and articles: a course opens its article as text and its video lesson in the player. */
    @Test
    fun courseOpensItsVideoLessonInThePlayerAndItsArticleAsText() {
        val activity = faceCare(subscribed = true)
        tap(activity, activity.getString(StringResources.forehead))
        assertTrue(runUntil { destination(activity) == "focusAreaFragment" })
        tap(activity, "Face yoga basics")
        val course = shownViewModel<CourseDetailsViewModel>(activity)
        assertTrue(runUntil { course.getUiState().value?.lessons?.size == 4 })

        tap(activity, "Sleep and your skin")
        val article = shownViewModel<TextArticleViewModel>(activity)
        assertTrue(runUntil { article.article.value?.identifier == "ta_sleep_skin" })
        // The article's text (from the server's text articles) is what its page loads.
        val page = { (currentFragment(activity)?.view as? ViewGroup)?.let { views<WebView>(it) }?.firstOrNull() }
        assertTrue(runUntil { page()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty().startsWith("During deep sleep the skin repairs itself.") })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(runUntil { destination(activity) == "courseDetailsFragment" })

        tap(activity, "Forehead smoother")
        assertTrue(runUntil { destination(activity) == "workoutPlayerFragment" })
    }

    /** Skincare products: the products tab opens a product, whose buy link is handed to the system's browser. */
    @Test
    fun productOpensAndItsBuyLinkGoesToTheSystem() {
        val activity = launch()
        AppRunner.push(activity, TabScreenType.PRODUCTS)
        val products = shownViewModel<ProductsViewModel>(activity)
        assertTrue("content synced", runUntil(timeoutMs = 40_000) { products.state.value.concernProducts.isNotEmpty() })
        assertTrue("the tab shows in the window", AppRunner.screenInWindow(activity))
        val product = products.state.value.concernProducts.first { it.identifier == "scp_barrier_cream" }
        // The Compose card's click and its buy button call these.
        products.onProductClicked(product, SkinCareProductSource.SKIN_CONCERNS)
        val details = shownViewModel<SkinCareProductViewModel>(activity)
        assertTrue(runUntil { details.product.value != null })
        val link = AppRunner.startServer().url("/media/shop/scp_barrier_cream")
        // The device's part: a browser that opens the link.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } },
        )
        details.onProductBuyClicked(details.product.value!!)
        var started: Intent? = null
        assertTrue(runUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null })
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals(link, started!!.dataString)
    }
}
