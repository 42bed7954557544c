/*
 * Shows one skincare product in a RecyclerView row: its name, brand, first tag and image, plus row
 * and buy click callbacks. Each bind cancels the previous image-reload coroutine and starts a new
 * one in the lifecycle owner's scope. That coroutine reloads the image whenever networkState emits
 * true. Calling unbind when the row is recycled stops the coroutine; otherwise it runs until the
 * next bind or the end of the lifecycle scope.
 */
package face.yoga.skincare.app.today.skincareproducts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import face.yoga.skincare.common.ui.capitalizeWords
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import app.binding.MoreProductsItemBinding
import app.resources5.DrawableResources
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class SkinCareMoreProductsViewHolder(
  private val binding: MoreProductsItemBinding,
  private val onProductClicked: (SkinCareProductEntity) -> Unit,
  private val onProductBuyClicked: (SkinCareProductEntity) -> Unit,
  private val lifecycleOwner: LifecycleOwner,
  private val networkState: Flow<Boolean>,
) : RecyclerView.ViewHolder(binding.root) {
  companion object {
    fun create(
      parent: ViewGroup,
      onProductClicked: (SkinCareProductEntity) -> Unit,
      onProductBuyClicked: (SkinCareProductEntity) -> Unit,
      lifecycleOwner: LifecycleOwner,
      networkState: Flow<Boolean>,
    ): SkinCareMoreProductsViewHolder {
      // Passes attachToRoot false because RecyclerView attaches the item view itself.
      val binding = MoreProductsItemBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
      return SkinCareMoreProductsViewHolder(
        binding = binding,
        onProductClicked = onProductClicked,
        onProductBuyClicked = onProductBuyClicked,
        lifecycleOwner = lifecycleOwner,
        networkState = networkState,
      )
    }
  }

  private var bindJob: Job? = null

  fun bind(item: SkinCareProductEntity) {
    binding.textName.text = item.name
    // Only the first tag is shown; with no tags it becomes empty, and the tag shape is hidden.
    val tag = item.tags.firstOrNull().orEmpty()
    binding.textBrand.text = item.brand.orEmpty()
    binding.textTag.text = tag.capitalizeWords()
    // isInvisible keeps the hidden shape's layout space, so rows with and without a tag stay
    // aligned.
    binding.shapeTag.isInvisible = tag.isEmpty()
    // With a null URL, the placeholder resource is set directly and no request is made.
    item.imageUrl?.let {
      binding.imageProduct.loadImage(it)
    } ?: binding.imageProduct.setImageResource(DrawableResources.img_skin_care_product_placeholder)
    // Without this cancel, a recycled holder would keep reloading the previous item's image into
    // this view.
    bindJob?.cancel()
    // Reload the image each time the network becomes available
    bindJob = lifecycleOwner.lifecycleScope.launch {
      networkState
        .filter { it }
        .collect {
          item.imageUrl?.let { imageUrl ->
            binding.imageProduct.loadImage(imageUrl)
          }
        }
    }
    // Listeners are replaced on every bind, so they always get the currently bound item.
    binding.root.setOnClickListener { onProductClicked(item) }
    binding.buttonBuy.setOnClickListener { onProductBuyClicked(item) }
  }

  fun unbind() {
    bindJob?.cancel()
    bindJob = null
  }

  private fun ImageView.loadImage(imageUrl: String) {
    // Coil shows the placeholder drawable while the image loads and if the load fails.
    val imageLoader = SingletonImageLoader.get(context)
    val request = ImageRequest.Builder(context)
      .data(imageUrl)
      .target(this)
      .crossfade(true)
      .placeholder(DrawableResources.img_skin_care_product_placeholder)
      .error(DrawableResources.img_skin_care_product_placeholder)
      .build()

    imageLoader.enqueue(request)
  }
}
