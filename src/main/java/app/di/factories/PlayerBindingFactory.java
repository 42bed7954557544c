/*
 * Obtains a playback.GesturePlayerManager from a GestureControlsPlayerManager via
 * PlayerModule.provideGesturePlayerManager. get() resolves the manager from its provider and
 * passes it to providePlayerBinding, which throws a NullPointerException when the module returns
 * null. Its input is the output type of GestureControlsPlayerManagerFactory, the same input
 * GestureControlsPlayerFactory wraps under FragmentScope.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.training.player.GestureControlsPlayerManager;

import playback.GesturePlayerManager;

/**
 * ActivityScope with a javax.inject.Named qualifier, so consumers must request the matching name
 * to get this GesturePlayerManager.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PlayerBindingFactory implements Factory<GesturePlayerManager> {
  private final PlayerModule module;

  private final Provider<GestureControlsPlayerManager> playerProvider;

  public PlayerBindingFactory(PlayerModule module,
      Provider<GestureControlsPlayerManager> playerProvider) {
    this.module = module;
    this.playerProvider = playerProvider;
  }

  @Override
  public GesturePlayerManager get() {
    return providePlayerBinding(module, playerProvider.get());
  }

  public static PlayerBindingFactory create(PlayerModule module,
      Provider<GestureControlsPlayerManager> playerProvider) {
    return new PlayerBindingFactory(module, playerProvider);
  }

  public static GesturePlayerManager providePlayerBinding(PlayerModule instance,
      GestureControlsPlayerManager player) {
    return Preconditions.checkNotNullFromProvides(instance.provideGesturePlayerManager(player));
  }
}
