/*
 * Two purchase box kinds, WEEK and QUARTER, as plain constants without values.
 */
package face.yoga.skincare.app.onboarding.purchase;

public enum PurchaseBoxType {

    WEEK,
    QUARTER
}
