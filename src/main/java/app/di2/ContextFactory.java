/*
 * Builds a new MealPlanRecipeListUiState on every get(). The stored Context provider is resolved
 * at call time, and its value goes through newInstance to the MealPlanRecipeListUiState
 * constructor. The qualifier metadata records javax.inject.Named for this binding.
 */
package app.di2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class ContextFactory implements Factory<MealPlanRecipeListUiState> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MealPlanRecipeListUiState get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static MealPlanRecipeListUiState newInstance(Context context) {
    return new MealPlanRecipeListUiState(context);
  }
}
