/*
 * Yields the UnifiedPlayerManager that PlayerModule.provideUnifiedPlayerManager builds. get()
 * resolves the Context, Analyst and NetworkInfoResolver providers in that order and passes them to
 * the static provideUnifiedPlayerManager. That method forwards them unchanged and throws a
 * NullPointerException on a null result. It shares PlayerModule with the other player factories in
 * this package.
 */
package app.di.factories;

import android.content.Context;

import analytics.tracking.Analyst;

import app.api.NetworkInfoResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.util.player.UnifiedPlayerManager;

/**
 * Unlike GestureControlsPlayerManagerFactory, this takes no media source, download or track
 * selector inputs. Only context, Analyst and NetworkInfoResolver reach the module.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnifiedPlayerManagerFactory implements Factory<UnifiedPlayerManager> {
  private final PlayerModule module;

  /**
   * Context provider, read on every get() and never stored.
   */
  private final Provider<Context> contextProvider;

  /**
   * Analyst, the same type LoginManagerWrapperFactory takes as its tracker.
   */
  private final Provider<Analyst> analyticsProvider;

  /**
   * Supplies NetworkInfoResolver, the same type GestureControlsPlayerManagerFactory receives as
   * its session.
   */
  private final Provider<NetworkInfoResolver> sessionProvider;

  public UnifiedPlayerManagerFactory(PlayerModule module, Provider<Context> contextProvider,
      Provider<Analyst> analyticsProvider, Provider<NetworkInfoResolver> sessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UnifiedPlayerManager get() {
    // A failure in any provider aborts get() before PlayerModule is called; the argument order
    // matches the module signature of context, analytics, session.
    return provideUnifiedPlayerManager(module, contextProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }

  public static UnifiedPlayerManagerFactory create(PlayerModule module,
      Provider<Context> contextProvider, Provider<Analyst> analyticsProvider,
      Provider<NetworkInfoResolver> sessionProvider) {
    return new UnifiedPlayerManagerFactory(module, contextProvider, analyticsProvider, sessionProvider);
  }

  public static UnifiedPlayerManager provideUnifiedPlayerManager(PlayerModule instance,
      Context context, Analyst analytics, NetworkInfoResolver session) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnifiedPlayerManager(context, analytics, session));
  }
}
