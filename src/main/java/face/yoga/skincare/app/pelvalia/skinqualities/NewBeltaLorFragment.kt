/*
 * Presents one toggle button per skin concern and mirrors the view model's selection state onto
 * them. Taps on a concern go to the view model, which publishes an updated concern-to-selected
 * map; the observer then sets each button's checked state and checkbox icon from that map. A
 * separate "any selected" stream enables or disables the continue button, whose tap is also
 * forwarded to the view model.
 */
package face.yoga.skincare.app.pelvalia.skinqualities

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.userinfo.SkinConcern
import app.binding.SkinConcernOptionsBinding
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import javax.inject.Inject

class NewBeltaLorFragment :
    NewOnboardingBaseFragment<NewBeltaLorViewModel, SkinConcernOptionsBinding>() {
    
    @Inject
    lateinit var viewModelFactory: NewBeltaLorViewModel.ViewModelFactory
    
    override val binding: SkinConcernOptionsBinding by viewBindingFragment { viewBinding ->
        SkinConcernOptionsBinding.bind(viewBinding)
    }
    
    override val layoutRes = LayoutIds.new_ob_skin_qualities_fragment
    /**
     * The delegate is lazy, so the factory is read only on first access; initialize must have
     * injected viewModelFactory before then, or the lateinit read throws.
     */
    override val viewModel by viewModels<NewBeltaLorViewModel> { viewModelFactory }
    
    override fun initialize() {
        val component = appComponent.newOnboardingComponentBuilder().build()
        // Fills viewModelFactory from a freshly built onboarding component.
        component.inject(this)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupClickListeners()
    }
    
    private fun observeViewModel() {
        // Only concerns present in the emitted map are updated; buttons for absent keys keep their
        // current state.
        viewModel.getSelectedConcerns().observeNonNull(viewLifecycleOwner) { selectedMap ->
            // Update button states based on selection
            selectedMap.forEach { (concern, isSelected) ->
                val button = getConcernButton(concern)
                button.isChecked = isSelected
                
                // Update icon based on selection state
                val iconRes = if (button.isChecked) {
                    DrawableResources.icon_24_filled_checkbox_active
                } else {
                    DrawableResources.icon_24_filled_checkbox_default
                }
                button.icon = ContextCompat.getDrawable(button.context, iconRes)
            }
        }
        
        // The continue button stays disabled until the view model reports at least one selection.
        viewModel.getAnySelected().observeNonNull(viewLifecycleOwner) { anySelected ->
            binding.buttonContinue.isEnabled = anySelected
        }
    }
    
    private fun setupClickListeners() {
        binding.apply {
            // Every SkinConcern value gets a listener, so each must resolve to a button in
            // getConcernButton.
            SkinConcern.values().forEach { concern ->
                getConcernButton(concern).setOnClickListener {
                    onConcernClicked(concern)
                }
            }
            
            buttonContinue.setOnClickListener {
                onNextClicked()
            }
        }
    }
    
    private fun onConcernClicked(concern: SkinConcern) {
        viewModel.toggleConcern(concern)
    }
    
    private fun onNextClicked() {
        viewModel.continueClicked()
    }
    
    private fun getConcernButton(concern: SkinConcern): MaterialButton {
        // The when has no else branch, so adding a SkinConcern value fails compilation until a
        // matching button is mapped here.
        return when (concern) {
            SkinConcern.ACNE_AND_PIMPLES -> binding.optionAcneAndPimples
            SkinConcern.UNEVEN_SKIN_TONES -> binding.optionUnevenSkinTone
            SkinConcern.REDNESS -> binding.optionRedness
            SkinConcern.DULLNESS -> binding.optionDullness
            SkinConcern.ROUGH_TEXTURE -> binding.optionRoughTexture
            SkinConcern.NONE -> binding.optionNone
        }
    }
}
