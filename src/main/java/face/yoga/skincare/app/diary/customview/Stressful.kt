/*
 * Defines four stress levels as options, from NOT_STRESSFUL at value 0 to A_LOT_STRESS at 3, each
 * carrying drawable and string resources. Each level is parcelled as its constant name.
 */
package face.yoga.skincare.app.diary.customview

import android.os.Parcel
import android.os.Parcelable
import face.yoga.skincare.app.R

enum class Stressful(
    override val value: Int,
    override val imageResource: Int,
    override val descriptionResource: Int
) : DiaryField {
    NOT_STRESSFUL(0, R.drawable.ic_diary_not_stressful, R.string.diary_not_stressful),
    UNDER_CONTROL(1, R.drawable.ic_diary_under_control, R.string.diary_under_control),
    STRESSFUL(2, R.drawable.ic_diary_stressful, R.string.diary_stressful),
    A_LOT_STRESS(3, R.drawable.ic_diary_a_lot_of_stress, R.string.diary_a_lot_of_stress);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stressful> = object : Parcelable.Creator<Stressful> {
            override fun createFromParcel(parcel: Parcel): Stressful {
                // A missing string throws at the !!, and an unknown name throws in valueOf, so the
                // parcel must hold a name written by writeToParcel below.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Stressful?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
