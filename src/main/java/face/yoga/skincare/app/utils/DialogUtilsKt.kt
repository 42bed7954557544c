/*
 * Extension helpers that size Android dialogs relative to the display and style their windows. The
 * width helpers act at once on a DialogFragment's window. applyHeightPercent instead defers its
 * work to a show listener, because the bottom sheet container exists only once the dialog is
 * shown.
 */
package face.yoga.skincare.app.utils

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.resources3.DrawableIds

fun DialogFragment.applyRoundedWidth(
    widthPercentage: Double = 0.85,
    drawableBackgroundRes: Int = DrawableIds.dialog_rounded_corner_bg
) {
    // Despite its name, window holds the display width in pixels. For example, 1080 px at 0.85
    // gives a dialog 918 px wide.
    val window = resources.displayMetrics.widthPixels
    val percentWidth = (window * widthPercentage).toInt()
    // Does nothing while the fragment has no dialog or the dialog has no window, so the call only
    // takes effect once the dialog has been created.
    dialog?.window?.apply {
        setBackgroundDrawableResource(drawableBackgroundRes)
        setLayout(percentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

fun DialogFragment.applyWidthPercent(widthPercentage: Double = 0.85) {
    val window = resources.displayMetrics.widthPixels
    val percentWidth = (window * widthPercentage).toInt()
    dialog?.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setLayout(percentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

fun Dialog.applyHeightPercent(heightPercent: Float) {
    // setOnShowListener keeps a single listener, so this replaces any show listener set earlier on
    // the dialog.
    setOnShowListener { expandBottomSheet(this, heightPercent, it) }
}

private fun expandBottomSheet(dialog: Dialog, heightPercent: Float, di: DialogInterface) {
    // The cast throws unless the dialog is a BottomSheetDialog. This helper is therefore only for
    // bottom sheets.
    val bottomSheetDialog = di as BottomSheetDialog
    val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)

    bottomSheet?.let { sheet ->
        val params = sheet.layoutParams
        val displayHeight = dialog.context.resources.displayMetrics.heightPixels
        // The height comes from the screen height; for example, 2400 px at 0.6f gives a sheet 1440
        // px tall.
        params.height = (displayHeight * heightPercent).toInt()
        sheet.layoutParams = params
        // Expanding makes the sheet open at the full height set above rather than at its collapsed
        // peek height.
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/** Dims what is behind the dialog by [amount], from 0 (not dimmed) to 1 (hidden). */
fun Dialog.setDimAmount(amount: Float = 0.5f) {
    window?.setDimAmount(amount)
}
