/*
 * Builds an AndroidConsentResolver from an Application, a PrivacyLinksMapper and an Analyst, each
 * taken from its own Provider only when get() runs. The providers are fixed at construction, and
 * get() and newInstance() end in the same constructor call. The only thing get() adds is the
 * provider lookups, so each call yields a new resolver.
 */
package app.consent3;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.resolver.consent.AndroidConsentResolver;

import analytics.tracking.Analyst;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidConsentResolverFactory implements Factory<AndroidConsentResolver> {
  private final Provider<Application> applicationProvider;

  private final Provider<PrivacyLinksMapper> sourceProvider;

  private final Provider<Analyst> settingsProvider;

  public AndroidConsentResolverFactory(Provider<Application> applicationProvider,
      Provider<PrivacyLinksMapper> sourceProvider, Provider<Analyst> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AndroidConsentResolver get() {
    // Providers are asked left to right. If one throws, the later ones are not called and no
    // resolver is built. A null provider given to the constructor only shows up here, as a
    // NullPointerException.
    return newInstance(applicationProvider.get(), sourceProvider.get(), settingsProvider.get());
  }

  public static AndroidConsentResolverFactory create(Provider<Application> applicationProvider,
      Provider<PrivacyLinksMapper> sourceProvider, Provider<Analyst> settingsProvider) {
    return new AndroidConsentResolverFactory(applicationProvider, sourceProvider, settingsProvider);
  }

  public static AndroidConsentResolver newInstance(Application application,
      PrivacyLinksMapper source, Analyst settings) {
    return new AndroidConsentResolver(application, source, settings);
  }
}
