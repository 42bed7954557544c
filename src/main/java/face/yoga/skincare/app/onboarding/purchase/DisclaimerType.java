/*
 * Two disclaimer kinds, WEEK_TRIAL and WITHOUT_TRIAL, as plain constants without values.
 */
package face.yoga.skincare.app.onboarding.purchase;

public enum DisclaimerType {

    WEEK_TRIAL,
    WITHOUT_TRIAL
}
