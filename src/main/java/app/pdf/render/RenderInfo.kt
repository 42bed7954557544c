/*
 * Pairs a rendered page bitmap, which may be missing, with its page number.
 */
package app.pdf.render

import android.graphics.Bitmap

data class RenderInfo(val bitmap: Bitmap?, val pageNumber: Int)
