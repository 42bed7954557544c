/*
 * Where an end dialog was opened from; each constant's getValue returns a short string ending in
 * an underscore.
 */
package face.yoga.skincare.domain.logger.events;

import util2.ProviderHolder;

public enum EndDialogSource implements ProviderHolder<String> {

	TRAINING("td_course_"),
	TARGET_COURSE("ex_course_"),
	EXERCISE("ex_");

	private final String value;

	EndDialogSource(String value) {
		this.value = value;
	}

	@Override
	public String getValue() {
		return value;
	}
}
