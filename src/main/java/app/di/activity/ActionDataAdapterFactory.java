/*
 * Dagger Factory that builds an ActionDataAdapter: get() takes a HowToTakePhotoViewModel from the
 * held Provider and passes it to newInstance, which calls the adapter constructor.
 */
package app.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionDataAdapterFactory implements Factory<ActionDataAdapter> {
    private final Provider<HowToTakePhotoViewModel> dependency;

    public ActionDataAdapterFactory(Provider<HowToTakePhotoViewModel> dependency) {
        this.dependency = dependency;
    }

    @Override
    public ActionDataAdapter get() {
        // Each call constructs a new adapter and asks the provider again. This factory keeps no
        // instance between calls, and no scope is listed for it.
        return newInstance(dependency.get());
    }

    public static ActionDataAdapterFactory create(Provider<HowToTakePhotoViewModel> dependency) {
        return new ActionDataAdapterFactory(dependency);
    }

    public static ActionDataAdapter newInstance(HowToTakePhotoViewModel dependency) {
        return new ActionDataAdapter(dependency);
    }
}
