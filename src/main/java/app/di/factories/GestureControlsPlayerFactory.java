/*
 * Wraps a GestureControlsPlayerManager in the PlayerBindingHost<PlayerBinding> that
 * GesturePlayerViewModule.provideGesturePlayerView returns. get() resolves the manager from its
 * provider at call time and passes it to providePlayer. providePlayer throws a
 * NullPointerException if the module returns null. Its input type is the output of
 * GestureControlsPlayerManagerFactory.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.binding.PlayerBinding;

import face.yoga.skincare.app.training.player.GestureControlsPlayerManager;
import face.yoga.skincare.app.training.player.PlayerBindingHost;

/**
 * FragmentScope, the only fragment-level scope among these factories, combined with a
 * javax.inject.Named qualifier.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GestureControlsPlayerFactory implements Factory<PlayerBindingHost<PlayerBinding>> {
  private final GesturePlayerViewModule playerModule;

  /**
   * Read on every get() and never stored, so the host receives whatever the provider returns at
   * that moment.
   */
  private final Provider<GestureControlsPlayerManager> managerProvider;

  public GestureControlsPlayerFactory(GesturePlayerViewModule playerModule,
      Provider<GestureControlsPlayerManager> managerProvider) {
    this.playerModule = playerModule;
    this.managerProvider = managerProvider;
  }

  @Override
  public PlayerBindingHost<PlayerBinding> get() {
    return providePlayer(playerModule, managerProvider.get());
  }

  public static GestureControlsPlayerFactory create(GesturePlayerViewModule playerModule,
      Provider<GestureControlsPlayerManager> managerProvider) {
    return new GestureControlsPlayerFactory(playerModule, managerProvider);
  }

  public static PlayerBindingHost<PlayerBinding> providePlayer(GesturePlayerViewModule instance,
      GestureControlsPlayerManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideGesturePlayerView(manager));
  }
}
