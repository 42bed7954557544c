/*
 * Supplies a FaceCapture by passing a FragmentActivity and a FileStorage to
 * ActivityFileModule.provideFaceCapture. get() reads both providers on every call, and
 * provideInstance runs the same module call when the values are already in hand.
 */
package app.di.factories;

import androidx.fragment.app.FragmentActivity;

import camera.FaceCapture;

import app.api.FileStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation records the activity scope name as metadata only, because this class has no
 * field that keeps a built FaceCapture between get() calls.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityDependencyFactory implements Factory<FaceCapture> {
  private final ActivityFileModule dependencyModule;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<FileStorage> stateProvider;

  public ActivityDependencyFactory(ActivityFileModule dependencyModule,
      Provider<FragmentActivity> fragmentActivityProvider, Provider<FileStorage> stateProvider) {
    this.dependencyModule = dependencyModule;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public FaceCapture get() {
    // The providers are read in argument order, activity first.
    return provideInstance(dependencyModule, fragmentActivityProvider.get(), stateProvider.get());
  }

  public static ActivityDependencyFactory create(ActivityFileModule dependencyModule,
      Provider<FragmentActivity> fragmentActivityProvider, Provider<FileStorage> stateProvider) {
    return new ActivityDependencyFactory(dependencyModule, fragmentActivityProvider, stateProvider);
  }

  public static FaceCapture provideInstance(ActivityFileModule dependencyModule,
      FragmentActivity activity, FileStorage fileStorage) {
    // checkNotNullFromProvides throws NullPointerException if provideFaceCapture returns null, so
    // no caller ever receives null.
    return Preconditions.checkNotNullFromProvides(dependencyModule.provideFaceCapture(activity, fileStorage));
  }
}
