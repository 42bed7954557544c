/*
 * Two InputView checks: hasNonBlankText tests the text with isValidEmail, and hasMinimumLength
 * requires at least six characters.
 */
package app.profile.login

import face.yoga.skincare.app.utils.isValidEmail
import face.yoga.skincare.common.ui.view.InputView

fun InputView.hasNonBlankText() = text.isValidEmail()

fun InputView.hasMinimumLength() = text.length >= 6
