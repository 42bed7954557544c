/*
 * Supplies MealPlanRecipeListUiState, a type resolved from this package because it is not
 * imported, each built from one ConfigSource taken from the stored provider on every get() call.
 */
package app.di.logger;

import analytics.ConfigSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerFactory implements Factory<MealPlanRecipeListUiState> {
    private final Provider<ConfigSource> dependency;

    public LoggerFactory(Provider<ConfigSource> dependency) {
        this.dependency = dependency;
    }

    @Override
    public MealPlanRecipeListUiState get() {
        return newInstance(dependency.get());
    }

    public static LoggerFactory create(Provider<ConfigSource> dependency) {
        return new LoggerFactory(dependency);
    }

    public static MealPlanRecipeListUiState newInstance(ConfigSource dependency) {
        // Callers that already hold a ConfigSource can build the state here without a provider.
        return new MealPlanRecipeListUiState(dependency);
    }
}
