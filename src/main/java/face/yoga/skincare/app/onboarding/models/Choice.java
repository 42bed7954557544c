/*
 * A plain two-way answer, YES or NO, with no attached data.
 */
package face.yoga.skincare.app.onboarding.models;

public enum Choice {

    YES,
    NO
}
