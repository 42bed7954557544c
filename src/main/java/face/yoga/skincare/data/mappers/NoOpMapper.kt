/*
 * Injectable class with no members, so constructing it does nothing.
 */
package face.yoga.skincare.data.mappers

import javax.inject.Inject

class NoOpMapper @Inject constructor()
