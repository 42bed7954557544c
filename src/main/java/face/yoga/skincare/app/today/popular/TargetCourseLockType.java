/*
 * Marks a target course as FREE or PREMIUM; the constants hold no data.
 */
package face.yoga.skincare.app.today.popular;

public enum TargetCourseLockType {

    FREE,
    PREMIUM
}
