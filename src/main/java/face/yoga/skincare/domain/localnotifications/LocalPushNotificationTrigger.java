/*
 * Contract for a local push notification trigger with start, stop and trigger calls, where trigger
 * receives an Action whose getValue returns a lowercase snake_case key.
 */
package face.yoga.skincare.domain.localnotifications;

import util2.ProviderHolder;

public interface LocalPushNotificationTrigger {

	void start();

	void stop();

	void trigger(Action action);

	enum Action implements ProviderHolder<String> {
		APP_LAUNCH("app_launch"),
		APP_INSTALL("app_install"),
		CONTENT_ITEM_NOT_FINISHED("content_item_not_finished"),
		CONTENT_ITEM_FINISHED("content_item_finished");
		;

		private final String value;

		Action(String value) {
			this.value = value;
		}

		@Override
		public String getValue() {
			return value;
		}
	}

	final class Companion {
		static final Companion INSTANCE = new Companion();

		private Companion(){}
	}

	/**
	 * Interface fields are implicitly public static final, so this constant shares the one
	 * private-constructed Companion instance, which declares no members.
	 */
	public static final Companion COMPANION = Companion.INSTANCE;
}
