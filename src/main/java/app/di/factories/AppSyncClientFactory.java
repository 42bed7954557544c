/*
 * Builds an AppSyncClient by passing an ApolloClient, an AnalyticsClient and a
 * SendCustomEventAnalyticsUseCase to ActivityModule.provideAppSyncClient. All three inputs come
 * from providers read on every get() call, so each client gets whatever instances those providers
 * give at that moment. The static create method builds the factory from providers, and
 * provideInstance does the construction from plain values.
 */
package app.di.factories;

import com.apollographql.apollo.ApolloClient;

import analytics.AnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.ActivityModule;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.util.amplify.AppSyncClient;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class AppSyncClientFactory implements Factory<AppSyncClient> {
  private final ActivityModule activityModule;

  /**
   * Supplies the ApolloClient passed as the first argument to provideAppSyncClient.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Source of the AnalyticsClient argument, despite the field name.
   */
  private final Provider<AnalyticsClient> analyticsDependencyProvider;

  /**
   * Source of the use case passed last to provideAppSyncClient.
   */
  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventUseCaseProvider;

  public AppSyncClientFactory(ActivityModule activityModule,
      Provider<ApolloClient> apolloClientProvider,
      Provider<AnalyticsClient> analyticsDependencyProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventUseCaseProvider) {
    this.activityModule = activityModule;
    this.apolloClientProvider = apolloClientProvider;
    this.analyticsDependencyProvider = analyticsDependencyProvider;
    this.sendCustomEventUseCaseProvider = sendCustomEventUseCaseProvider;
  }

  @Override
  public AppSyncClient get() {
    // All three providers are read before the module is called, so an exception from any provider
    // stops construction before the module is reached.
    return provideInstance(activityModule, apolloClientProvider.get(), analyticsDependencyProvider.get(), sendCustomEventUseCaseProvider.get());
  }

  public static AppSyncClientFactory create(ActivityModule activityModule,
      Provider<ApolloClient> apolloClientProvider,
      Provider<AnalyticsClient> analyticsDependencyProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventUseCaseProvider) {
    return new AppSyncClientFactory(activityModule, apolloClientProvider, analyticsDependencyProvider, sendCustomEventUseCaseProvider);
  }

  public static AppSyncClient provideInstance(ActivityModule activityModule,
      ApolloClient apolloClient,
      AnalyticsClient analyticsClient,
      SendCustomEventAnalyticsUseCase sendCustomEventUseCase) {
    // A null result from provideAppSyncClient throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(activityModule.provideAppSyncClient(apolloClient, analyticsClient, sendCustomEventUseCase));
  }
}
