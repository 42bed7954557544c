/*
 * Shows one beauty-insight article. The fragment gets its view model from an injected factory,
 * observes the article it publishes, and fills in a title, an HTML body and an image. The body
 * markup goes through HtmlParser before HtmlCompat turns it into styled text, and links in that
 * text become tappable once the view exists. The back button only forwards to the view model.
 */
package face.yoga.skincare.app.today.beautyInsights

import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.BeautyInsightFragmentBinding
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class BeautyInsightFragment :
    BaseViewModelFragment<BeautyInsightsViewModel, BeautyInsightFragmentBinding>() {

    @Inject
    lateinit var beautyInsightsViewModelFactory: BeautyInsightsViewModel.Factory

    override val binding: BeautyInsightFragmentBinding by viewBinding(BeautyInsightFragmentBinding::bind)
    override val layoutId: Int = R.layout.beauty_insight_fragment

    /**
     * Created lazily through the injected factory, so inject() must set the factory before this
     * property is first read, or the lateinit access throws.
     */
    override val viewModel: BeautyInsightsViewModel by viewModels { beautyInsightsViewModelFactory }

    override fun inject() =
        appComponent()
            .beautyInsightComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)

    private fun parseHtml(textHtml: String): Spanned {
        val parsedHtml = HtmlParser().parse(textHtml)
        // The flag makes colour names in the markup resolve as CSS colours when the spans are
        // built.
        return HtmlCompat.fromHtml(parsedHtml, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        observeViewModel()
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed, and a recreated
        // view gets the latest article again.
        viewModel.article.observeNonNull(viewLifecycleOwner) { article ->
            binding.apply {
                // The title is a string resource id, resolved here against the fragment's current
                // resources.
                tvTitle.text = getString(article.title)
                tvText.text = parseHtml(article.textHtml)
                Glide.with(ivImage)
                    .load(Uri.parse(article.imageUri))
                    .into(ivImage)
            }
        }
    }

    private fun bindClickListeners() {
        binding.ibBack.setOnClickListener { viewModel.onBackPressed() }
    }
}
