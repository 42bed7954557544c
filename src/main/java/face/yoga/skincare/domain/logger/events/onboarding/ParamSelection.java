/*
 * Onboarding selection parameters, each tied to a short lowercase string read through
 * getDescription rather than a ProviderHolder getValue.
 */
package face.yoga.skincare.domain.logger.events.onboarding;

public enum ParamSelection {

	PARAM_SELECTION_ANSWERS("answers"),
	PARAM_SELECTION_SKIN_TYPE("skin_type"),
	PARAM_SELECTION_AREAS("areas"),
	PARAM_SELECTION_NAME("name"),
	PARAM_SELECTION_AGE("age"),
	/**
	 * Unlike the other constants, this one names no selection field; its string is not_send.
	 */
	PARAM_SELECTION_NO_NEED_SEND("not_send")
	;

	private final String description;

	ParamSelection(String description) {
		this.description = description;
	}

	public final String getDescription() {
		return description;
	}
}
