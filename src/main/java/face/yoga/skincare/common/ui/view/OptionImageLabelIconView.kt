/*
 * A card-style option view showing an image, a title (with or without a subtitle) and an optional
 * trailing icon, whose background turns gray when the view is disabled. The constructor inflates
 * the binding, reads the XML attributes into fields, then calls refresh, which pushes those fields
 * into the child views. updateOption changes the fields and refreshes again, and setEnabled keeps
 * the background in step. loadImage replaces the image with a remote one through Glide and shows a
 * progress view until the request finishes.
 */
package face.yoga.skincare.common.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.resources3.ColorResources
import face.yoga.skincare.app.R.styleable as ResourceIds
import app.resources3.StringIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ui.binding.OptionImageLabelIconBinding

class OptionImageLabelIconView : FrameLayout {

  private var binding: OptionImageLabelIconBinding? = null

  @DrawableRes
  private var imageRes: Int = 0

  private var title: String = ""
  private var subtitle: String = ""

  @DrawableRes
  private var iconRes: Int = 0

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
  constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(
      context,
      attributeSet,
      defStyleAttr,
      0)

  constructor(
      context: Context,
      attributeSet: AttributeSet?,
      defStyleAttr: Int,
      defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes) {
    // Inflation must come first, because refresh and updateBackground reach the children through
    // binding, and readAttributes sets isEnabled, which runs the overridden setEnabled.
    inflateBinding()
    readAttributes(attributeSet)
    refresh()
  }

  private fun refresh() {
    // The subtitle picks the layout: when it is non-empty, the title and subtitle views are shown
    // and titleOnly is hidden; when it is empty, only titleOnly is shown and it holds the title.
    val hasSubtitle = subtitle.isNotEmpty()
    binding?.apply {
      title.visibility =
          if (hasSubtitle) {
            VISIBLE
          } else {
            GONE
          }
      subtitle.visibility =
          if (hasSubtitle) {
            VISIBLE
          } else {
            GONE
          }
      titleOnly.visibility =
          if (hasSubtitle.not()) {
            VISIBLE
          } else {
            GONE
          }
      if (hasSubtitle) {
        title.text = this@OptionImageLabelIconView.title
        subtitle.text = this@OptionImageLabelIconView.subtitle
      } else {
        titleOnly.text = this@OptionImageLabelIconView.title
      }
      image.setImageResource(imageRes)
      // A zero resource means no icon: for example, iconRes = 0 hides the icon, and the visibility
      // check below then skips setImageResource.
      val iconVisible = iconRes != 0
      icon.visibility =
          if (iconVisible) {
            VISIBLE
          } else {
            GONE
          }
      icon.apply {
        if (visibility == VISIBLE) {
          setImageResource(iconRes)
        }
      }
    }
    updateBackground()
  }

  /** Only non-zero resources and non-empty texts replace the current values. */
  fun updateOption(
      @DrawableRes buttonIconRes: Int = 0,
      title: String = "",
      subtitle: String = "",
      @DrawableRes iconRes: Int = 0
  ) {
    // Because empty arguments are ignored, a subtitle that has been set cannot be cleared through
    // this method, so the view stays in the two-line layout.
    buttonIconRes.takeIf { it != 0 }?.let { imageRes = it }
    title.takeIf { it.isNotEmpty() }?.let { this@OptionImageLabelIconView.title = title }
    subtitle.takeIf { it.isNotEmpty() }?.let {
      this@OptionImageLabelIconView.subtitle = subtitle
    }
    iconRes.takeIf { it != 0 }?.let { this@OptionImageLabelIconView.iconRes = it }
    // This reapplies every field and the background, not only the ones that changed.
    refresh()
  }

  private fun readAttributes(attributeSet: AttributeSet?) {
    val typedArray =
        context.obtainStyledAttributes(attributeSet, ResourceIds.OptionImageLabelIconView, 0, 0)
    imageRes =
        typedArray.getResourceId(ResourceIds.OptionImageLabelIconView_android_src, 0)
    // A missing text attribute falls back to the StringIds.empty resource, so getString always
    // receives a resource id rather than zero.
    title =
        context.getString(
            typedArray.getResourceId(ResourceIds.OptionImageLabelIconView_android_text, StringIds.empty))
    subtitle =
        context.getString(
            typedArray.getResourceId(ResourceIds.OptionImageLabelIconView_android_subtitle, StringIds.empty))
    iconRes =
        typedArray.getResourceId(ResourceIds.OptionImageLabelIconView_android_icon, 0)
    // Assigning isEnabled goes through the overridden setEnabled, so the background is updated
    // right here; without the attribute, the view is enabled.
    isEnabled = typedArray.getBoolean(ResourceIds.OptionImageLabelIconView_android_enabled, true)
    // The typed array must not be read after recycle, so every attribute is taken before this
    // call.
    typedArray.recycle()
  }

  private fun inflateBinding() {
    val layoutInflater = LayoutInflater.from(context)
    // Passing true attaches the inflated layout as a child of this FrameLayout.
    binding = OptionImageLabelIconBinding.inflate(layoutInflater, this, true)
  }

  private fun updateBackground() {
    val colorId =
        if (isEnabled) {
          ColorResources.base_white_100
        } else {
          ColorResources.base_gray_20
        }
    // colorId is a color resource id, resolved to an actual color by context.getColor.
    binding?.apply { cardView.setCardBackgroundColor(context.getColor(colorId)) }
  }

  /**
   * Keeps the card color in sync on every enabled change, whether it comes from XML or from code.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    updateBackground()
  }

  fun loadImage(url: String?) {
    // The progress view is shown before the request starts, and both listener callbacks hide it
    // again.
    binding?.progress?.visibility = VISIBLE
    binding?.image?.also { imageView ->
      Glide.with(imageView)
          .load(url)
          .placeholder(ColorDrawable(ContextCompat.getColor(context, ColorResources.base_gray_20)))
          .centerCrop()
          .listener(
              object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                  // INVISIBLE rather than GONE keeps the progress view's space in the layout.
                  binding?.progress?.visibility = INVISIBLE
                  // Returning false leaves the failure to Glide's own handling instead of
                  // consuming it here.
                  return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                  binding?.progress?.visibility = INVISIBLE
                  // Returning false lets Glide place the loaded drawable into the image view
                  // itself.
                  return false
                }
              })
          .into(imageView)
    }
  }
}
