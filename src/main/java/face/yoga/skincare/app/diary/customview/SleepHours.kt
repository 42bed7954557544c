/*
 * Defines four sleep-duration ranges as options, each with a value from 0 to 3 plus drawable and
 * string resources. Each option is parcelled by its constant name, so unparcelling returns the
 * same enum instance.
 */
package face.yoga.skincare.app.diary.customview

import android.os.Parcel
import android.os.Parcelable
import face.yoga.skincare.app.R

enum class SleepHours(
    override val value: Int,
    override val imageResource: Int,
    override val descriptionResource: Int
) : DiaryField {
    ZERO_THREE(0, R.drawable.ic_diary_0_3_hours, R.string.diary_0_3_hours),
    THREE_SIX(1, R.drawable.ic_diary_3_6_hours, R.string.diary_3_6_hours),
    SIX_NINE(2, R.drawable.ic_diary_6_9_hours, R.string.diary_6_9_hours),
    MORE_NINE(3, R.drawable.ic_diary_9_hours, R.string.diary_9_hours);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SleepHours> = object : Parcelable.Creator<SleepHours> {
            override fun createFromParcel(parcel: Parcel): SleepHours {
                // The parcelled key is the name, not value or ordinal, so renaming a constant
                // makes parcels already written with the old name fail in valueOf.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SleepHours?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
