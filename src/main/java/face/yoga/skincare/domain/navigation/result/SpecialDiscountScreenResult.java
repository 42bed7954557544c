/*
 * Immutable ScreenNavigator.Result holding a single wasPurchase flag, with equals, hashCode and
 * toString all based on it.
 */
package face.yoga.skincare.domain.navigation.result;

import face.yoga.skincare.domain.navigation.ScreenNavigator;

public final class SpecialDiscountScreenResult implements ScreenNavigator.Result {
	private final boolean wasPurchase;

	public SpecialDiscountScreenResult(boolean wasPurchase) {
		this.wasPurchase = wasPurchase;
	}

	public final boolean getWasPurchase() {
		return this.wasPurchase;
	}

	@Override
	public boolean equals(Object other) {
		// Equality holds for the same reference or for another SpecialDiscountScreenResult with an
		// identical flag; null or other types fall through to false.
		if (this != other) {
			if (other instanceof SpecialDiscountScreenResult) {
				SpecialDiscountScreenResult result = (SpecialDiscountScreenResult)other;
				if (this.wasPurchase == result.wasPurchase) {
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
		// Maps the flag to 1 or 0, so equal instances hash alike.
		return this.wasPurchase ? 1 : 0;
	}

	@Override
	public String toString() {
		return "SpecialDiscountScreenResult(wasPurchase=" + this.wasPurchase + ")";
	}
}
