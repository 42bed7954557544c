/*
 * Lays out one titled section as a single column: a title, an optional subtitle, a fixed 16 dp
 * gap, then the caller's content. The caller's modifier sizes and places the whole column, while
 * the header texts use their own fixed horizontal padding.
 */
package face.yoga.skincare.app.today.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources4.AppColors
import app.resources4.AppTypography

@Composable
fun BaseTodaySection(
    title: String,
    subtitle: String?,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The title has 20 dp of top padding and no bottom padding, so any gap below it comes from
        // the subtitle or the spacer.
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp),
            text = title,
            color = AppColors.darkNavy,
            style = AppTypography.headlineSpaced
        )
        // A null subtitle emits nothing, so the 16 dp spacer then sits directly under the title.
        subtitle?.let {
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 0.dp),
                text = it,
                color = AppColors.textSecondary,
                style = AppTypography.bodyLargePlain
            )
        }
        // The spacer is always present, so content starts 16 dp below the last header text whether
        // or not there is a subtitle.
        Spacer(Modifier.height(16.dp))
        // Content runs inside this Column's scope, so callers can use ColumnScope modifiers such
        // as weight or align.
        content()
    }
}
