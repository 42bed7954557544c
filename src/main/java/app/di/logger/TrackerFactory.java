/*
 * Yields HowToTakePhotoViewModel objects, a type from this same package since it is not imported,
 * by pulling one ConfigSource from the provider and calling the constructor through newInstance()
 * on every get().
 */
package app.di.logger;

import analytics.ConfigSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerFactory implements Factory<HowToTakePhotoViewModel> {
    private final Provider<ConfigSource> dependency;

    public TrackerFactory(Provider<ConfigSource> dependency) {
        this.dependency = dependency;
    }

    @Override
    public HowToTakePhotoViewModel get() {
        return newInstance(dependency.get());
    }

    public static TrackerFactory create(Provider<ConfigSource> dependency) {
        return new TrackerFactory(dependency);
    }

    public static HowToTakePhotoViewModel newInstance(ConfigSource dependency) {
        // No state is kept, so two get() calls give two separate view models.
        return new HowToTakePhotoViewModel(dependency);
    }
}
