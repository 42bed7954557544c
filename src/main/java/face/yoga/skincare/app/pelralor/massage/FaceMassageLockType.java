/*
 * Marks a face massage as FREE or PREMIUM; the constants hold no data.
 */
package face.yoga.skincare.app.pelralor.massage;

public enum FaceMassageLockType {

    FREE,
    PREMIUM
}
