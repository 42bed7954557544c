/*
 * Kinds of sign-in failure the login screen turns into snackbars.
 */
package face.yoga.skincare.app.profile

enum class AuthFailureType {
    INVALID_CREDENTIALS,
    ACCOUNT_DOES_NOT_EXIST,
    ACCOUNT_COLLISION,
    NO_INTERNET_CONNECTION,
    UNDEFINED
}
