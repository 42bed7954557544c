/*
 * A ScreenNavigator.Result with no fields; without an equals override, two instances compare equal
 * only when they are the same object.
 */
package face.yoga.skincare.domain.navigation.result;

import face.yoga.skincare.domain.navigation.ScreenNavigator;

public final class EntryDiaryResult implements ScreenNavigator.Result {
}
