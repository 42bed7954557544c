/*
 * Names three snackbar conditions: none, error, changed.
 */
package face.yoga.skincare.app.profile.editdetails

enum class SnackbarState { NONE, ERROR, CHANGED }
