/*
 * Supplies a UserSessionManager by passing the Application and an AppPreferences instance to
 * AnalyticsModule.provideUserSessionManager. The constructor and create() only store the
 * providers. get() resolves the Application first, then AppPreferences, and forwards both through
 * the static provideSessionManager, which rejects a null result.
 */
package app.di.factories;

import android.app.Application;

import com.dradario.session.manager.UserSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.AnalyticsModule;

import repository.AppPreferences;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class SessionManagerFactory implements Factory<UserSessionManager> {
  private final AnalyticsModule module;

  private final Provider<Application> application;

  private final Provider<AppPreferences> sessionStorage;

  public SessionManagerFactory(AnalyticsModule module, Provider<Application> application,
      Provider<AppPreferences> sessionStorage) {
    this.module = module;
    this.application = application;
    this.sessionStorage = sessionStorage;
  }

  @Override
  public UserSessionManager get() {
    // No value is cached here: every get() resolves both providers and asks the module for a new
    // result.
    return provideSessionManager(module, application.get(), sessionStorage.get());
  }

  public static SessionManagerFactory create(AnalyticsModule module,
      Provider<Application> application, Provider<AppPreferences> sessionStorage) {
    return new SessionManagerFactory(module, application, sessionStorage);
  }

  public static UserSessionManager provideSessionManager(AnalyticsModule instance,
      Application application, AppPreferences sessionStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionManager(application, sessionStorage));
  }
}
