/*
 * Tells whether an account failure happened during CREATE or LOGIN.
 */
package face.yoga.skincare.domain.logger.events.profile;

public enum AccountFailedType {

	CREATE,
	LOGIN
}
