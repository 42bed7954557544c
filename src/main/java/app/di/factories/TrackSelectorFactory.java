/*
 * Creates a Media3 DefaultTrackSelector via PlayerModule.provideTrackSelector from the Context its
 * provider supplies. It shares the PlayerModule type with MediaSourceProvider, so both player
 * parts come from the same module type.
 */
package app.di.factories;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TrackSelectorFactory implements Factory<DefaultTrackSelector> {
  private final PlayerModule playerModule;

  private final Provider<Context> contextProvider;

  public TrackSelectorFactory(PlayerModule playerModule, Provider<Context> contextProvider) {
    this.playerModule = playerModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultTrackSelector get() {
    // The Context is read on each call, not at construction.
    return provideInstance(playerModule, contextProvider.get());
  }

  public static TrackSelectorFactory create(PlayerModule playerModule,
      Provider<Context> contextProvider) {
    return new TrackSelectorFactory(playerModule, contextProvider);
  }

  public static DefaultTrackSelector provideInstance(PlayerModule playerModule,
      Context context) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(playerModule.provideTrackSelector(context));
  }
}
