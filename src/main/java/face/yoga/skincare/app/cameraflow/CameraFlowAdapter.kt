package face.yoga.skincare.app.cameraflow

import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The camera flow's two pages: 0 the camera's [previewView], 1 the photo taken. Each page has
 * the flow's buttons along its bottom, told to [listener].
 */
class CameraFlowAdapter(
    private val previewView: View,
    private val listener: CameraFlowListener
) : RecyclerView.Adapter<CameraFlowAdapter.PageHolder>() {

    private var photoUri: String? = null

    fun showPhoto(uri: String) {
        photoUri = uri
        notifyItemChanged(PHOTO_PAGE)
    }

    override fun getItemCount() = 2

    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val page = FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(MATCH, MATCH) }
        val content = if (viewType == PHOTO_PAGE) {
            ImageView(parent.context)
        } else {
            previewView.also { (it.parent as? ViewGroup)?.removeView(it) }
        }
        page.addView(content, FrameLayout.LayoutParams(MATCH, MATCH))
        page.addView(buttons(page), FrameLayout.LayoutParams(MATCH, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        return PageHolder(page, content as? ImageView)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        photoUri?.let { holder.photo?.setImageURI(Uri.parse(it)) }
    }

    private fun buttons(page: ViewGroup) = LinearLayout(page.context).apply {
        listOf(
            android.R.drawable.ic_menu_close_clear_cancel to listener::onCloseClicked,
            android.R.drawable.ic_menu_gallery to listener::onGalleryClicked,
            android.R.drawable.ic_menu_camera to listener::onShutterClicked,
            android.R.drawable.ic_menu_rotate to listener::onFlipClicked,
            android.R.drawable.ic_menu_view to listener::onFlashClicked
        ).forEach { (icon, click) ->
            addView(ImageButton(context).apply {
                setImageResource(icon)
                setOnClickListener { click() }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    class PageHolder(page: View, val photo: ImageView?) : RecyclerView.ViewHolder(page)

    private companion object {
        const val PHOTO_PAGE = 1
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
