/*
 * Immutable ScreenData carrying one long date, compared, hashed and printed by value.
 */
package face.yoga.skincare.domain.navigation.screendata;

import face.yoga.skincare.domain.navigation.ScreenData;

public final class EntryScreenData implements ScreenData {
	private final long date;

	public EntryScreenData(long date) {
		this.date = date;
	}

	public final long getDate() {
		return this.date;
	}

	@Override
	public boolean equals(Object other) {
		// Equal for the same reference or another EntryScreenData with an identical date; null and
		// other types give false.
		if (this != other) {
			if (other instanceof EntryScreenData) {
				EntryScreenData data = (EntryScreenData)other;
				if (this.date == data.date) {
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
		// Long.hashCode folds the 64 bits as (int)(date ^ (date >>> 32)); date 5 gives 5, and -1
		// gives 0.
		return ((Long)(this.date)).hashCode();
	}

	@Override
	public String toString() {
		return "EntryScreenData(date=" + this.date + ")";
	}
}
