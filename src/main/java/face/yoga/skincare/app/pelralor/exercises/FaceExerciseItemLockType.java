/*
 * Marks an exercise item as FREE or PREMIUM; the constants hold no data.
 */
package face.yoga.skincare.app.pelralor.exercises;

public enum FaceExerciseItemLockType {

    FREE,
    PREMIUM;
}
