/*
 * Food kinds, each with a distinct Entry value from 0 through 8.
 */
package face.yoga.skincare.domain.entity.diaryentry

enum class FoodEntry(override val value: Int) : Entry {
    DAIRY(0),
    MEAT(1),
    FISH(2),
    SWEETS(3),
    FRUITS(4),
    VEGETABLES(5),
    FAST_FOOD(6),
    COFFEE(7),
    ALCOHOL(8),
}
