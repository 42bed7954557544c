/*
 * Holds one diary entry's answers and lets them cross process or state boundaries as a Parcelable.
 * writeToParcel writes the six sets as typed lists in a fixed order. The CREATOR reads them back
 * in the same order, each with its own enum's CREATOR, so the write order and the read order must
 * stay in step.
 */
package face.yoga.skincare.app.diary.customview

import android.os.Parcel
import android.os.Parcelable

/**
 * The answers of one diary entry, a set for each parameter. Parcelled as six typed lists, in
 * this order, through each field enum's own CREATOR.
 */
data class DiaryParams(
    val feels: Set<Feels>,
    val skinTypes: Set<SkinTypes>,
    val sleepHours: Set<SleepHours>,
    val food: Set<Food>,
    val stressful: Set<Stressful>,
    val otherSymptoms: Set<OtherSymptoms>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Sets are written as lists and turned back into sets on reading, so element order inside
        // a set is not kept. Swapping two parameters here without swapping them in
        // createFromParcel would read each list with the wrong CREATOR.
        listOf(feels, skinTypes, sleepHours, food, stressful, otherSymptoms).forEach {
            out.writeTypedList(it.toList())
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiaryParams> {
            override fun createFromParcel(parcel: Parcel) = DiaryParams(
                parcel.readFields(Feels.CREATOR),
                parcel.readFields(SkinTypes.CREATOR),
                parcel.readFields(SleepHours.CREATOR),
                parcel.readFields(Food.CREATOR),
                parcel.readFields(Stressful.CREATOR),
                parcel.readFields(OtherSymptoms.CREATOR)
            )

            override fun newArray(size: Int): Array<DiaryParams?> = arrayOfNulls(size)
        }

        /**
         * orEmpty turns a null result from createTypedArrayList into an empty list, so every
         * parameter always comes back as a set.
         */
        private fun <Field : DiaryField> Parcel.readFields(creator: Parcelable.Creator<Field>): Set<Field> =
            createTypedArrayList(creator).orEmpty().toSet()
    }
}
