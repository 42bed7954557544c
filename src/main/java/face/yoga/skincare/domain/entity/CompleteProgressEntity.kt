/*
 * Pairs one face area with the points added to it, as a value that can be written with Java
 * serialization.
 */
package face.yoga.skincare.domain.entity

import face.yoga.skincare.domain.entity.userinfo.FacePart

import java.io.Serializable

data class CompleteProgressEntity(
    val area: FacePart,
    var addedPoints: Int
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
