/*
 * Lets the user toggle six face areas, each drawn as a button paired with a line image. The
 * binding is inflated into this layout at construction, and every button routes clicks to onClick.
 * onClick flips that area, restyles its button and image, stores the new flag in areaStates and
 * then notifies the registered listener. areaStates is the shared record that selectAreas writes
 * for preselection and getSelectedAreas reads back, so callers learn the choice by querying after
 * the listener fires, since the callback carries no data.
 */
package face.yoga.skincare.app.pelvalia.areas

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding.FocusAreasBinding
import app.resources3.ColorResources
import face.yoga.skincare.app.R.dimen as DimenRes2
import app.resources5.ViewIdentifiers
import com.google.android.material.button.MaterialButton
import face.yoga.skincare.domain.entity.userinfo.FacePart

class FocusAreasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var binding: FocusAreasBinding

    /**
     * Called with no arguments after every click. Until setOnSelectionChangedListener is called it
     * stays null, and clicks still toggle but nothing is told.
     */
    private var selectionListener: (() -> Unit)? = null

    /**
     * Maps each part to its view ids and a mutable selected flag. All start unselected, and the
     * mapOf insertion order fixes the order getSelectedAreas returns.
     */
    private val areaStates = mapOf(
        FacePart.FOREHEAD to SelectorModel(
            buttonId = ViewIdentifiers.button_forehead,
            imageId = ViewIdentifiers.image_line_forehead,
            isSelected = false,
        ),
        FacePart.EYES to SelectorModel(
            buttonId = ViewIdentifiers.button_eyes,
            imageId = ViewIdentifiers.image_line_eyes,
            isSelected = false,
        ),
        FacePart.MOUTH to SelectorModel(
            buttonId = ViewIdentifiers.button_mouth,
            imageId = ViewIdentifiers.image_line_mouth,
            isSelected = false,
        ),
        FacePart.CHEEKS to SelectorModel(
            buttonId = ViewIdentifiers.button_cheeks,
            imageId = ViewIdentifiers.image_line_cheeks,
            isSelected = false,
        ),
        FacePart.CHIN to SelectorModel(
            buttonId = ViewIdentifiers.button_chin,
            imageId = ViewIdentifiers.image_line_chin,
            isSelected = false,
        ),
        FacePart.NECK to SelectorModel(
            buttonId = ViewIdentifiers.button_neck,
            imageId = ViewIdentifiers.image_line_neck,
            isSelected = false,
        ),
    )

    init {
        setupViews()
    }

    private fun setupViews() {
        // Inflating with attachToRoot true adds the layout's children to this FrameLayout, which
        // is what lets findViewById in selectAreas locate the buttons and images by id.
        binding =
            FocusAreasBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        binding.buttonForehead.setOnClickListener(this)
        binding.buttonEyes.setOnClickListener(this)
        binding.buttonMouth.setOnClickListener(this)
        binding.buttonCheeks.setOnClickListener(this)
        binding.buttonChin.setOnClickListener(this)
        binding.buttonNeck.setOnClickListener(this)
    }


    fun setOnSelectionChangedListener(block: () -> Unit) {
        selectionListener = block
    }

    /**
     * Only marks parts as selected: parts not listed keep their state, parts missing from
     * areaStates are skipped, and repeats are harmless. It sets the selected flag on the views and
     * the model without calling updateAreaStyle or the listener.
     */
    fun selectAreas(models: List<FacePart>) {
        models.forEach {
            areaStates[it]?.let { selectorModel ->
                val button = findViewById<Button>(selectorModel.buttonId)
                val image = findViewById<ImageView>(selectorModel.imageId)

                button?.isSelected = true
                image?.isSelected = true
                selectorModel.isSelected = true
            }
        }
    }

    /**
     * Builds a fresh list in map order, so selecting neck and then eyes yields [EYES, NECK]; the
     * list is empty when nothing is selected.
     */
    fun getSelectedAreas(): List<FacePart> = mutableListOf<FacePart>().apply {
        areaStates.forEach { areaState ->
            val areaModel = areaState.key
            if (areaState.value.isSelected) {
                add(areaModel)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIdentifiers.button_forehead -> {
                // The new state is read from the button rather than the model, and selectAreas and
                // this branch update both, so they stay in step. A first tap gives true, a second
                // false.
                val newVisibility = !binding.buttonForehead.isSelected
                updateAreaStyle(
                    newVisibility,
                    binding.buttonForehead,
                    binding.imageLineForehead
                )
                areaStates[FacePart.FOREHEAD]?.isSelected = newVisibility
            }

            ViewIdentifiers.button_eyes -> {
                val newVisibility = !binding.buttonEyes.isSelected
                updateAreaStyle(
                    newVisibility,
                    binding.buttonEyes,
                    binding.imageLineEyes
                )
                areaStates[FacePart.EYES]?.isSelected = newVisibility
            }

            ViewIdentifiers.button_mouth -> {
                val newVisibility = !binding.buttonMouth.isSelected
                updateAreaStyle(
                    newVisibility,
                    binding.buttonMouth,
                    binding.imageLineMouth
                )
                areaStates[FacePart.MOUTH]?.isSelected = newVisibility
            }

            ViewIdentifiers.button_cheeks -> {
                val newVisibility = !binding.buttonCheeks.isSelected
                updateAreaStyle(
                    newVisibility,
                    binding.buttonCheeks,
                    binding.imageLineCheeks
                )
                areaStates[FacePart.CHEEKS]?.isSelected = newVisibility
            }

            ViewIdentifiers.button_chin -> {
                val newVisibility = !binding.buttonChin.isSelected
                updateAreaStyle(
                    newVisibility,
                    binding.buttonChin,
                    binding.imageLineChin
                )
                areaStates[FacePart.CHIN]?.isSelected = newVisibility
            }

            ViewIdentifiers.button_neck -> {
                val newVisibility = !binding.buttonNeck.isSelected
                updateAreaStyle(
                    newVisibility,
                    binding.buttonNeck,
                    binding.imageLineNeck
                )
                areaStates[FacePart.NECK]?.isSelected = newVisibility
            }
        }

        // Fires after any click handled here, whether the area turned on or off.
        selectionListener?.invoke()
    }

    /**
     * Selected adds the border_2 stroke in primary green and tints the line image green.
     * Deselected drops the stroke by setting its width to zero and clears the image tint.
     */
    private fun updateAreaStyle(isSelected: Boolean, button: MaterialButton, image: ImageView) {
        button.isSelected = isSelected
        if (isSelected) {
            button.setStrokeWidthResource(DimenRes2.border_2)
            button.setStrokeColorResource(ColorResources.primary_green)
            image.imageTintList = ColorStateList.valueOf(
                context.getColor(ColorResources.primary_green)
            )
        } else {
            button.strokeWidth = 0
            image.imageTintList = null
        }
    }
}
