/*
 * Lists the three extra symptoms a diary can record, numbered 0 to 2, each with an icon and a
 * label, and parcels itself by constant name.
 */
package face.yoga.skincare.app.diary.customview

import android.os.Parcel
import android.os.Parcelable
import face.yoga.skincare.app.R

enum class OtherSymptoms(
    override val value: Int,
    override val imageResource: Int,
    override val descriptionResource: Int
) : DiaryField {
    PERIODS(
        value = 0,
        imageResource = R.drawable.ic_diary_periods,
        descriptionResource = R.string.diary_periods
    ),
    TRAVEL(
        value = 1,
        imageResource = R.drawable.ic_diary_travel,
        descriptionResource = R.string.diary_travel
    ),
    HEADACHE(
        value = 2,
        imageResource = R.drawable.ic_diary_headache,
        descriptionResource = R.string.diary_headache
    );

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherSymptoms> = object : Parcelable.Creator<OtherSymptoms> {
            override fun createFromParcel(parcel: Parcel): OtherSymptoms {
                // Mirrors writeToParcel: valueOf throws if the stored name no longer matches a
                // constant, and a null string fails at !!.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OtherSymptoms?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the name rather than the value keeps reading independent of the numbers but ties
        // it to the constant names.
        out.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
