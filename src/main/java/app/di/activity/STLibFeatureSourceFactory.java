/*
 * Dagger Factory for STLibFeatureSource, built from a ConfigHelper and a
 * Deferred<ConfigInitializedEvent>. get() resolves both providers and passes the results to
 * newInstance. The deferred config event is handed over as a pending value rather than a completed
 * event.
 */
package app.di.activity;

import com.dradario.custompromos.helper.ConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.st.STLibFeatureSource;
import face.yoga.skincare.domain.entity.ConfigInitializedEvent;

import kotlinx.coroutines.Deferred;

/**
 * Unscoped binding. Every get() constructs a new STLibFeatureSource from whatever the providers
 * return at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STLibFeatureSourceFactory implements Factory<STLibFeatureSource> {
    private final Provider<ConfigHelper> configHelper;

    // The Deferred itself is forwarded. This factory never awaits it, so building the source does
    // not wait for config initialization to finish.
    private final Provider<Deferred<ConfigInitializedEvent>> configEvent;

    public STLibFeatureSourceFactory(Provider<ConfigHelper> configHelper,
                                     Provider<Deferred<ConfigInitializedEvent>> configEvent) {
        this.configHelper = configHelper;
        this.configEvent = configEvent;
    }

    @Override
    public STLibFeatureSource get() {
        return newInstance(configHelper.get(), configEvent.get());
    }

    public static STLibFeatureSourceFactory create(Provider<ConfigHelper> configHelper,
        Provider<Deferred<ConfigInitializedEvent>> configEvent) {
        return new STLibFeatureSourceFactory(configHelper, configEvent);
    }

    public static STLibFeatureSource newInstance(ConfigHelper configHelper,
        Deferred<ConfigInitializedEvent> configEvent) {
        return new STLibFeatureSource(configHelper, configEvent);
    }
}
