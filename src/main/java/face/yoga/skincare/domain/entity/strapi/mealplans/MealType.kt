/*
 * Lists three meals, each paired with the lowercase key string held in apiKey.
 */
package face.yoga.skincare.domain.entity.strapi.mealplans

enum class MealType(val apiKey: String) {
    BREAKFAST("breakfast"),
    LUNCH("lunch"),
    DINNER("dinner"),
}
