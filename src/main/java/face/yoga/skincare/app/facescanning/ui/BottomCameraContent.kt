/*
 * Shows the live-camera footer for a CameraState.Camera value: a hint chosen from the face flags,
 * and a round shutter button. The hint checks run in a fixed order, so the first unmet condition
 * decides the message. The shutter's clickability follows state.isValid, which is read from the
 * state as given and not worked out here. Taps reach the caller only through onShotClick.
 */
package face.yoga.skincare.app.facescanning.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources5.StringResources as StringRes
import face.yoga.skincare.app.facescanning.state.CameraState
import theme.AppColors
import theme.AppTextStyles

/**
 * Live-camera footer: a hint for what the face still needs and the shutter button, which only
 * reacts once the face is valid (in the oval with both eyes open).
 */
@Composable
fun BottomCameraContent(
    state: CameraState.Camera,
    modifier: Modifier = Modifier,
    onShotClick: () -> Unit,
) {
    // Order matters here: a missing face, or one outside the oval, wins over closed eyes. With
    // hasFace false and areEyesOpen false, the hint still asks the user to position the face. Only
    // a face inside the oval with its eyes closed gets look_straight.
    val hintRes = when {
        !state.hasFace || !state.isFaceInsideOval -> StringRes.position_your_face_within_the_frame
        !state.areEyesOpen -> StringRes.look_straight
        else -> StringRes.take_a_quick_face_scan
    }
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom,
    ) {
        Text(
            text = stringResource(hintRes),
            color = AppColors.white,
            style = AppTextStyles.subtitle(),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The modifier order builds the shutter as a 76dp ring: the 4dp white border is drawn
        // first, then 8dp of padding leaves a gap before the clipped white disc inside. With
        // enabled false, clickable ignores taps, so onShotClick fires only while state.isValid is
        // true.
        Box(
            modifier = Modifier
                .size(76.dp)
                .border(4.dp, AppColors.white, CircleShape)
                .padding(8.dp)
                .clip(CircleShape)
                .background(AppColors.white)
                .alpha(if (state.isValid) 1f else 0.5f)
                .clickable(enabled = state.isValid, onClick = onShotClick),
        )
    }
}
