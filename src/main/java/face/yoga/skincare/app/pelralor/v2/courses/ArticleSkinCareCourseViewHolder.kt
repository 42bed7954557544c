/*
 * Fills an article course card with the item's data and keeps its image in step with network
 * availability. On each bind it sets the click listener, the card sizing for the single-item case,
 * the text fields and a shimmer-backed image load. It then cancels the coroutine left by any
 * earlier bind and starts a new one in the lifecycle owner's scope. That coroutine reloads the
 * current item's image each time the network flow emits true. The create factory inflates the
 * binding without attaching it to the parent.
 */
package face.yoga.skincare.app.pelralor.v2.courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.CourseArticleBinding
import app.resources5.StringResources
import face.yoga.skincare.app.utils.loadImageWithShimmer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class ArticleSkinCareCourseViewHolder(
    private val binding: CourseArticleBinding,
    private val onArticleClicked: (String) -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val networkState: Flow<Boolean>,
) : SkinCareCourseAdapter.CourseViewHolder<ArticleCourseItem>(binding.root) {

    /**
     * Reload coroutine for the item bound last, replaced on every bind.
     */
    private var networkJob: Job? = null

    override fun bind(item: ArticleCourseItem, isOnlyOne: Boolean) {
        binding.root.setOnClickListener {
            handleItemClick(item, it)
        }

        setupCardView(binding.root, isOnlyOne)
        setupCardLayout(binding.cardLayout, isOnlyOne)
        binding.textTitle.text = item.title
        binding.textDescription.setEllipsizedText(item.description)
        // The tag is uppercased before it is put into the localized template.
        binding.textTag.text =
            binding.root.context.getString(StringResources.tag_template, item.tag.uppercase())
        binding.image.loadImageWithShimmer(url = item.imageUrl, shimmer = binding.shimmer) {
            centerCrop()
        }

        // Reload the image whenever the network comes back
        networkJob?.cancel()
        // The job runs in the owner's scope, so it lasts until the next bind cancels it or the
        // owner is destroyed.
        networkJob = lifecycleOwner.lifecycleScope.launch {
            // Only true values reload the image, and every repeated true reloads it again.
            networkState.filter { it }.collect {
                binding.image.loadImageWithShimmer(url = item.imageUrl, shimmer = binding.shimmer) {
                    centerCrop()
                }
            }
        }
    }

    private fun handleItemClick(item: ArticleCourseItem, view: View) {
        onArticleClicked(item.id)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            onArticleClicked: (String) -> Unit,
            lifecycleOwner: LifecycleOwner,
            networkState: Flow<Boolean>,
        ): ArticleSkinCareCourseViewHolder {
            val binding = CourseArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ArticleSkinCareCourseViewHolder(
                binding = binding,
                onArticleClicked = onArticleClicked,
                lifecycleOwner = lifecycleOwner,
                networkState = networkState,
            )
        }

    }

}
