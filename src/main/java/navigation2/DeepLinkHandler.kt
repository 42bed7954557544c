/*
 * Function object that hands a deep link string to the navigator and returns the navigator's
 * Boolean answer unchanged.
 */
package navigation2

import face.yoga.skincare.domain.navigation.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

class DeepLinkHandler @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : (String) -> Boolean {
    override fun invoke(link: String) = navigator.get().handleDeepLink(link)
}
