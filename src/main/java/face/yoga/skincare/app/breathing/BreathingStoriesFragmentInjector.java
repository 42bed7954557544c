/*
 * Injects two fields of BreathingStoriesFragment, a player host qualified by @Named and a
 * view-model factory, each from its own Provider kept since construction. injectMembers calls the
 * two static setters in turn and pulls a value from each provider on every call.
 */
package face.yoga.skincare.app.breathing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import app.binding.PlayerBinding;
import face.yoga.skincare.app.training.player.PlayerBindingHost;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class BreathingStoriesFragmentInjector implements MembersInjector<BreathingStoriesFragment> {
  @Override
  public void injectMembers(BreathingStoriesFragment instance) {
    // The two assignments are independent here; the order only decides which provider's get() runs
    // first.
    injectStoriesPlayerView(instance, storiesPlayerViewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Supplies the host bound under the GESTURE_PLAYER_VIEW qualifier.
   */
  private final Provider<PlayerBindingHost<PlayerBinding>> storiesPlayerViewProvider;

  private final Provider<BreathingStoriesViewModel.ViewModelFactory> viewModelFactoryProvider;

  public BreathingStoriesFragmentInjector(
      Provider<PlayerBindingHost<PlayerBinding>> storiesPlayerViewProvider,
      Provider<BreathingStoriesViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.storiesPlayerViewProvider = storiesPlayerViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.breathing.BreathingStoriesFragment.storiesPlayerView")
  @Named("GESTURE_PLAYER_VIEW")
  public static void injectStoriesPlayerView(BreathingStoriesFragment instance,
      PlayerBindingHost<PlayerBinding> storiesPlayerView) {
    instance.storiesPlayerView = storiesPlayerView;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.breathing.BreathingStoriesFragment.viewModelFactory")
  public static void injectViewModelFactory(BreathingStoriesFragment instance,
      BreathingStoriesViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
