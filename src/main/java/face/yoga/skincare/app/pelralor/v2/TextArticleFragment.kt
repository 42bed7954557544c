/*
 * Shows one text article in a web view. The close icon and the continue button both send the user
 * to the view model's back handling. Each non-null article from the view model is loaded either as
 * inline HTML or from its URL. After every finished page load, a web view client adds bottom
 * padding to the page body. A scroll listener makes the continue button visible, and notifies the
 * view model, once enough of the page has been scrolled.
 */
package face.yoga.skincare.app.pelralor.v2

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import app.binding.ArticleFragmentBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.launchAndCollectIn
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.domain.entity.course.TextArticleEntity
import insets.doOnApplyWindowInsets
import app.resources5.LayoutIds as Layouts
import javax.inject.Inject

class TextArticleFragment : BaseParamsFragment<TextArticleViewModel, ArticleFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: TextArticleViewModel.TextArticleViewModelFactory

    override val viewModel: TextArticleViewModel by viewModels { viewModelFactory }

    override val layoutId: Int = Layouts.article_fragment

    override val binding: ArticleFragmentBinding by viewBinding(ArticleFragmentBinding::bind)

    override fun initialize() {
        appComponent().textArticleComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    private fun observeViewModel() {
        // Null articles are skipped, so the web view keeps its last content until a non-null
        // article arrives.
        viewModel.article.launchAndCollectIn(viewLifecycleOwner) { article ->
            article?.let {
                bindArticle(binding.webView, it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupBackClick()
        binding.run {
            textContinue.setOnClickListener {
                viewModel.handleBackPress()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The view model observes the lifecycle only while the fragment is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    private fun setupBackClick() {
        binding.imageClose.setOnClickListener {
            viewModel.handleBackPress()
        }
    }

    override fun applyInsets() {
        // Only the top status bar inset is applied, as root padding. The other three sides keep
        // their current padding.
        binding.root.doOnApplyWindowInsets { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        }
    }

    private fun bindArticle(webView: WebView, articleEntity: TextArticleEntity) {
        with(webView) {
            // Turned on before loading, so both the page's own scripts and the padding script
            // injected on page finish can run.
            settings.javaScriptEnabled = true
            webViewClient = PaddingWebViewClient(webView)
            val baseUrl = null
            // Inline HTML takes precedence, and the URL is loaded only when content is null. When
            // both are null nothing is loaded, but the scroll listener below is still set.
            articleEntity.content?.let { html ->
                loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
            } ?: articleEntity.url?.let { link ->
                loadUrl(link)
            }
            setOnScrollChangeListener(ContinueScrollListener(webView, this@TextArticleFragment))
        }
    }

    // Adds 40dp of bottom padding to the loaded page body
    private class PaddingWebViewClient(private val webView: WebView) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val density = webView.resources.displayMetrics.density
            // For example, on a screen with density 2.0, paddingPx is 80 and is written as '80px'
            // on the body. Setting box-sizing to border-box counts that padding inside the body's
            // own size.
            val paddingPx = (40 * density).toInt()
            webView.evaluateJavascript(
                """
                (function() {
                    document.body.style.paddingBottom = '${paddingPx}px';
                    document.body.style.boxSizing = 'border-box';
                })();
                            """.trimIndent(),
                null,
            )
        }
    }

    // Shows the continue button once 60% of the page content has been scrolled
    private class ContinueScrollListener(
        private val webView: WebView,
        private val fragment: TextArticleFragment,
    ) : View.OnScrollChangeListener {
        override fun onScrollChange(
            v: View?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int,
        ) {
            // contentHeight is scaled by the current zoom before it is compared with view pixels.
            // Example: with contentHeight 2000 and scale 2.0 this gives 4000, so the threshold is
            // 2400. With a view height of 1000, the threshold is reached once scrollY is 1400 or
            // more.
            val contentHeightPx = (webView.contentHeight * webView.scale).toInt()
            // The positive-height check ignores scroll events that arrive before the page has any
            // content height. Once past the threshold, each later scroll event calls onScrolled
            // again and sets the button visible again.
            if (contentHeightPx > 0 && scrollY + webView.height >= contentHeightPx * 0.6) {
                fragment.viewModel.onScrolled()
                fragment.binding.textContinue.isVisible = true
            }
        }
    }

    private companion object
}
