/*
 * Immutable ScreenNavigator.Result carrying one isReminderSet flag, compared, hashed and printed
 * by that flag alone.
 */
package face.yoga.skincare.domain.navigation.result;

import face.yoga.skincare.domain.navigation.ScreenNavigator;

public final class ReminderResult implements ScreenNavigator.Result {
	private final boolean isReminderSet;

	public ReminderResult(boolean isReminderSet) {
		this.isReminderSet = isReminderSet;
	}

	public final boolean getIsReminderSet() {
		return this.isReminderSet;
	}

	@Override
	public boolean equals(Object other) {
		// A non-identical object is equal only if it is a ReminderResult with the same flag; null
		// fails the instanceof check and returns false.
		if (this != other) {
			if (other instanceof ReminderResult) {
				ReminderResult result = (ReminderResult)other;
				if (this.isReminderSet == result.isReminderSet) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Hash is 1 for true and 0 for false, matching equals.
		return this.isReminderSet ? 1 : 0;
	}

	@Override
	public String toString() {
		return "ReminderResult(isReminderSet=" + this.isReminderSet + ")";
	}
}
