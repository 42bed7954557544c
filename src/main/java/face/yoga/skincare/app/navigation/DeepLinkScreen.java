/*
 * Deep-link targets; the single constant CREATING_PLAN hands its full app-scheme URI string back
 * through getValue.
 */
package face.yoga.skincare.app.navigation;

import util2.ProviderHolder;

public enum DeepLinkScreen implements ProviderHolder<String> {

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
