/*
 * Builds LanguageStateChecker objects for Dagger from a Context and AppPreferences. get() reads
 * the context provider, then the settings provider, and forwards both values to the static
 * newInstance, which calls the constructor. create() builds the factory from the two providers.
 */
package app.platform;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.AppPreferences;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class LanguageStateCheckerFactory implements Factory<LanguageStateChecker> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the AppPreferences that is passed as the checker's second constructor argument.
   */
  private final Provider<AppPreferences> settingsProvider;

  public LanguageStateCheckerFactory(Provider<Context> contextProvider,
      Provider<AppPreferences> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LanguageStateChecker get() {
    // A new checker is built on each call, and nothing is stored.
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  public static LanguageStateCheckerFactory create(Provider<Context> contextProvider,
      Provider<AppPreferences> settingsProvider) {
    return new LanguageStateCheckerFactory(contextProvider, settingsProvider);
  }

  public static LanguageStateChecker newInstance(Context context, AppPreferences settings) {
    return new LanguageStateChecker(context, settings);
  }
}
