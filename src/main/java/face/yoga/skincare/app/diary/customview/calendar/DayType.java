/*
 * Two calendar day states, each handing back a fixed integer through getValue: DEFAULT yields 0
 * and FILLED yields 1.
 */
package face.yoga.skincare.app.diary.customview.calendar;

import util2.ProviderHolder;

public enum DayType implements ProviderHolder<Integer> {

    DEFAULT(0),
    FILLED(1);

    private final int value;

    DayType(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
