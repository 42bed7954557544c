/*
 * Marks a massage card as either free or premium-locked.
 */
package face.yoga.skincare.app.massage

enum class MassageCardLockType {

    FREE,
    PREMIUM;
}
