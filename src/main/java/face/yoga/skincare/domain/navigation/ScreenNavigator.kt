/*
 * Contract for stack-based screen navigation. Screens are pushed with optional ScreenData, popped,
 * or restored from a saved stack. Typed Result values are passed back between screens through
 * flows.
 */
package face.yoga.skincare.domain.navigation

import java.io.Serializable

import kotlinx.coroutines.flow.Flow

interface ScreenNavigator {
    fun handleDeepLink(link: String): Boolean
    fun popScreen()
    fun popToRoot()
    fun popAllScreens()
    fun clearStack()
    fun openErrorDialog()
    fun pushScreen(screen: ScreenType, screenData: ScreenData? = null)
    fun restoreStack(screensStack: LinkedHashMap<ScreenType, ScreenData?>)
    suspend fun observeCurrentScreen(): Flow<ScreenType>
    /**
     * Result types are Serializable, and observeResult may return null instead of a flow.
     */
    fun <T : Result> setResult(result: T?)
    suspend fun <T : Result> observeResult(screen: ScreenType): Flow<T>?
    fun <T : Result> popScreenTo(screen: ScreenType, result: T? = null, inclusive: Boolean = false)

    interface Result : Serializable
}
