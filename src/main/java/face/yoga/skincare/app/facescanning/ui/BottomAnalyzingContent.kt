/*
 * Draws the analysing footer from a CameraState.Analyzing value. The progress is clamped to 0..100
 * once, and that one clamped value feeds both the percentage label and the bar, so the two always
 * show the same amount.
 */
package face.yoga.skincare.app.facescanning.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources5.StringResources as StringRes
import face.yoga.skincare.app.facescanning.state.CameraState
import theme.AppColors
import theme.AppTextStyles

/**
 * Footer while the photo is analysed: the title, the percentage and a bar filled to
 * [CameraState.Analyzing.progress] (0 to 100).
 */
@Composable
fun BottomAnalyzingContent(
    state: CameraState.Analyzing,
    modifier: Modifier = Modifier,
) {
    // Clamping keeps out-of-range progress from reading, say, "130%" or overfilling the bar: 130
    // becomes 100 and -5 becomes 0.
    val progress = state.progress.coerceIn(0, 100)
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(StringRes.analyzing_your_parameters),
            color = AppColors.white,
            style = AppTextStyles.subtitle(),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "$progress%", color = AppColors.white, style = AppTextStyles.title())
        Spacer(modifier = Modifier.height(16.dp))
        // The bar takes a fraction rather than a percentage, so the clamped value is divided by
        // 100f: 42 gives 0.42, and 100 fills the bar.
        LinearProgressIndicator(
            progress = { progress / 100f },
            modifier = Modifier.fillMaxWidth().height(6.dp),
            color = AppColors.accent,
            trackColor = AppColors.blackAlpha50,
        )
    }
}
