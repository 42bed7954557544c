/*
 * Marker type for screen arguments, required to be Serializable.
 */
package face.yoga.skincare.domain.navigation

import java.io.Serializable

interface ScreenData : Serializable
