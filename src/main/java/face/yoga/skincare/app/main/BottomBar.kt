/*
 * Draws a bottom navigation bar in Compose that follows a NavController.
 * BottomBarWithNavController watches destination changes through currentDestinationAsState and
 * maps each destination to a tab type with tabForDestination. It then passes a fixed five-item tab
 * list to BottomTabBar. BottomTabBar stacks a drop shadow, an optional circular shadow, a white
 * strip and a row of tabs inside one Box. The TODAY tab is drawn as a round CentralHomeTab, and
 * every other tab is a BottomTabItem with a Lottie icon. A tap only reports the tab through
 * onTabSelected, so the highlight moves only after the NavController's destination changes.
 */
package face.yoga.skincare.app.main

import androidx.annotation.RawRes
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import face.yoga.skincare.domain.navigation.TabScreenType

import app.resources4.AppColors
import app.resources4.AppTypography

import app.resources5.AnimationIds
import app.resources5.DrawableResources
import app.resources5.StringResources
import app.resources5.ViewIdentifiers

/**
 * Paints a radial gradient that fades from the colour at the given alpha, through 0.2 and 0.05, to
 * transparent at the edge; the caller clips it to a circle.
 */
@Composable
private fun BottomBarCircleShadow(
    modifier: Modifier = Modifier,
    color: Color = AppColors.gray,
    alpha: Float = 0.25f
) {
    Box(
        modifier = modifier
            .background(
                Brush.radialGradient(
                    colors = listOf(
                        color.copy(alpha = alpha),
                        color.copy(alpha = 0.2f),
                        color.copy(alpha = 0.05f),
                        Color.Transparent
                    )
                )
            )
    )
}

@Composable
private fun BottomBarShadow(modifier: Modifier = Modifier) {
    // The Surface is transparent and its content is an empty Box, so the only thing it draws is
    // its 20dp elevation shadow, sized by the caller's modifier.
    Surface(
        modifier = modifier,
        shape = RectangleShape,
        color = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = 20.dp
    ) {
        Box(modifier = Modifier)
    }
}

@Composable
fun BottomBarWithNavController(
    onTabSelected: (TabScreenType) -> Unit = {},
    navController: NavController
) {
    // The returned State is written by a navigation listener, so reading it here recomposes the
    // bar on each destination change.
    val destination by currentDestinationAsState(navController = navController)
    // Keyed on the destination, so the mapping reruns only when the destination changes; a non-tab
    // destination gives null, and then no tab is highlighted.
    val selectedTabType = remember(destination) { tabForDestination(destination) }
    // Built once per composition; list order is the left-to-right order of the row, with TODAY at
    // index 2 of 5. The TODAY item's lottieRes is never drawn, because BottomTabBar renders
    // CentralHomeTab for that tab.
    val tabs = remember {
        listOf(
            TabItem(
                tab = TabScreenType.PRODUCTS,
                destinationId = ViewIdentifiers.productsFragment,
                lottieRes = AnimationIds.tab_bar_products_animation,
                titleRes = StringResources.products
            ),
            TabItem(
                tab = TabScreenType.FACE_CARE_V2,
                destinationId = ViewIdentifiers.newPelraLorFragment,
                lottieRes = AnimationIds.tab_bar_face_care_animation,
                titleRes = StringResources.face_care
            ),
            TabItem(
                tab = TabScreenType.TODAY,
                destinationId = ViewIdentifiers.todayFragment,
                lottieRes = AnimationIds.tab_bar_face_care_animation,
                titleRes = StringResources.today
            ),
            TabItem(
                tab = TabScreenType.PROGRESS,
                destinationId = ViewIdentifiers.progressFragment,
                lottieRes = AnimationIds.tab_bar_progress_animation,
                titleRes = StringResources.menu_progress
            ),
            TabItem(
                tab = TabScreenType.PROFILE_STATS,
                destinationId = ViewIdentifiers.profileStatsFragment,
                lottieRes = AnimationIds.tab_bar_profile_animation,
                titleRes = StringResources.menu_profile
            )
        )
    }
    // Unwraps the TabItem so callers receive only its TabScreenType.
    BottomTabBar(
        tabs = tabs,
        selectedTabType = selectedTabType,
        onTabSelected = { onTabSelected(it.tab) }
    )
}

@Composable
private fun BottomTabBar(
    tabs: List<TabItem>,
    selectedTabType: TabScreenType?,
    onTabSelected: (TabItem) -> Unit
) {
    // The Box is 96dp tall above the navigation bar inset, and its children draw in declaration
    // order, later ones on top. The white strip is 68dp and the tab row is 76dp, so the central
    // button rises 8dp above the strip into the transparent top 28dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.navigationBars)
            .height(96.dp)
            .background(Color.Transparent)
    ) {
        // Drop shadow
        BottomBarShadow(
            Modifier
                .padding(bottom = 56.dp)
                .align(Alignment.BottomCenter)
                .height(16.dp)
                .fillMaxWidth()
        )

        // Circle shadow behind the central tab, only when Today is not selected
        if (selectedTabType != TabScreenType.TODAY) {
            // The circle is 96dp wide, the bar's full height, and sits bottom-centred. The white
            // box is drawn after it, so it covers the lower 68dp and only the upper arc shows
            // behind the central button.
            BottomBarCircleShadow(
                Modifier
                    .align(Alignment.BottomCenter)
                    .size(96.dp)
                    .clip(CircleShape)
            )
        }

        // White background box
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(68.dp)
                .background(Color.White)
        )

        // Tab row
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(76.dp)
                .background(Color.Transparent),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            // Only TODAY gets an unweighted box, whose width comes from CentralHomeTab's 76dp.
            // Each other tab has weight 1, so with five tabs each of the four gets (row width −
            // 76dp) / 4.
            tabs.forEach { tabItem ->
                when (tabItem.tab) {
                    TabScreenType.TODAY -> {
                        // The box matches the row's 76dp height and bottom-aligns the button, so
                        // it stays flush with the bar's bottom edge.
                        Box(
                            modifier = Modifier.height(76.dp),
                            contentAlignment = Alignment.BottomCenter
                        ) {
                            CentralHomeTab(
                                selected = selectedTabType == tabItem.tab,
                                onClick = { onTabSelected(tabItem) }
                            )
                        }
                    }
                    else -> {
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.BottomCenter
                        ) {
                            // Each tab's own selected flag is compared to the single
                            // selectedTabType, so at most one tab shows as selected.
                            BottomTabItem(
                                tab = tabItem,
                                selected = selectedTabType == tabItem.tab,
                                onClick = { onTabSelected(tabItem) }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun BottomTabItem(
    tab: TabItem,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Clicks have no indication and therefore no ripple. The interaction source is remembered, so
    // it survives recomposition.
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        LottieTabIcon(
            rawRes = tab.lottieRes,
            selected = selected,
            size = 40.dp
        )
        // Selection changes only weight and colour (semibold black versus normal gray); maxLines =
        // 1 keeps every label to a single line.
        Text(
            text = stringResource(tab.titleRes),
            style = AppTypography.labelSmallPlain,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            color = if (selected) AppColors.black else AppColors.gray,
            maxLines = 1
        )
    }
}

@Composable
private fun CentralHomeTab(
    selected: Boolean,
    onClick: () -> Unit
) {
    // Both circles animate over 220ms, and the gap between them stays constant. Unselected, 76 −
    // 64 = 12 leaves a 6dp ring per side; selected, 62 − 50 = 12 also leaves 6dp. Int animation
    // moves in whole-dp steps.
    val outerScale by animateIntAsState(
        targetValue = if (selected) 62 else 76,
        animationSpec = tween(220),
        label = "outerScale"
    )
    val innerScale by animateIntAsState(
        targetValue = if (selected) 50 else 64,
        animationSpec = tween(220),
        label = "innerScale"
    )

    // Remembered once because it doesn't depend on selection. Compose resolves the infinite
    // coordinates to the drawn size, so the gradient runs from the bottom-left corner to the
    // top-right.
    val centreBrush = remember {
        Brush.linearGradient(
            colors = listOf(
                Color(0xFF6BA193),
                Color(0xFF9CC1A1)
            ),
            start = Offset(0f, Float.POSITIVE_INFINITY),
            end = Offset(Float.POSITIVE_INFINITY, 0f)
        )
    }

    // The touch target is fixed at 76dp whatever the animated circle sizes, so the row layout does
    // not shift while the button animates.
    Box(
        modifier = Modifier
            .size(76.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(outerScale.dp)
                .background(
                    color = if (selected) {
                        // Selected shows a translucent accent ring; unselected falls back to the
                        // surface colour.
                        AppColors.accent.copy(alpha = 0.25f)
                    } else {
                        AppColors.surface
                    },
                    shape = CircleShape
                )
        )
        Box(
            modifier = Modifier
                .size(innerScale.dp)
                .background(
                    brush = centreBrush,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription gives the icon no accessibility label of its own.
            Icon(
                painter = painterResource(id = DrawableResources.ic_tabbar_home),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = Color.White
            )
        }
    }
}

@Composable
private fun LottieTabIcon(
    @RawRes rawRes: Int,
    selected: Boolean,
    size: Dp
) {
    // The composition loads from the raw resource and is null until loaded; LottieAnimation is
    // given that value as it is.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    // Plays once, from the start each time selected turns true (restartOnPlay), and rests at the
    // end while selected stays true.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = selected,
        restartOnPlay = true,
        reverseOnRepeat = false,
        iterations = 1
    )
    // Progress is forced to 0 when unselected, so deselecting snaps the icon to its first frame
    // instead of playing back. The lambda form reads progress during drawing.
    LottieAnimation(
        composition = composition,
        progress = { if (selected) progress else 0f },
        modifier = Modifier.size(size)
    )
}

@Composable
private fun currentDestinationAsState(navController: NavController): androidx.compose.runtime.State<NavDestination?> {
    // Seeded with the controller's current destination, so the first frame is right before any
    // callback fires.
    val destinationState = remember { mutableStateOf(navController.currentDestination) }
    // The listener is added per navController and removed in onDispose, so it doesn't outlive this
    // composable or keep writing to stale state.
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            destinationState.value = destination
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose {
            navController.removeOnDestinationChangedListener(listener)
        }
    }
    return destinationState
}

// Maps a navigation destination to its bottom tab, or null if it is not a tab screen
private fun tabForDestination(destination: NavDestination?): TabScreenType? {
    // A null destination gives a null id and falls to else, as does any id outside these five. In
    // that case BottomTabBar highlights nothing and shows the circle shadow, because null is not
    // TODAY.
    return when (destination?.id) {
        ViewIdentifiers.todayFragment -> TabScreenType.TODAY
        ViewIdentifiers.profileStatsFragment -> TabScreenType.PROFILE_STATS
        ViewIdentifiers.progressFragment -> TabScreenType.PROGRESS
        ViewIdentifiers.newPelraLorFragment -> TabScreenType.FACE_CARE_V2
        ViewIdentifiers.productsFragment -> TabScreenType.PRODUCTS
        else -> null
    }
}
