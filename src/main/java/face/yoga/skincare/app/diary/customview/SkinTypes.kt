/*
 * Defines six skin-condition options, each pairing a numeric value with a drawable and a string
 * resource. Each option is made Parcelable by writing its constant name and reading it back
 * through valueOf, which returns the same enum instance.
 */
package face.yoga.skincare.app.diary.customview

import android.os.Parcel
import android.os.Parcelable
import face.yoga.skincare.app.R

enum class SkinTypes(
    override val value: Int,
    override val imageResource: Int,
    override val descriptionResource: Int
) : DiaryField {
    ACNE(0, R.drawable.ic_diary_acne, R.string.diary_acne),
    BLACKHEADS(1, R.drawable.ic_diary_blackheads, R.string.diary_blackheads),
    DRY(2, R.drawable.ic_diary_dry, R.string.diary_dry),
    LARGE(3, R.drawable.ic_diary_large_pores, R.string.diary_large_pores),
    REDNESS(4, R.drawable.ic_diary_redness, R.string.diary_redness),
    DEHYDRATED(5, R.drawable.ic_diary_dehydrated, R.string.diary_dehydrated);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkinTypes> = object : Parcelable.Creator<SkinTypes> {
            override fun createFromParcel(parcel: Parcel): SkinTypes {
                // Reading expects the string that writeToParcel wrote. A null string fails the !!
                // check, and an unknown name makes valueOf throw IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SkinTypes?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
