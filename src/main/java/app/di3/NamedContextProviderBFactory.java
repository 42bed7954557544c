package app.di3;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import repository.ConfigRepository;

/**
 * This is one of several Retrofit bindings. Only the Named qualifier tells them apart, so
 * each consumer must name the one it wants.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NamedContextProviderBFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> settingsProvider;

  public NamedContextProviderBFactory(Provider<Context> contextProvider,
      Provider<ConfigRepository> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Retrofit get() {
    // Context and settings are taken from their providers on every get(), and a new handle is
    // built each time.
    return provideActivityHandleB(contextProvider.get(), settingsProvider.get());
  }

  public static NamedContextProviderBFactory create(Provider<Context> contextProvider,
      Provider<ConfigRepository> settingsProvider) {
    return new NamedContextProviderBFactory(contextProvider, settingsProvider);
  }

  // A null from provideStrapiRetrofitWithoutLocale throws NullPointerException rather than being injected.
  public static Retrofit provideActivityHandleB(Context context,
      ConfigRepository settings) {
    return Preconditions.checkNotNullFromProvides(StrapiApiModule.INSTANCE.provideStrapiRetrofitWithoutLocale(context, settings));
  }
}
