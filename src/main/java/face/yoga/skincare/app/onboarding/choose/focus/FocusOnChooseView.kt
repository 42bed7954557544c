/*
 * Renders six toggleable face-part buttons, each paired with a line image, and keeps the user's
 * choice as a selected flag per FocusOnChooseModel. Construction inflates the layout and routes
 * every button click to onClick. onClick flips the button, its line and the flag together, and
 * notifies the single registered listener. selectModels applies selections from outside, and
 * selectedModels reads the flags back, so callers see the flags rather than the views.
 */
package face.yoga.skincare.app.onboarding.choose.focus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.FocusOnChooseViewBinding

class FocusOnChooseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Set in bindViews, which the init block calls first, so it is ready before any click can
     * arrive.
     */
    private lateinit var binding: FocusOnChooseViewBinding

    /**
     * mapOf keeps insertion order, so selectedModels returns parts in the order listed here; all
     * six entries start unselected.
     */
    private val viewsByModel: Map<FocusOnChooseModel, ModelViews>

    /**
     * Holds one listener only; a later setOnSelectionChangedListener call replaces the earlier
     * one.
     */
    private var selectionListener: (() -> Unit)? = null

    init {
        bindViews()

        viewsByModel = mapOf(
            FocusOnChooseModel.FOREHEAD to ModelViews(
                R.id.button_forehead,
                R.id.image_line_forehead,
                false
            ),
            FocusOnChooseModel.EYES to ModelViews(R.id.button_eyes, R.id.image_line_eyes, false),
            FocusOnChooseModel.MOUTH to ModelViews(R.id.button_mouth, R.id.image_line_mouth, false),
            FocusOnChooseModel.CHEEKS to ModelViews(R.id.button_cheeks, R.id.image_line_cheeks, false),
            FocusOnChooseModel.CHIN to ModelViews(R.id.button_chin, R.id.image_line_chin, false),
            FocusOnChooseModel.NECK to ModelViews(R.id.button_neck, R.id.image_line_neck, false)
        )
    }

    private fun bindViews() {
        // The binding is inflated with this FrameLayout as parent and attachToRoot true, so the
        // layout's views become children of this view and requireViewById can find them.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = FocusOnChooseViewBinding.inflate(inflater, this, true)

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
     * Only sets parts to selected; parts not in the list keep their current state. Models missing
     * from viewsByModel are skipped, and repeating a model just sets the same values again.
     */
    fun selectModels(models: List<FocusOnChooseModel>) {
        models.forEach { model ->
            val views = viewsByModel[model] ?: return@forEach
            val button = requireViewById<Button>(views.buttonId)
            val line = requireViewById<ImageView>(views.imageId)
            button.isSelected = true
            line.isSelected = true
            views.isSelected = true
        }
    }

    /**
     * Builds a new list from the flags on each read. Example: tapping NECK then EYES gives [EYES,
     * NECK], because map order, not tap order, decides.
     */
    val selectedModels: List<FocusOnChooseModel>
        get() {
            val models = mutableListOf<FocusOnChooseModel>()
            viewsByModel.forEach { viewsEntry ->
                val model = viewsEntry.key
                val views = viewsEntry.value
                if (views.isSelected) {
                    models.add(model)
                }
            }
            return models
        }

    override fun onClick(view: View) {
        // The listener runs before the toggle below, so reading selectedModels inside it gives the
        // state from before this tap. It also runs for a click whose id matches no branch, which
        // changes nothing.
        selectionListener?.invoke()

        // Each button toggles itself together with its line image
        when (view.id) {
            R.id.button_forehead -> {
                // The new state is the negation of the button's current one: an unselected
                // forehead button becomes selected on the first tap and unselected on the second,
                // and the line image and flag follow it.
                val isSelected = !binding.buttonForehead.isSelected
                binding.buttonForehead.isSelected = isSelected
                binding.imageLineForehead.isSelected = isSelected
                val modelViews = viewsByModel[FocusOnChooseModel.FOREHEAD] ?: return
                modelViews.isSelected = isSelected
            }
            R.id.button_eyes -> {
                val isSelected = !binding.buttonEyes.isSelected
                binding.buttonEyes.isSelected = isSelected
                binding.imageLineEyes.isSelected = isSelected
                val modelViews = viewsByModel[FocusOnChooseModel.EYES] ?: return
                modelViews.isSelected = isSelected
            }
            R.id.button_mouth -> {
                val isSelected = !binding.buttonMouth.isSelected
                binding.buttonMouth.isSelected = isSelected
                binding.imageLineMouth.isSelected = isSelected
                val modelViews = viewsByModel[FocusOnChooseModel.MOUTH] ?: return
                modelViews.isSelected = isSelected
            }
            R.id.button_cheeks -> {
                val isSelected = !binding.buttonCheeks.isSelected
                binding.buttonCheeks.isSelected = isSelected
                binding.imageLineCheeks.isSelected = isSelected
                val modelViews = viewsByModel[FocusOnChooseModel.CHEEKS] ?: return
                modelViews.isSelected = isSelected
            }
            R.id.button_chin -> {
                val isSelected = !binding.buttonChin.isSelected
                binding.buttonChin.isSelected = isSelected
                binding.imageLineChin.isSelected = isSelected
                val modelViews = viewsByModel[FocusOnChooseModel.CHIN] ?: return
                modelViews.isSelected = isSelected
            }
            R.id.button_neck -> {
                val isSelected = !binding.buttonNeck.isSelected
                binding.buttonNeck.isSelected = isSelected
                binding.imageLineNeck.isSelected = isSelected
                val modelViews = viewsByModel[FocusOnChooseModel.NECK] ?: return
                modelViews.isSelected = isSelected
            }
        }
    }
}
