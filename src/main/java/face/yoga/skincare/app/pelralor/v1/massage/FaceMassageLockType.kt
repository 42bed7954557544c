/*
 * Declares the two lock levels a face massage can have, free or premium.
 */
package face.yoga.skincare.app.pelralor.v1.massage

enum class FaceMassageLockType { FREE, PREMIUM }
