/*
 * Immutable ScreenNavigator.Result holding one isUpdated flag, used for equality, hashing and its
 * text form.
 */
package face.yoga.skincare.domain.navigation.result;

import face.yoga.skincare.domain.navigation.ScreenNavigator;

public final class SelectFocusAreasResult implements ScreenNavigator.Result {
	private final boolean isUpdated;

	public SelectFocusAreasResult(boolean isUpdated) {
		this.isUpdated = isUpdated;
	}

	public final boolean getIsUpdated() {
		return this.isUpdated;
	}

	@Override
	public boolean equals(Object other) {
		// Equal when it is the same object or another SelectFocusAreasResult with the same flag;
		// null and other classes return false.
		if (this != other) {
			if (other instanceof SelectFocusAreasResult) {
				SelectFocusAreasResult result = (SelectFocusAreasResult)other;
				if (this.isUpdated == result.isUpdated) {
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
		// True hashes to 1 and false to 0, consistent with equals.
		return this.isUpdated ? 1 : 0;
	}

	@Override
	public String toString() {
		return "SelectFocusAreasResult(isUpdated=" + this.isUpdated + ")";
	}
}
