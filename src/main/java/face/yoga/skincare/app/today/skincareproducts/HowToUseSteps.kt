/*
 * Lays out a how-to-use row in a flow row. It draws one chip per routine, then a thin vertical
 * divider, then one chip for the product step. Both kinds of label come from string resources
 * chosen by the routine or the step.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import labels.routineDuration
import labels.routineLabelRes
import labels.stepLabelRes
import app.resources4.AppColors
import face.yoga.skincare.compose.common.tagChip
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareRoutine

internal class HowToUseSteps(
    private val routines: List<SkinCareRoutine>,
    private val step: SkinCareProductStep,
) {
    @Composable
    fun renderSteps(scope: FlowRowScope) {
        // Routine chips keep list order. With an empty list, only the divider and the step chip
        // appear.
        for (routine in routines) {
            tagChip(
                text = stringResource(routine.routineLabelRes()),
                background = routine.routineDuration(),
                content = if (routine == SkinCareRoutine.EVENING) {
                    AppColors.accentTag
                } else {
                    AppColors.darkNavy
                },
            )
        }

        // The 1 dp line is 26 dp tall, with 4 dp of space on each side, so the divider takes 9 dp
        // of width.
        VerticalDivider(
            modifier = Modifier
                .height(26.dp)
                .padding(horizontal = 4.dp),
            thickness = 1.dp,
            color = AppColors.divider,
        )

        // The step chip always comes after the divider and uses the shared tag colours.
        tagChip(
            text = stringResource(step.stepLabelRes()),
            background = AppColors.tagBackground,
            content = AppColors.tagContent,
        )
    }
}
