/*
 * Builds a KeyboardVisibilityObserver by passing the FragmentActivity from its provider to
 * ActivityModule.provideActivityHelper. The static create and provideInstance methods mirror the
 * constructor and get() for callers that hold providers or plain values.
 */
package app.di.factories;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.ActivityModule;
import face.yoga.skincare.app.utils.KeyboardVisibilityObserver;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityLifecycleFactory implements Factory<KeyboardVisibilityObserver> {
  private final ActivityModule activityModule;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  public ActivityLifecycleFactory(ActivityModule activityModule,
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.activityModule = activityModule;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public KeyboardVisibilityObserver get() {
    // The activity is fetched anew on each call, so each observer is tied to whatever activity the
    // provider returns at that moment.
    return provideInstance(activityModule, fragmentActivityProvider.get());
  }

  public static ActivityLifecycleFactory create(ActivityModule activityModule,
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new ActivityLifecycleFactory(activityModule, fragmentActivityProvider);
  }

  public static KeyboardVisibilityObserver provideInstance(ActivityModule activityModule,
      FragmentActivity activity) {
    // A null from provideActivityHelper throws NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(activityModule.provideActivityHelper(activity));
  }
}
