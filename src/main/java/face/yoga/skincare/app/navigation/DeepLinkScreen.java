package face.yoga.skincare.app.navigation;

import core.common.model.base.values.OnboardingChoiceValues;

/**
 * Each constant carries the full deep-link URI that getValue returns.
 */
public enum DeepLinkScreen implements OnboardingChoiceValues<String> {

    CREATING_PLAN("facetory://faceyoga.app/onboarding/creating");

    private final String value;

    DeepLinkScreen(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
