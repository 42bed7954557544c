/*
 * Immutable ScreenData holding one int idCourse, used for value equality, hashing and the text
 * form.
 */
package face.yoga.skincare.domain.navigation.screendata;

import face.yoga.skincare.domain.navigation.ScreenData;

public final class TargetCourseScreenData implements ScreenData {
	private final int idCourse;

	public TargetCourseScreenData(int idCourse) {
		this.idCourse = idCourse;
	}

	public final int getIdCourse() {
		return this.idCourse;
	}

	@Override
	public boolean equals(Object other) {
		// Equal for the same object or another TargetCourseScreenData with a matching idCourse;
		// null and unrelated types give false.
		if (this != other) {
			if (other instanceof TargetCourseScreenData) {
				TargetCourseScreenData data = (TargetCourseScreenData)other;
				if (this.idCourse == data.idCourse) {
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
		// The course id doubles as the hash, so idCourse 7 hashes to 7, consistent with equals.
		return this.idCourse;
	}

	@Override
	public String toString() {
		return "TargetCourseScreenData(idCourse=" + this.idCourse + ")";
	}
}
