package face.yoga.skincare.app.diary.customview

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.children
import face.yoga.skincare.domain.enums.findByValue
import kotlin.reflect.KClass

/**
 * This view works like a list of check boxes. You can click on any [DiaryFieldView] to check them.
 *
 * Feels, sleep hours and stressful holders can have only one [DiaryFieldView] checked.
 */
class EditableDiaryFieldsView(
    context: Context,
    attrs: AttributeSet
) : DiaryFieldsView(context, attrs) {

    /**
     * Sets initial parameters for view.
     */
    override fun resetSections() {
        // Called from the base constructor. Instead of hiding sections, it builds every option up
        // front, so later addFields and state restore only need to check existing views.
        addInitialFields(initialParams)
    }

    /**
     * Add [initialParams] to view.
     * A parameter allows a single choice when it is added with singleChoiceHandler set.
     */
    private fun addInitialFields(initialParams: DiaryParams) = with(initialParams) {
        // Only feels, sleep hours and stressful act as radio groups; the other three allow any
        // number of checked views.
        addFieldsWithHandlers(feels, Feels::class, singleChoiceHandler = true)
        addFieldsWithHandlers(skinTypes, SkinTypes::class, singleChoiceHandler = false)
        addFieldsWithHandlers(sleepHours, SleepHours::class, singleChoiceHandler = true)
        addFieldsWithHandlers(food, Food::class, singleChoiceHandler = false)
        addFieldsWithHandlers(stressful, Stressful::class, singleChoiceHandler = true)
        addFieldsWithHandlers(otherSymptoms, OtherSymptoms::class, singleChoiceHandler = false)
    }

    /**
     * Add a set of [params] to related parameter.
     */
    private fun <Field : DiaryField> addFieldsWithHandlers(
        params: Set<Field>,
        fieldClass: KClass<Field>,
        singleChoiceHandler: Boolean
    ) {
        // Add all fields
        for (param in params) {
            val fieldView = createFieldView(
                id = generateId(),
                fieldId = param.value,
                imageRes = param.imageResource,
                textRes = param.descriptionResource
            )

            // If we need a single choice among all values of this type
            if (singleChoiceHandler) {
                // One handler per view, but every handler resolves to the same container, so
                // checking any view unchecks its siblings.
                val checkedChangeHandler = CheckedChangeHandler(fieldClass)
                fieldView.setCheckedStateListener(checkedChangeHandler)
            }

            // Add to the related holder
            val container = getContainer(fieldClass)
            container?.addView(fieldView)
        }
    }

    /**
     * Check items from [params] and set them as checked.
     */
    override fun <Field : DiaryField> addFields(params: Set<Field>, fieldClass: KClass<Field>) {
        // Only checks views that already exist. Values with no matching view are ignored, and
        // views already checked but absent from params stay checked.
        if (params.isEmpty()) return // Don't show if there's nothing to show.
        // Add all fields
        for (param in params) {
            // Every child is cast to DiaryFieldView; any other child in a container throws
            // ClassCastException.
            val container = getContainer(fieldClass)
            // Find DiaryFieldView with related fieldId in this container
            val fieldView = container?.children?.find {
                (it as DiaryFieldView).fieldId == param.value
            } as DiaryFieldView?
            // Check this view
            fieldView?.isChecked = true
        }
    }

    override fun createFieldView(
        id: Int,
        fieldId: Int,
        imageRes: Int,
        textRes: Int
    ): DiaryFieldView {
        return super.createFieldView(id, fieldId, imageRes, textRes).apply {
            isClickable = true
        }
    }

    /**
     * This is a handler for radio button behavior.
     * It removes checked flag from all views of the [Field] group except the one that was checked.
     */
    private inner class CheckedChangeHandler<Field : DiaryField>(
        private val fieldClass: KClass<Field>
    ) : CheckedStateListener {
        /**
         * A getter, so the container is looked up each time a check changes rather than captured
         * at creation.
         */
        private val container: ViewGroup?
            get() = getContainer(fieldClass)

        /**
         * Unchecking returns early, so clearing a check never cascades through the group.
         */
        override fun onCheckedChanged(id: Int, isChecked: Boolean) {
            // We only need to remove when an item is checked.
            if (!isChecked) return

            container
                ?.children
                ?.forEach {
                    val item = it as DiaryFieldView
                    // If it's clicked, do nothing
                    if (item.id == id) return@forEach
                    // Remove check
                    item.isChecked = false
                }
        }
    }

    /**
     * Returns a set of checked values of [Field] parameter.
     */
    private fun <Field : DiaryField> getCheckedFields(fieldClass: KClass<Field>): Set<Field> {
        // Result order follows child order in the container, since mutableSetOf keeps insertion
        // order.
        val checkedFields = mutableSetOf<Field>()

        getContainer(fieldClass)?.children?.forEach {
            val item = it as DiaryFieldView

            if (item.isChecked) {
                // A view whose fieldId matches no enum value is skipped instead of failing.
                val field = findFieldByValue(fieldClass, item.fieldId) ?: return@forEach
                checkedFields.add(field)
            }
        }

        return checkedFields
    }

    /**
     * Returns a [Field] with value equal to [fieldId]
     */
    private fun <Field : DiaryField> findFieldByValue(fieldClass: KClass<Field>, fieldId: Int): Field? {
        // Each branch returns values of the enum named by fieldClass, so the cast holds; any other
        // class gives null.
        @Suppress("UNCHECKED_CAST")
        return when (fieldClass) {
            Feels::class -> Feels.values().findByValue(fieldId)
            SkinTypes::class -> SkinTypes.values().findByValue(fieldId)
            SleepHours::class -> SleepHours.values().findByValue(fieldId)
            Food::class -> Food.values().findByValue(fieldId)
            Stressful::class -> Stressful.values().findByValue(fieldId)
            OtherSymptoms::class -> OtherSymptoms.values().findByValue(fieldId)
            else -> null
        } as Field?
    }

    /**
     * Gets checked fields from view.
     */
    val checkedDiaryParams: DiaryParams
        get() = DiaryParams(
            feels = getCheckedFields(Feels::class),
            skinTypes = getCheckedFields(SkinTypes::class),
            sleepHours = getCheckedFields(SleepHours::class),
            food = getCheckedFields(Food::class),
            stressful = getCheckedFields(Stressful::class),
            otherSymptoms = getCheckedFields(OtherSymptoms::class)
        )

    /**
     * Default parameters for view.
     */
    private val initialParams: DiaryParams
        get() = run {
            // This must stay a computed getter: it is read from the base constructor, when a
            // stored property of this class would still be null. View order follows these sets,
            // because setOf keeps insertion order.
            val feels = setOf(Feels.GREAT, Feels.NORMAL, Feels.BAD)
            val skinTypes = setOf(
                SkinTypes.ACNE,
                SkinTypes.BLACKHEADS,
                SkinTypes.DRY,
                SkinTypes.LARGE,
                SkinTypes.REDNESS,
                SkinTypes.DEHYDRATED
            )
            val sleepHours = setOf(
                SleepHours.ZERO_THREE,
                SleepHours.THREE_SIX,
                SleepHours.SIX_NINE,
                SleepHours.MORE_NINE
            )
            val food = setOf(
                Food.DAIRY,
                Food.MEAT,
                Food.FISH,
                Food.SWEETS,
                Food.FRUITS,
                Food.VEGETABLES,
                Food.FAST_FOOD,
                Food.COFFEE,
                Food.ALCOHOL
            )
            val stressful = setOf(
                Stressful.NOT_STRESSFUL,
                Stressful.UNDER_CONTROL,
                Stressful.STRESSFUL,
                Stressful.A_LOT_STRESS
            )
            val otherSymptoms = setOf(
                OtherSymptoms.PERIODS,
                OtherSymptoms.TRAVEL,
                OtherSymptoms.HEADACHE
            )

            DiaryParams(feels, skinTypes, sleepHours, food, stressful, otherSymptoms)
        }

    companion object {
    }

    /**
     * Super state and checked values travel in one bundle under two keys; onRestoreInstanceState
     * reads the same keys, so they must change together.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()

        val checkedDiaryParams = SavedState(this.checkedDiaryParams)
        val superState = super.onSaveInstanceState()

        bundle.putParcelable("super_state", superState)
        bundle.putParcelable("diary_fields_save_state", checkedDiaryParams)

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        var restoredState = state

        val save = when (state) {
            is Bundle -> {
                val save = state.getParcelable<SavedState>("diary_fields_save_state")
                // If super_state is missing, the bundle itself is passed up.
                restoredState = state.getParcelable("super_state") ?: state
                save
            }
            else -> null
        }
        super.onRestoreInstanceState(restoredState)

        save?.run {
            // By now the constructor has built all option views, so this only re-checks them
            // through the overridden addFields.
            setDiaryParams(diaryParams)
        }
    }

    data class SavedState(
        val diaryParams: DiaryParams
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            diaryParams.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    // Reads exactly what writeToParcel wrote: a bare DiaryParams with nothing
                    // before it.
                    return SavedState(DiaryParams.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
