/*
 * Two massage origins, TODAY and FACE_EXERCISES, as plain constants without values.
 */
package face.yoga.skincare.domain.logger.events;

public enum MassageSource {

	TODAY,
	FACE_EXERCISES
}
