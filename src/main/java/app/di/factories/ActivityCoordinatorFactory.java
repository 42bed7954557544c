/*
 * Supplies an ObservableLoadingState through ActivityModule.provideInterceptorAlias. Each get()
 * takes a LoadingStateHolder from its provider and passes it, with the stored module, to the
 * static provideCoordinator. provideCoordinator throws a NullPointerException if the module
 * returns null. The class keeps no instance of its own, so every get() asks the module again.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.ActivityModule;

import app.loading.LoadingStateHolder;
import app.loading.ObservableLoadingState;

/**
 * Empty ScopeMetadata marks this binding as unscoped, so nothing here ties the result to an
 * activity's lifetime.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityCoordinatorFactory implements Factory<ObservableLoadingState> {
  private final ActivityModule module;

  private final Provider<LoadingStateHolder> dependencyProvider;

  public ActivityCoordinatorFactory(ActivityModule module,
      Provider<LoadingStateHolder> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ObservableLoadingState get() {
    return provideCoordinator(module, dependencyProvider.get());
  }

  public static ActivityCoordinatorFactory create(ActivityModule module,
      Provider<LoadingStateHolder> dependencyProvider) {
    return new ActivityCoordinatorFactory(module, dependencyProvider);
  }

  public static ObservableLoadingState provideCoordinator(ActivityModule instance,
      LoadingStateHolder dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptorAlias(dependency));
  }
}
