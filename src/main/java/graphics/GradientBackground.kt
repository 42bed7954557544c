package graphics

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * A top-to-bottom gradient from the pair's first colour to its second, both as "#RRGGBB" strings
 * (as the content server sends them), with the card corner radius of the course and book cards.
 */
fun gradientBackground(context: Context, gradient: Pair<String, String>): Drawable =
    GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.parseColor(gradient.first), Color.parseColor(gradient.second)),
    ).apply {
        cornerRadius = 16f * context.resources.displayMetrics.density
    }
