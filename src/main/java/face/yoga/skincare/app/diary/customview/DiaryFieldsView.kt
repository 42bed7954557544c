/*
 * Shows diary entries grouped into six sections, each made of a title and a scrolling container,
 * keyed by the KClass of a DiaryField enum. setDiaryParams passes each set to addFields. addFields
 * makes one DiaryFieldView per entry, reveals the section and appends the view to the container
 * that getContainer picks. resetAllFields hides each section and empties its container. Sections
 * start hidden because init calls resetSections right after the binding is inflated, and
 * subclasses change behavior by overriding addFields, createFieldView, clearFields and
 * resetSections.
 */
package face.yoga.skincare.app.diary.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import face.yoga.skincare.app.databinding.DiaryFieldsBinding
import face.yoga.skincare.app.utils.hide
import face.yoga.skincare.app.utils.show
import kotlin.reflect.KClass

/**
 * View that contains view holders for Feels, Skin types, Sleep, Food, Stressful and Other symptoms parameters.
 *
 * You can set all parameters with [setDiaryParams] and reset it with [resetAllFields].
 */
open class DiaryFieldsView(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {

    /**
     * Declared before the init block so it is inflated first, since every section lookup below
     * reads it.
     */
    protected val binding: DiaryFieldsBinding =
        DiaryFieldsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * resetSections is open, so an override runs here during construction, before the subclass's
     * own property initializers have run.
     */
    init {
        configureLayout()
        // Hide all parameters
        resetSections()
    }

    /**
     * Add [params] to [DiaryFieldsView]
     */
    fun setDiaryParams(params: DiaryParams) = with(params) {
        // Each call appends to what the containers already hold, so calling this twice without
        // resetAllFields in between shows each entry twice.
        addFields(feels, Feels::class)
        addFields(skinTypes, SkinTypes::class)
        addFields(sleepHours, SleepHours::class)
        addFields(food, Food::class)
        addFields(stressful, Stressful::class)
        addFields(otherSymptoms, OtherSymptoms::class)
    }

    /**
     * Remove all fields from all parameters.
     */
    fun resetAllFields() {
        clearFields(Feels::class)
        clearFields(SkinTypes::class)
        clearFields(SleepHours::class)
        clearFields(Food::class)
        clearFields(Stressful::class)
        clearFields(OtherSymptoms::class)
    }

    /**
     * Add a set of [params] to related parameter.
     * Also show the parameter if it is currently hidden.
     */
    protected open fun <Field : DiaryField> addFields(
        params: Set<Field>,
        fieldClass: KClass<Field>
    ) {
        // An empty set leaves the section's visibility unchanged, so a section hidden earlier
        // stays hidden.
        if (params.isEmpty()) return // Don't show if there's nothing to show.
        // Show related section
        setSectionVisible(fieldClass, true)
        // Add all fields
        for (param in params) {
            // Every view gets a fresh id from generateId, while fieldId carries the entry's value
            // so the view can later be matched back to its enum constant.
            val fieldView = createFieldView(
                id = generateId(),
                fieldId = param.value,
                imageRes = param.imageResource,
                textRes = param.descriptionResource
            )
            // Add to the related holder
            val container = getContainer(fieldClass)
            // A class that getContainer does not know yields null, and the view is dropped without
            // being added.
            container?.addView(fieldView)
        }
    }

    protected open fun createFieldView(id: Int, fieldId: Int, @DrawableRes imageRes: Int, @StringRes textRes: Int): DiaryFieldView {
        return DiaryFieldView(context).apply {
            this.id = id
            this.fieldId = fieldId
            setImageResource(imageRes)
            setTextDescription(textRes)
            // Views made here are display only; a subclass can turn clicks back on after calling
            // super.
            isClickable = false
        }
    }

    /**
     * Set full-width layout params and vertical orientation.
     */
    private fun configureLayout() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    /**
     * Remove all fields from this [fieldClass]
     */
    protected open fun <Field : DiaryField> clearFields(fieldClass: KClass<Field>) {
        // Hide related section
        setSectionVisible(fieldClass, false)

        val holder = getContainer(fieldClass)
        holder?.removeAllViews()
    }

    /**
     * Return related [ViewGroup] for related [fieldClass]. Null otherwise
     */
    protected fun <Field : DiaryField> getContainer(fieldClass: KClass<Field>): ViewGroup? {
        // Matches by exact class equality, so only the six enum classes listed here have a
        // container.
        return when (fieldClass) {
            Feels::class -> binding.feelsContainer
            SkinTypes::class -> binding.skinTypesContainer
            SleepHours::class -> binding.sleepContainer
            Food::class -> binding.foodContainer
            Stressful::class -> binding.stressfulContainer
            OtherSymptoms::class -> binding.otherSymptomsContainer
            else -> null
        }
    }

    /**
     * Create a new Id
     */
    protected fun generateId(): Int {
        // Ids from View.generateViewId do not collide with the ids generated at build time for
        // R.id.
        return View.generateViewId()
    }

    /**
     * Hide all sections.
     */
    protected open fun resetSections() {
        setSectionVisible(Feels::class, false)
        setSectionVisible(SkinTypes::class, false)
        setSectionVisible(SleepHours::class, false)
        setSectionVisible(Food::class, false)
        setSectionVisible(Stressful::class, false)
        setSectionVisible(OtherSymptoms::class, false)
    }

    /**
     * Change visibility of related [fieldClass].
     */
    private fun <Field : DiaryField> setSectionVisible(
        fieldClass: KClass<Field>,
        visible: Boolean
    ) {
        // The class-to-view mapping is written out separately in hideSection and showSection, so a
        // new section needs an entry in both of them and in getContainer.
        if (visible) {
            showSection(fieldClass)
        } else {
            hideSection(fieldClass)
        }
    }

    private fun <Field : DiaryField> hideSection(fieldClass: KClass<Field>) {
        // Any other class returns before touching the binding, which leaves every section as it
        // was.
        val (title, container) = when (fieldClass) {
            Feels::class -> binding.textTitleFeels to binding.scrollFeels
            SkinTypes::class -> binding.textTitleSkinTypes to binding.scrollSkinTypes
            SleepHours::class -> binding.textTitleSleep to binding.scrollSleep
            Food::class -> binding.textTitleFood to binding.scrollFood
            Stressful::class -> binding.textTitleStressful to binding.scrollStressful
            OtherSymptoms::class -> binding.textTitleOtherSymptoms to binding.scrollOther
            else -> return
        }

        title.hide()
        container.hide()
    }

    private fun <Field : DiaryField> showSection(fieldClass: KClass<Field>) {
        val (title, container) = when (fieldClass) {
            Feels::class -> binding.textTitleFeels to binding.scrollFeels
            SkinTypes::class -> binding.textTitleSkinTypes to binding.scrollSkinTypes
            SleepHours::class -> binding.textTitleSleep to binding.scrollSleep
            Food::class -> binding.textTitleFood to binding.scrollFood
            Stressful::class -> binding.textTitleStressful to binding.scrollStressful
            OtherSymptoms::class -> binding.textTitleOtherSymptoms to binding.scrollOther
            else -> return
        }

        title.show()
        container.show()
    }
}
