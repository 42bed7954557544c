/*
 * Builds a FacetoryEventHandler through StModule.provideAnalyticsEventHandler from an Application,
 * a UserSessionManager and an EventSink. All three are fetched from providers when get() runs, so
 * the handler gets the session manager and sink current at that call. create wraps the providers
 * in a new factory, and provideInstance makes the module call with values already resolved.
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

import analytics12.EventSink;

import analytics8.FacetoryEventHandler;

import face.yoga.skincare.app.di.modules.StModule;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StSessionFactory implements Factory<FacetoryEventHandler> {
  private final StModule stModule;

  private final Provider<Application> applicationProvider;

  /**
   * Source of the UserSessionManager handed to the module.
   */
  private final Provider<UserSessionManager> sessionManagerProvider;

  /**
   * Despite its name, this supplies the EventSink argument.
   */
  private final Provider<EventSink> dependencyProvider;

  public StSessionFactory(StModule stModule, Provider<Application> applicationProvider,
      Provider<UserSessionManager> sessionManagerProvider,
      Provider<EventSink> dependencyProvider) {
    this.stModule = stModule;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public FacetoryEventHandler get() {
    // The read order is application, session manager, event sink, the same as the module's
    // parameter order.
    return provideInstance(stModule, applicationProvider.get(), sessionManagerProvider.get(), dependencyProvider.get());
  }

  public static StSessionFactory create(StModule stModule, Provider<Application> applicationProvider,
      Provider<UserSessionManager> sessionManagerProvider,
      Provider<EventSink> dependencyProvider) {
    return new StSessionFactory(stModule, applicationProvider, sessionManagerProvider, dependencyProvider);
  }

  public static FacetoryEventHandler provideInstance(StModule stModule,
      Application application,
      UserSessionManager sessionManager,
      EventSink eventSink) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(stModule.provideAnalyticsEventHandler(application, sessionManager, eventSink));
  }
}
