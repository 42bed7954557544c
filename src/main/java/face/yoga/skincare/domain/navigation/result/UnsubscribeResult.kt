/*
 * Navigation result holding one wasPurchase flag, compared by value as a data class.
 */
package face.yoga.skincare.domain.navigation.result

import face.yoga.skincare.domain.navigation.ScreenNavigator

data class UnsubscribeResult(val wasPurchase: Boolean) : ScreenNavigator.Result
