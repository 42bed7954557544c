/*
 * Models what the success screen shows: a book with its name, gradient and image, or coaching,
 * both with an email.
 */
package face.yoga.skincare.app.extrabooks

sealed class ExtraBookState {
    abstract val email: String

    data class Book(
        override val email: String,
        val name: String,
        val gradientStartColor: String?,
        val gradientEndColor: String?,
        val imageUrl: String,
    ) : ExtraBookState()

    data class Coaching(override val email: String) : ExtraBookState()
}
