/*
 * Shows a PDF in a screen. The first view-model state that arrives sets the title and tells
 * PdfRendererView to load either a local file or a URL. The renderer's status callbacks show or
 * hide a progress bar and pass the downloaded path back to the view model. Three coroutines
 * collect uiState, hasDocument and share events, and each restarts whenever the view lifecycle
 * reaches STARTED. Because viewModelFactory is lateinit, injection in initialize has to run before
 * viewModel is first read.
 */
package face.yoga.skincare.app.pdf

import addon.ui.getTitleRes
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import face.yoga.skincare.app.base.BaseParamsFragment
import app.binding.PdfViewerBinding
import face.yoga.skincare.app.pdf.view.PdfRendererView
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.navigation.screendata.PdfViewScreenData
import kotlinx.coroutines.launch
import app.resources5.LayoutIds
import java.io.File
import javax.inject.Inject

class PdfViewFragment : BaseParamsFragment<PdfViewViewModel, PdfViewerBinding>() {

    companion object

    @Inject
    lateinit var viewModelFactory: PdfViewViewModel.PdfViewViewModelFactory

    // Title and document are set up only from the first emitted state
    private var initialized = false

    override val binding by viewBindingFragment(PdfViewerBinding::bind)

    @LayoutRes
    override val layoutRes: Int = LayoutIds.pdf_view_fragment

    override val viewModel by viewModels<PdfViewViewModel> { viewModelFactory }

    /**
     * Builds the PDF view component, with this fragment as the screen data provider, and injects
     * viewModelFactory into it.
     */
    override fun initialize() {
        appComponent.pdfViewComponentBuilder()
            .setScreenDataProvider(this)
            .build()
            .inject(this)
    }

    override fun onDestroyView() {
        // The renderer is released before the superclass does its own view teardown.
        binding.pdfView.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view, for example after returning from the back
        // stack. A new view gets a new PdfRendererView, so the title and document have to be
        // loaded again.
        initialized = false
        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() {
        binding.pdfView.setStatusListener(object : PdfRendererView.StatusListener {
            override fun onDownloaded(absolutePath: String) {
                binding.downloadingProgress.visibility = View.GONE
                viewModel.onFileDownloaded(absolutePath)
            }

            override fun onDownloadStarted() {
                binding.downloadingProgress.visibility = View.VISIBLE
                binding.downloadingProgress.isIndeterminate = true
            }

            override fun onError(error: Throwable) {
                // A download error only hides the progress bar; nothing is reported to the view
                // model.
                binding.downloadingProgress.visibility = View.GONE
            }
        })

        binding.shareImage.setOnClickListener { viewModel.onShareClicked() }
        binding.closeImage.setOnClickListener { viewModel.popScreen() }
    }

    private fun observeViewModel() {
        viewModel.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    uiState.collect { state ->
                        if (!initialized) {
                            // Only the first state collected for each view does this setup. Later
                            // emissions, including any that arrive again after a STOP/START cycle,
                            // are ignored.
                            initialized = true
                            val addonType = (getScreenData() as PdfViewScreenData).addonType
                            binding.titleText.text =
                                if (addonType == AddonType.SKIN_TYPE_GUIDE) {
                                    getString(addonType.getTitleRes(), state.skinType)
                                } else {
                                    getString(addonType.getTitleRes())
                                }

                            val path = state.path
                            // A null or blank path means there is no local copy yet, so the
                            // document comes from state.url and is saved under state.fileName. Any
                            // other path is opened directly.
                            if (path.isNullOrBlank()) {
                                binding.pdfView.loadUrl(state.url, state.fileName)
                            } else {
                                binding.pdfView.loadFile(path)
                            }
                        }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    hasDocument.collect { hasDocument ->
                        binding.shareImage.visibility =
                            if (hasDocument) View.VISIBLE else View.INVISIBLE
                        // INVISIBLE keeps the button's layout space, and clearing isClickable
                        // stops taps while there is no document.
                        binding.shareImage.isClickable = hasDocument
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { request ->
                        try {
                            val context = requireContext()
                            // A request with a null path does nothing, so neither onShared nor
                            // onShareFailed is called.
                            request.path?.let { sourcePath ->
                                val source = File(sourcePath)
                                val destination =
                                    File(context.cacheDir.absolutePath, request.fileName)
                                // Overwriting lets a repeated share of the same file name replace
                                // the earlier cached copy.
                                source.copyTo(destination, overwrite = true)

                                val uri: Uri = FileProvider.getUriForFile(
                                    context,
                                    "${context.packageName}.fileprovider",
                                    destination
                                )

                                val shareIntent = Intent(Intent.ACTION_SEND)
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    .putExtra(Intent.EXTRA_STREAM, uri)
                                    .putExtra(Intent.EXTRA_TEXT, "")
                                    .setType("application/pdf")

                                context.startActivity(shareIntent)
                                onShared()
                            }

                        } catch (e: Exception) {
                            // Any failure from the copy, the URI lookup or startActivity is
                            // reported here. toString is used when the exception has no message.
                            onShareFailed(e.message ?: e.toString())
                        }
                    }
                }
            }
        }
    }
}
