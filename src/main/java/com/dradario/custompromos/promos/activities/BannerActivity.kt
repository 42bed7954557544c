/*
 * Fills the PromoActivity container with a full-size ImageView and loads the imageUrl extra into
 * it with Glide. A failed load ends the screen with RESULT_FAILED. A ready image marks the content
 * as loaded, so the base timeout no longer closes it. A tap on the image goes to onPromoClicked.
 */
package com.dradario.custompromos.promos.activities

import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows an image banner ("imageUrl" extra); a tap runs the campaign's click action.
 */
class BannerActivity : PromoActivity() {

    override fun showContent() {
        val imageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener(::onPromoClicked)
        }
        // Added during showContent, which onCreate runs before it adds the close button, so the
        // button is drawn on top of the image.
        container.addView(
            imageView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        Glide.with(this)
            .load(intent.getStringExtra(EXTRA_IMAGE_URL))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    finishWith(RESULT_FAILED)
                    // Returning true tells Glide the failure is handled, so Glide sets no error
                    // drawable on the target.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onContentLoaded()
                    // Returning false lets Glide still put the drawable into the ImageView.
                    return false
                }
            })
            .into(imageView)
    }

    companion object {
        const val EXTRA_IMAGE_URL = "imageUrl"
    }
}
