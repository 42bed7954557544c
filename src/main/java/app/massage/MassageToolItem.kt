/*
 * Pairs a massage tool with whether its row shows as checked.
 */
package app.massage

import face.yoga.skincare.domain.entity.MassageTool

data class MassageToolItem(
    val massageTool: MassageTool,
    val isChecked: Boolean
)
