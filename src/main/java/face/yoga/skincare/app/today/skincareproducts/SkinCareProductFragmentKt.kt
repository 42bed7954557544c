/*
 * Renders a skincare product detail screen in Jetpack Compose from one nullable product entity
 * plus a list of other products. ProductScreen builds a scrolling screen with a top bar, a bottom
 * buy card, and a column of sections: header, badges, two expandable text cards and a horizontal
 * row of further picks. Data flows one way, from entity fields into each section. User actions
 * leave only through the callbacks passed in. The only local state is the expanded and overflow
 * flags remembered inside each ExpandableCard, which learns from the text layout of its content
 * whether a More/Less toggle is needed.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.labels.safetyLevelLabelRes
import app.labels.skinMatchLabelRes
import app.labels.stepHowToUseRes
import app.labels.stepLabelRes
import app.resources5.DrawableResources
import app.resources5.StringResources
import styling.buildStyledText
import app.resources4.AppColors
import app.resources4.AppTypography

import face.yoga.skincare.app.skincareproduct.BuyButton
import face.yoga.skincare.app.skincareproduct.ProductCard
import face.yoga.skincare.common.ui.capitalizeWords
import face.yoga.skincare.compose.common.CircleCloseIcon
import face.yoga.skincare.compose.common.CrossfadeAsyncImage
import face.yoga.skincare.compose.common.FadeGradient
import face.yoga.skincare.compose.common.ScrollableScreen
import face.yoga.skincare.compose.common.ElevatedCard as elevatedCard
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareRoutine

/**
 * Every callback receives the current entity or is forwarded from a section, so this screen keeps
 * no state of its own. The list feeds More picks independently of entity. An empty list leaves
 * that row blank while its heading still shows.
 */
@Composable
@Suppress("LongMethod")
internal fun ProductScreen(
    entity: SkinCareProductEntity?,
    list: List<SkinCareProductEntity>,
    onProductClick: (SkinCareProductEntity) -> Unit,
    onBuyClick: (SkinCareProductEntity) -> Unit,
    onRoutineCheck: () -> Unit,
    onShare: () -> Unit,
    onBack: () -> Unit,
) {
    // Returning before ScrollableScreen hides the top bar and buy block too, so nothing is drawn
    // until a product exists. After this check the smart cast lets entity.step, tags and
    // description be read without safe calls.
    if (entity == null) return
    ScrollableScreen(
        topBar = {
            ProductTopBar(
                title = stringResource(entity.step.stepLabelRes()),
                onBack = onBack
            )
        },
        bottomBar = {
            Box {
                // Box draws later children on top, so the gradient is drawn first and sits beneath
                // the buy card.
                FadeGradient()
                // The navigation-bar inset padding lifts the card above the system navigation bar.
                // The lambda captures entity, so BuyBlock needs no product parameter.
                BuyBlock(
                    modifier = Modifier
                        .windowInsetsPadding(WindowInsets.navigationBars)
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .align(Alignment.BottomCenter),
                    onBuyClick = { onBuyClick(entity) }
                )
            }
        }
    ) {
        // Sections are added as separate items in the order they appear on screen.
        item {
            ProductHeader(
                entity = entity,
                onBack = onBack,
            )
        }
        item {
            ProductBadges(entity = entity)
        }
        item { Spacer(modifier = Modifier.height(16.dp)) }
        // Null tags or description become empty. An empty description lays out without overflow,
        // so the card shows no More toggle.
        item {
            AboutProductSection(
                tags = entity.tags.orEmpty(),
                text = entity.description.orEmpty(),
                onOverflowChanged = { onShare() }
            )
        }
        item {
            HowToUseSection(
                routines = entity.routine,
                step = entity.step,
                onToggle = { onRoutineCheck() }
            )
        }
        // The same 8 dp tinted divider separates How to use from More picks and also closes the
        // list after it.
        item { HorizontalDivider(thickness = 8.dp, color = Color(0xFFF2F7FF)) }
        item {
            MorePicksSection(
                list = list,
                onProductClick = onProductClick,
                onBuyClick = onBuyClick
            )
        }
        item { HorizontalDivider(thickness = 8.dp, color = Color(0xFFF2F7FF)) }
    }
}

/**
 * The title parameter is nullable and falls back to empty text. The close icon is tinted dark navy
 * and uses a click with no ripple. Because the clickable sits inside composed, its
 * MutableInteractionSource is remembered for each place the modifier is used. The outline divider
 * under the bar is part of the same Column, so it scrolls or stays with the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProductTopBar(title: String?, onBack: () -> Unit) {
    Column {
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = title.orEmpty(),
                    style = AppTypography.titleMediumSemiBold,
                    color = AppColors.darkNavy
                )
            },
            navigationIcon = {
                Image(
                    painter = painterResource(DrawableResources.icon_24_line_cancel_small),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(24.dp)
                        .composed {
                            // Click without ripple
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onBack
                            )
                        },
                    colorFilter = ColorFilter.tint(AppColors.darkNavy)
                )

            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
        )
        // A one-pixel-style 1 dp outline rule marks the lower edge of the white bar.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.outline,
            thickness = 1.dp
        )
    }
}

/**
 * The entity is nullable here, and every read falls back. A null step uses StringResources.empty,
 * a null brand or name gives empty text, and a null imageUrl is passed as a null model to
 * CrossfadeAsyncImage.
 */
@Composable
internal fun ProductHeader(
    entity: SkinCareProductEntity?,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(Modifier.fillMaxWidth()) {
            CircleCloseIcon(onClick = onBack)
            // The centred title overlays the same full-width Box as the close icon, which takes
            // the Box's default top-start position. Long titles are cut to one line with an
            // ellipsis.
            Text(
                text = stringResource(entity?.step?.stepLabelRes() ?: StringResources.empty),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 16.dp, end = 16.dp),
                style = AppTypography.titleMediumSemiBold,
                textAlign = TextAlign.Center,
                color = AppColors.darkNavy,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }
        Spacer(modifier = Modifier.height(16.dp))
        // wrapContentWidth with a fixed 270 dp height lets the image choose its own width. The
        // same placeholder drawable is used while loading and on error.
        CrossfadeAsyncImage(
            model = entity?.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .wrapContentWidth()
                .height(270.dp)
                .align(Alignment.CenterHorizontally),
            placeholder = painterResource(DrawableResources.img_skin_care_product_placeholder),
            error = painterResource(DrawableResources.img_skin_care_product_placeholder)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = entity?.brand.orEmpty(),
            style = AppTypography.titleMediumPlain,
            color = AppColors.blackAlpha50
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = entity?.name.orEmpty(),
            style = AppTypography.headlineMedium.copy(fontWeight = FontWeight.SemiBold),
            color = AppColors.darkNavy,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The two cards share the width equally through weight(1f) and have the same fixed 110 dp height,
 * so their tops align regardless of text length.
 */
@Composable
private fun ProductBadges(
    modifier: Modifier = Modifier,
    entity: SkinCareProductEntity?
) {
    // joinToString uses its default ", " separator. For example, two matches give "Label A, Label
    // B". A null list or an empty list both yield "". Calling stringResource inside map is allowed
    // because map is inline and runs during composition.
    val match = entity?.skinMatch
        ?.map { stringResource(it.skinMatchLabelRes()) }
        ?.joinToString() ?: ""
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Only this title goes through capitalizeWords. The Safety title is used exactly as the
        // resource provides it.
        InfoCard(
            title = stringResource(StringResources.skin_type).capitalizeWords(),
            text = match,
            painter = painterResource(DrawableResources.icon_24_filled_checkbox_active),
            modifier = Modifier
                .weight(1f)
                .height(110.dp)
        )
        // A null safetyLevel falls back to the StringResources.empty resource rather than a
        // literal empty string.
        InfoCard(
            title = stringResource(StringResources.safety),
            text = stringResource(
                entity?.safetyLevel?.safetyLevelLabelRes() ?: StringResources.empty
            ),
            painter = painterResource(DrawableResources.icon_24_filled_checkbox_active),
            modifier = Modifier
                .weight(1f)
                .height(110.dp)
        )
    }
}

/**
 * Tags are laid out as plain Text in a wrapping FlowRow. The description is then clamped to three
 * lines while collapsed. Its onTextLayout reports hasVisualOverflow back to ExpandableCard, which
 * decides from that whether to show the toggle.
 */
@Composable
private fun AboutProductSection(
    modifier: Modifier = Modifier,
    tags: List<String>,
    text: String,
    onOverflowChanged: (Boolean) -> Unit,
) {
    ExpandableCard(
        modifier = modifier,
        title = stringResource(StringResources.about_product),
        onValueChange = onOverflowChanged
    ) { isExpanded, onOverflowChangedCollapsed ->
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                tags.forEach { tag ->
                    Text(text = tag)
                }
            }
        )
        // When expanded, maxLines becomes Int.MAX_VALUE, so the text never overflows.
        // ExpandableCard ignores reports made while expanded, so the Less toggle stays visible.
        Text(
            text = text,
            color = AppColors.textSecondary,
            maxLines = if (isExpanded) Int.MAX_VALUE else 3,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { onOverflowChangedCollapsed(it.hasVisualOverflow) },
            style = AppTypography.titleMediumPlain
        )

    }
}

/**
 * This section has the same layout as the About card. The body comes from the step's how-to-use
 * string, and each routine is listed by its toString. onToggle receives the new expanded value
 * after each click.
 */
@Composable
private fun HowToUseSection(
    modifier: Modifier = Modifier,
    routines: List<SkinCareRoutine>,
    step: SkinCareProductStep,
    onToggle: (Boolean) -> Unit
) {
    val text = stringResource(
        step.stepHowToUseRes()
    )
    // The raw string and two span styles, a semibold dark-navy one and a plain one, are handed to
    // buildStyledText, which decides where each style applies.
    val styledText = buildStyledText(
        text,
        AppTypography.titleMediumSemiBold
            .toSpanStyle()
            .copy(color = AppColors.darkNavy),
        AppTypography.titleMediumPlain.toSpanStyle()
    )
    ExpandableCard(
        modifier = modifier,
        title = stringResource(StringResources.how_to_use),
        onValueChange = onToggle
    ) { isExpanded, onOverflowChangedCollapsed ->
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                routines.forEach { routine ->
                    Text(text = routine.toString())
                }
            }
        )
        // The color argument applies only where a span sets no color of its own. Span colors take
        // precedence, so the dark-navy span keeps its color.
        Text(
            text = styledText,
            color = AppColors.textSecondary,
            maxLines = if (isExpanded) Int.MAX_VALUE else 3,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { onOverflowChangedCollapsed(it.hasVisualOverflow) },
            style = AppTypography.titleMediumPlain
        )
    }
}

/**
 * A fixed-size card with an icon, a title and a one-line value, laid out within 24 dp rounded
 * corners. The value steps down from 17 sp to as small as 8 sp to fit one line. If it still does
 * not fit at 8 sp, it is clipped by the default overflow.
 */
@Composable
private fun InfoCard(
    title: String,
    text: String,
    painter: Painter,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = AppColors.card),
        shape = RoundedCornerShape(24.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painter, contentDescription = null)

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = title,
                style = AppTypography.titleSmallSemi,
                color = AppColors.textSecondary
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = text,
                style = AppTypography.labelMedium,
                autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 17.sp),
                maxLines = 1,
            )
        }
    }
}

/**
 * The shadow is drawn on the outer Box with the same rounded shape, so it follows the card
 * outline. The card's own elevation is 0 dp, so only this shadow shows. SpaceBetween puts the
 * caption and store logo at the start and BuyButton at the end.
 */
@Composable
private fun BuyBlock(
    modifier: Modifier = Modifier,
    onBuyClick: () -> Unit
) {
    val shape = RoundedCornerShape(24.dp)
    Box(
        modifier = modifier.shadow(
            elevation = 16.dp,
            shape = shape,
            spotColor = AppColors.shadow,
            ambientColor = AppColors.shadow
        )
    ) {
        Card(
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = BorderStroke(0.5.dp, AppColors.outline)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(StringResources.shop_right_now_on),
                        style = AppTypography.bodyMediumPlain
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Image(
                        painter = painterResource(DrawableResources.logo_amazon),
                        contentDescription = null
                    )

                }
                BuyButton(onClick = onBuyClick)
            }
        }
    }
}

/**
 * Each card keeps its own two flags across recompositions. On the first layout the collapsed text
 * reports whether it overflows. If it does, isOverflowing turns true and a recomposition adds the
 * toggle. Each click flips isExpanded and reports the new value.
 */
@Composable
private fun ExpandableCard(
    modifier: Modifier = Modifier,
    title: String,
    expanded: Boolean = false,
    onValueChange: (Boolean) -> Unit = {},
    content:
    @Composable
    ColumnScope.(
        expanded: Boolean,
        onOverflowChangedCollapsed: (hasOverflow: Boolean) -> Unit
    ) -> Unit
) {

    // remember has no key, so the expanded argument is read only on first composition. Later
    // changes to it do not move the card.
    var isExpanded by remember { mutableStateOf(expanded) }
    // This starts false, so the toggle stays hidden until the first text layout reports overflow.
    // Showing it costs one extra recomposition.
    var isOverflowing by remember { mutableStateOf(false) }

    elevatedCard(modifier = modifier) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = AppColors.black,
                style = AppTypography.titleLarge
            )
            // Reports made while expanded would always be false and would hide the toggle, so
            // dropping them keeps Less reachable. If content reported from several texts, the last
            // report in a layout pass would win. Both callers report from exactly one text.
            content(isExpanded) { hasOverflow ->
                // Overflow is measured on the collapsed text only
                if (!isExpanded) isOverflowing = hasOverflow
            }

            // The toggle is shown only when the collapsed text doesn't fit
            if (isOverflowing) {
                Row(
                    modifier = Modifier.clickable {
                        // The flag is flipped before the callback, so onValueChange sees the new
                        // state. For example, a collapsed card that is clicked passes true.
                        isExpanded = !isExpanded
                        onValueChange(isExpanded)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label and arrow both follow isExpanded. A collapsed card shows the more
                    // string with the down arrow, and an expanded card shows less with the up
                    // arrow.
                    Text(
                        text = stringResource(
                            if (isExpanded) StringResources.less else StringResources.more
                        ),
                        style = AppTypography.bodySmallSemi,
                        color = AppColors.darkNavy
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(
                            if (isExpanded) DrawableResources.ic_arrow_up_circle else DrawableResources.ic_arrow_down_circle

                        ),
                        contentDescription = null,
                        tint = AppColors.icon
                    )
                }
            }
        }
    }
}

/**
 * The heading has 16 dp side padding and the LazyRow uses the same 16 dp as content padding. The
 * first card therefore lines up with the heading, while scrolled cards still reach the screen
 * edges. Both callbacks pass straight through to ProductCard.
 */
@Composable
private fun MorePicksSection(
    modifier: Modifier = Modifier,
    list: List<SkinCareProductEntity> = emptyList(),
    onProductClick: (SkinCareProductEntity) -> Unit,
    onBuyClick: (SkinCareProductEntity) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringResources.more_picks),
            color = AppColors.black,
            style = AppTypography.titleLarge,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Keys come from identifier. Compose LazyRow requires them to be unique within the
            // list and throws on a duplicate key. The keys also keep each card's state tied to its
            // product when the list changes.
            items(list, key = { it.identifier }) { product ->
                ProductCard(
                    product = product,
                    onProductClick = onProductClick,
                    onBuyClick = onBuyClick
                )
            }
        }

    }
}
