/*
 * Declares a shared contract: every course type exposes a string identifier.
 */
package face.yoga.skincare.domain.entity.course

public interface BaseCourse {
    public val identifier: String
}
