/*
 * Shows massage tools in a two-column grid with a continue button, and passes the user's choices
 * to the view model. Tapping a tool sends it to selectTool. The view model's tool list feeds the
 * adapter, and its selection flag enables or disables the button. Dependencies are injected
 * through a component in initialize, and that must happen before viewModel is first read.
 */
package face.yoga.skincare.app.massage

import app.massage.MassageToolsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ToolsQuestionBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.lazyNone
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import app.resources5.LayoutIds

class ChooseMassageToolFragment :
    BaseParamsFragment<ChooseMassageToolViewModel, ToolsQuestionBinding>() {

    @Inject
    lateinit var viewModelFactory: ChooseMassageToolViewModel.ViewModelFactory

    override val layoutId = LayoutIds.choose_massage_tool_fragment
    /**
     * The delegate reads viewModelFactory on first access, so if injection has not run by then,
     * the lateinit read throws.
     */
    override val viewModel: ChooseMassageToolViewModel by viewModels { viewModelFactory }
    override val binding by viewBindingFragment(ToolsQuestionBinding::bind)

    /**
     * Built on first use and kept as one instance per fragment, so any recreated view gets the
     * same adapter.
     */
    private val toolsAdapter by lazyNone {
        MassageToolsAdapter { tool ->
            viewModel.selectTool(tool)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        binding.buttonContinue.setOnClickListener {
            viewModel.continueClicked()
        }

        // Both observers are bound to viewLifecycleOwner, so they stop once the view is destroyed
        // and never touch a stale binding.
        viewModel.toolItems.observeNonNull(viewLifecycleOwner) {
            toolsAdapter.submitList(it)
        }
        viewModel.hasSelection.observeNonNull(viewLifecycleOwner) {
            binding.buttonContinue.isEnabled = it
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerTools.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = toolsAdapter
        }
    }

    override fun applyInsets() {
        binding.root.applyInsetter {
            type(statusBars = true, navigationBars = true) {
                padding()
                // Consuming the insets stops child views from applying the same bar padding a
                // second time.
                this@applyInsetter.consume(true)
            }
        }
    }

    override fun initialize() {
        appComponent
            .chooseMassageToolComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    private companion object
}
