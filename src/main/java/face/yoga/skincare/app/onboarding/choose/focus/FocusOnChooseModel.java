/*
 * Six selectable face areas, each carrying an integer code from 0 to 5 in declaration order, which
 * getValue returns boxed as Integer.
 */
package face.yoga.skincare.app.onboarding.choose.focus;

import util2.ProviderHolder;

public enum FocusOnChooseModel implements ProviderHolder<Integer> {

    FOREHEAD(0),
    EYES(1),
    MOUTH(2),
    CHEEKS(3),
    CHIN(4),
    NECK(5);

    private final int value;

    FocusOnChooseModel(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
