/*
 * Declares an empty class whose no-argument constructor is marked for injection.
 */
package face.yoga.skincare.data.mappers

import javax.inject.Inject

class DefaultMapper @Inject constructor()
