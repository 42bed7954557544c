/*
 * Supplies a LoadingState from the same LoadingStateHolder input as ActivityCoordinatorFactory,
 * but through ActivityModule.provideInterceptorBinding instead of provideInterceptorAlias. get()
 * resolves the holder from its provider at call time and passes it to provideRouter, which throws
 * a NullPointerException if the module returns null.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.ActivityModule;

import app.loading.LoadingState;
import app.loading.LoadingStateHolder;

/**
 * Unscoped binding with no qualifier, so each get() runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityRouterFactory implements Factory<LoadingState> {
  private final ActivityModule module;

  private final Provider<LoadingStateHolder> dependencyProvider;

  public ActivityRouterFactory(ActivityModule module,
      Provider<LoadingStateHolder> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LoadingState get() {
    return provideRouter(module, dependencyProvider.get());
  }

  public static ActivityRouterFactory create(ActivityModule module,
      Provider<LoadingStateHolder> dependencyProvider) {
    return new ActivityRouterFactory(module, dependencyProvider);
  }

  public static LoadingState provideRouter(ActivityModule instance,
      LoadingStateHolder dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptorBinding(dependency));
  }
}
