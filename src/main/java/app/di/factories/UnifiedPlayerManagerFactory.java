package app.di.factories;

import android.content.Context;

import analytics.tracking.Analyst;

import app.api.SubscriptionRestorer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.util.player.UnifiedPlayerManager;

/**
 * Unlike GestureControlsPlayerManagerFactory, this takes no media source, download or track
 * selector inputs. Only context, Analyst and SubscriptionRestorer reach the module.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnifiedPlayerManagerFactory implements Factory<UnifiedPlayerManager> {
  private final PlayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Analyst> analyticsProvider;

  /**
   * Supplies SubscriptionRestorer, the same type GestureControlsPlayerManagerFactory receives as
   * its session.
   */
  private final Provider<SubscriptionRestorer> sessionProvider;

  public UnifiedPlayerManagerFactory(PlayerModule module, Provider<Context> contextProvider,
      Provider<Analyst> analyticsProvider, Provider<SubscriptionRestorer> sessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UnifiedPlayerManager get() {
    return provideUnifiedPlayerManager(module, contextProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }

  public static UnifiedPlayerManagerFactory create(PlayerModule module,
      Provider<Context> contextProvider, Provider<Analyst> analyticsProvider,
      Provider<SubscriptionRestorer> sessionProvider) {
    return new UnifiedPlayerManagerFactory(module, contextProvider, analyticsProvider, sessionProvider);
  }

  /**
   * A null from provideUnifiedPlayerManager throws NullPointerException here.
   */
  public static UnifiedPlayerManager provideUnifiedPlayerManager(PlayerModule instance,
      Context context, Analyst analytics, SubscriptionRestorer session) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnifiedPlayerManager(context, analytics, session));
  }
}
