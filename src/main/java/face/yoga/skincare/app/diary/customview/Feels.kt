/*
 * Lists the three mood entries a diary can record, each with a numeric value, an icon and a label,
 * and writes itself to a Parcel by constant name.
 */
package face.yoga.skincare.app.diary.customview

import android.os.Parcel
import android.os.Parcelable
import face.yoga.skincare.app.R

enum class Feels(
    override val value: Int,
    override val imageResource: Int,
    override val descriptionResource: Int
) : DiaryField {
    GREAT(
        value = 0,
        imageResource = R.drawable.ic_diary_great,
        descriptionResource = R.string.diary_great
    ),
    NORMAL(
        value = 1,
        imageResource = R.drawable.ic_diary_normal,
        descriptionResource = R.string.diary_normal
    ),
    BAD(
        value = 2,
        imageResource =  R.drawable.ic_diary_bad,
        descriptionResource = R.string.diary_bad
    );

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feels> = object : Parcelable.Creator<Feels> {
            override fun createFromParcel(parcel: Parcel): Feels {
                // Reads back the name written by writeToParcel. A null string fails at !! and an
                // unknown name makes valueOf throw, so renaming a constant breaks reading older
                // parcels.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Feels?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
