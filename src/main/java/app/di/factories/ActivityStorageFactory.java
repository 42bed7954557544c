/*
 * Produces a PurchaseLogger through ActivityModule.provideAnalyticsClient, using a Context and a
 * PurchaseTracker read from providers at get() time. The static create method wraps providers in a
 * new factory, and provideInstance skips providers when the values are already resolved.
 */
package app.di.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.ActivityModule;

import app.purchase.PurchaseLogger;

import billing.purchase.PurchaseTracker;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ActivityStorageFactory implements Factory<PurchaseLogger> {
  private final ActivityModule activityModule;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this supplies the PurchaseTracker argument.
   */
  private final Provider<PurchaseTracker> dependencyProvider;

  public ActivityStorageFactory(ActivityModule activityModule, Provider<Context> contextProvider,
      Provider<PurchaseTracker> dependencyProvider) {
    this.activityModule = activityModule;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PurchaseLogger get() {
    // The Context is read before the PurchaseTracker, which matches the parameter order of
    // provideInstance.
    return provideInstance(activityModule, contextProvider.get(), dependencyProvider.get());
  }

  public static ActivityStorageFactory create(ActivityModule activityModule,
      Provider<Context> contextProvider, Provider<PurchaseTracker> dependencyProvider) {
    return new ActivityStorageFactory(activityModule, contextProvider, dependencyProvider);
  }

  public static PurchaseLogger provideInstance(ActivityModule activityModule,
      Context context, PurchaseTracker purchaseTracker) {
    // A null logger from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(activityModule.provideAnalyticsClient(context, purchaseTracker));
  }
}
