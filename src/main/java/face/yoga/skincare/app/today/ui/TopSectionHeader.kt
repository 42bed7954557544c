/*
 * Draws a screen's top header: a full-width background image with a title, an optional subtitle
 * and an optional action button on top of it. TopSectionHeader builds a row and hands it to
 * TopSectionHeaderContainer, which layers the image and a content column in a Box.
 * HeaderActionButton is added at the row's end only when the data asks for it and a handler is
 * given. The composables hold no state: everything shown comes from SectionHeaderData and the two
 * optional callbacks.
 */
package face.yoga.skincare.app.today.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.clickable

import app.resources4.AppColors
import app.resources4.AppTypography

import app.resources5.DrawableResources
import app.resources5.StringResources

/**
 * The modifier passed in is applied to the inner row, not to the container, so anything set
 * through it takes effect below the 56 dp top offset and inside the background box.
 */
@Composable
fun TopSectionHeader(
    modifier: Modifier = Modifier,
    ui: SectionHeaderData,
    onActionClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    TopSectionHeaderContainer() {
        Row(
            modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width the button leaves free, so a long
            // title wraps instead of pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null subtitle renders nothing and leaves no gap above the title.
                ui.subtitle?.let {
                    Text(
                        text = it,
                        color = AppColors.accent.copy(alpha = 0.5f),
                        style = AppTypography.bodyLargePlain,

                    )
                }
                Text(
                    text = ui.title,
                    // The title is only clickable when a click handler is given
                    modifier = Modifier.then(
                        if (onClick != null) Modifier.clickable(onClick = { onClick() }) else Modifier
                    ),
                    color = Color.White,
                    style = AppTypography.headlineXSpaced.copy(
                        fontSize = 40.sp,

                        )
                )
            }
            // Both conditions must hold: showActionButton set with no handler shows no button, and
            // neither does a handler with showActionButton false.
            if (ui.showActionButton && onActionClick != null) {
                HeaderActionButton(onClick = onActionClick)
            }
        }
    }
}

@Composable
private fun HeaderActionButton(onClick: () -> Unit) {
    // clip comes before background and clickable so the tint and the ripple follow the rounded
    // corners, and padding comes after clickable so the padded area is touchable too.
    Row(
        modifier = Modifier.clip(RoundedCornerShape(16.dp))
            .background(AppColors.accent.copy(alpha = 0.20f))
            .clickable(onClick = { onClick() })
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(StringResources.view_program),
            color = AppColors.accent,
            style = AppTypography.labelSmallSemi
        )
        Spacer(Modifier.width(4.dp))
        // The icon has no content description because the text beside it already names the action.
        Icon(
            painter = painterResource(DrawableResources.icon_24_line_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppColors.accent,
        )
    }
}


@Composable
private fun TopSectionHeaderContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // wrapContentHeight makes the header as tall as the taller of the image and the padded content
    // column.
    Box(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth scales the image to the box width while keeping its aspect ratio, so the image
        // height follows the screen width.
        Image(
            painter = painterResource(DrawableResources.img_new_today_pp_background),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth
        )
        // The 56 dp top padding lowers the content so it sits over the image rather than at its
        // top edge.
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 56.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Content runs in ColumnScope, so several children stack vertically, although
            // TopSectionHeader passes a single Row.
            content()
        }
    }
}
