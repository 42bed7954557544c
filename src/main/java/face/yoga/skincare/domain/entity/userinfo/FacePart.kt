/*
 * Face areas that also act as training targets, each with a numeric value, a string key and a
 * points weight; the companion maps keys back to parts and lists the parts other than FULL_FACE.
 */
package face.yoga.skincare.domain.entity.userinfo

import face.yoga.skincare.domain.entity.course.TargetSession
import java.io.Serializable
import util2.ProviderHolder

enum class FacePart(override val value: Int, val description: String, val points: Int) : ProviderHolder<Int>, TargetSession, Serializable {
    FOREHEAD(0, "forehead", 100),
    EYES(1, "eyes", 120),
    /**
     * CHEEKS has value 3 and MOUTH has value 2, so value order differs from declaration order and
     * from ordinal.
     */
    CHEEKS(3, "cheeks", 110),
    MOUTH(2, "mouth", 70),
    CHIN(4, "chin", 90),
    NECK(5, "neck", 80),
    FULL_FACE(6, "full_face", 0);

    companion object {
        /**
         * An unknown key such as "nose" returns CHIN rather than null.
         */
        fun getByDescription(description: String) = entries.firstOrNull { part -> part.description == description }
                ?: CHIN

        val entriesWithoutFullFace = entries - FULL_FACE
    }
}
