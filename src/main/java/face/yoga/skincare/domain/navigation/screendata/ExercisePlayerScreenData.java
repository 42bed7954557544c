/*
 * Immutable ScreenData carrying one int exerciseId, with equals, hashCode and toString derived
 * from it.
 */
package face.yoga.skincare.domain.navigation.screendata;

import face.yoga.skincare.domain.navigation.ScreenData;

public final class ExercisePlayerScreenData implements ScreenData {
	private final int exerciseId;

	public ExercisePlayerScreenData(int exerciseId) {
		this.exerciseId = exerciseId;
	}

	public final int getExerciseId() {
		return this.exerciseId;
	}

	@Override
	public boolean equals(Object other) {
		// Same reference is equal at once; otherwise only an ExercisePlayerScreenData with the
		// same id matches, so null and other types return false.
		if (this != other) {
			if (other instanceof ExercisePlayerScreenData) {
				ExercisePlayerScreenData data = (ExercisePlayerScreenData)other;
				if (this.exerciseId == data.exerciseId) {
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
		// The id itself is the hash, so id 42 hashes to 42 and equal ids always hash alike.
		return this.exerciseId;
	}

	@Override
	public String toString() {
		return "ExercisePlayerScreenData(exerciseId=" + this.exerciseId + ")";
	}
}
