/*
 * Lists the nine food entries a diary can record. Each constant pairs a number with an icon and a
 * label, and the enum parcels itself by constant name.
 */
package face.yoga.skincare.app.diary.customview

import android.os.Parcel
import android.os.Parcelable
import face.yoga.skincare.app.R

enum class Food(
    override val value: Int,
    override val imageResource: Int,
    override val descriptionResource: Int
) : DiaryField {
    /**
     * Values run from 0 to 8 in declaration order and must stay distinct, because a DiaryFieldView
     * keeps only this number as its fieldId to identify the entry.
     */
    DAIRY(
        value = 0,
        imageResource = R.drawable.ic_diary_dairy,
        descriptionResource = R.string.diary_dairy
    ),
    MEAT(
        value = 1,
        imageResource = R.drawable.ic_diary_meat,
        descriptionResource = R.string.diary_meat
    ),
    FISH(
        value = 2,
        imageResource = R.drawable.ic_diary_fish,
        descriptionResource = R.string.diary_fish
    ),
    SWEETS(
        value = 3,
        imageResource = R.drawable.ic_diary_sweets,
        descriptionResource = R.string.diary_sweets
    ),
    FRUITS(
        value = 4,
        imageResource = R.drawable.ic_diary_fruits,
        descriptionResource = R.string.diary_fruits
    ),
    VEGETABLES(
        value = 5,
        imageResource = R.drawable.ic_diary_vegetables,
        descriptionResource = R.string.diary_vegetables
    ),
    FAST_FOOD(
        value = 6,
        imageResource = R.drawable.ic_diary_fast_food,
        descriptionResource = R.string.diary_fast_food
    ),
    COFFEE(
        value = 7,
        imageResource = R.drawable.ic_diary_coffee,
        descriptionResource = R.string.diary_coffee
    ),
    ALCOHOL(
        value = 8,
        imageResource = R.drawable.ic_diary_alcohol,
        descriptionResource = R.string.diary_alcohol
    );

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Food> = object : Parcelable.Creator<Food> {
            override fun createFromParcel(parcel: Parcel): Food {
                // Only the name is written, so the value and resource ids are not part of the
                // parcel, and reading relies on the name matching a current constant.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Food?> {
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
