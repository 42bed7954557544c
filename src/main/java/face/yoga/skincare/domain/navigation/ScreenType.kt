/*
 * Common type for all screen enums, combining ProviderNames with Serializable.
 */
package face.yoga.skincare.domain.navigation

import java.io.Serializable

import util2.ProviderNames

interface ScreenType : ProviderNames, Serializable
