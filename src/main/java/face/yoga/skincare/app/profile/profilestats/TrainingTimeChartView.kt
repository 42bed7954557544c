/*
 * Draws a training-time chart: a dashed square grid, integer scale labels to its right, one
 * rounded bar per entry, and a start-date and "today" caption underneath. setTimings replaces the
 * stored values and asks for a redraw. onDraw then paints the grid, the labels, the bars and
 * finally the dates, so the bars sit on top of the grid lines. All sizes are derived from the
 * view's width and height through lazyValue.
 */
package face.yoga.skincare.app.profile.profilestats

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat

import app.resources3.ColorResources as Colors
import face.yoga.skincare.app.R.dimen as Dimens
import app.resources3.FontResources as Fonts
import app.resources5.StringResources as Strings

import face.yoga.skincare.app.utils.getAppLocale
import face.yoga.skincare.app.utils.getDatePattern
import face.yoga.skincare.app.utils.lazyValue

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class TrainingTimeChartView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val chartWidth by lazyValue { width - getDimenPixelSize(Dimens.spacing_16) }
  private val chartHeight by lazyValue { height - getDimenPixelSize(Dimens.spacing_16) }
  private val graduationPdWidth by lazyValue { chartWidth + getDimenPixelSize(Dimens.spacing_8) }
  private val datesPdHeight by lazyValue { chartHeight + getDimenPixelSize(Dimens.spacing_16) }
  /**
   * A fiftieth of the width lets 25 bars, each followed by a gap of the same width, span the
   * chart. For example, a width of 500 gives 10-pixel bars with a 20-pixel step.
   */
  private val barWidth by lazyValue { chartWidth / 50 }
  private val barRadius by lazyValue { getDimenPixelSize(Dimens.radius_1) }
  private val barHeightZero by lazyValue { getDimenPixelSize(Dimens.size_4) }

  private val gridPaint = Paint().apply {
    color = context.getColor(Colors.base_gray_80)
    style = Paint.Style.STROKE
    pathEffect = DashPathEffect(
      floatArrayOf(
        5f, 5f
      ), 0f
    )
  }
  private val textPaint = TextPaint().apply {
    color = context.getColor(Colors.base_gray_60)
    textSize = getDimenPixelSize(Dimens.font_12)
    typeface = ResourcesCompat.getFont(context, Fonts.opensans_regular)
  }
  private val barPaint = Paint().apply {
    color = context.getColor(Colors.primary_green)
    style = Paint.Style.FILL
  }
  private val zeroBarPaint = Paint().apply {
    color = context.getColor(Colors.secondary_red)
    style = Paint.Style.FILL
  }
  private val calendar by lazyValue { Calendar.getInstance() }
  private val timings = mutableListOf<Int>()

  private fun getDimenPixelSize(@DimenRes dimenRes: Int): Float =
      resources.getDimensionPixelSize(dimenRes).toFloat()

  private fun drawBars(canvas: Canvas) {
    // Placement starts at the right edge with the newest value and moves left by two bar widths
    // per entry.
    var startX = chartWidth
    var endX = chartWidth - barWidth
    timings.reversed().forEach {
      var workTime = it
      // Values above the top graduation are clamped, so no bar rises past the label for 40.
      if (workTime > GRADUATIONS.last()) {
        workTime = GRADUATIONS.last()
      }
      val h: Float
      val paint: Paint
      // This tests the unclamped value: a zero gets a short, fixed-height red bar so that empty
      // days stay visible.
      if (it == 0) {
        h = barHeightZero
        paint = zeroBarPaint
      } else {
        // Scales against the top graduation's label, one grid step (a fifth) under the top, so 40
        // reaches that label. With a chart height of 400, a value of 20 gives 160.
        h = (chartHeight - chartHeight / 5) / GRADUATIONS.last() * workTime
        paint = barPaint
      }
      // Bars grow upward from the chart's bottom line at chartHeight.
      val rect = RectF(startX, chartHeight - h, endX, chartHeight)
      canvas.drawRoundRect(rect, barRadius, barRadius, paint)
      startX -= barWidth * 2
      endX -= barWidth * 2
    }
  }

  private fun drawDates(canvas: Canvas) {
    calendar.timeInMillis = System.currentTimeMillis()

    // The left caption shows the date 25 days before now, one day for each possible bar.
    calendar.add(Calendar.DATE, -25)
    //first date is drawn at the left edge
    val context: Context = context
    val datePattern = context.getDatePattern()
    val locale = context.getAppLocale()
    canvas.drawText(
        SimpleDateFormat(datePattern, locale).format(calendar.time),
        0f, datesPdHeight, textPaint
    )
    //draw today on the right corner
    val todayText = context.getString(Strings.today)
    val textWidth = textPaint.measureText(todayText)
    // Subtracting the measured text width right-aligns "today" with the chart's right edge.
    canvas.drawText(todayText, chartWidth - textWidth, datesPdHeight, textPaint)
  }

  private fun drawGrid(canvas: Canvas) {
    // Columns reuse the row gap, so the cells are square. Rows fall at every fifth of the height,
    // from the top to the bottom.
    val gap = chartHeight / 5
    var y = 0f
    while (y <= chartHeight) {
      canvas.drawLine(0f, y, chartWidth, y, gridPaint)
      y += gap
    }
    var x = 0f
    while (x <= chartWidth) {
      canvas.drawLine(x, 0f, x, chartHeight, gridPaint)
      x += gap
    }
  }

  private fun drawGraduationLabels(canvas: Canvas) {
    val gap = chartHeight / 5
    // Labels start at the bottom with 0 and rise one gap each, so 40 lands one grid step below the
    // top.
    var y = chartHeight
    GRADUATIONS.forEach {
      canvas.drawText(NumberFormat.getIntegerInstance().format(it), graduationPdWidth, y, textPaint)
      y -= gap
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    drawGrid(canvas)
    drawGraduationLabels(canvas)
    drawBars(canvas)
    drawDates(canvas)
  }

  fun setTimings(timings: List<Int>) {
    this.timings.clear()
    // Only the last 25 entries are kept, matching the number of bars and the date span.
    this.timings.addAll(timings.takeLast(25).map {
      // Divides by 60 and rounds up: 61 becomes 2, 60 becomes 1, and 0 stays 0, so it still draws
      // as a zero bar.
      Math.ceil(it / 60.0)
          .toInt()
    })
    requestLayout()
    invalidate()
  }

  private companion object {
    /**
     * The last entry serves both as the clamp ceiling and as the denominator for bar height.
     */
    private val GRADUATIONS = listOf(
        0, 10, 20, 30, 40
    )
  }
}
