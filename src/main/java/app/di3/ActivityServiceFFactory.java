/*
 * Supplies a FoodApi to Dagger: get pulls a Named Retrofit from the stored provider and passes it
 * to provideStrapiApi3 on the shared StrapiApiModule INSTANCE. create only records the provider,
 * so the Retrofit is not resolved until the first get call.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cms.FoodApi;

import retrofit2.Retrofit;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityServiceFFactory implements Factory<FoodApi> {
  private final Provider<Retrofit> activityHandleProvider;

  public ActivityServiceFFactory(Provider<Retrofit> activityHandleProvider) {
    this.activityHandleProvider = activityHandleProvider;
  }

  // Builds through the module on every call; no result is kept here, so a single instance per
  // ActivityScope relies on whatever caching wraps this factory.
  @Override
  public FoodApi get() {
    return provideActivityServiceF(activityHandleProvider.get());
  }

  public static ActivityServiceFFactory create(Provider<Retrofit> activityHandleProvider) {
    return new ActivityServiceFFactory(activityHandleProvider);
  }

  // Delegates to provideStrapiApi3 on the shared INSTANCE, with no module object passed in. A null
  // result throws NullPointerException.
  public static FoodApi provideActivityServiceF(Retrofit activityHandle) {
    return Preconditions.checkNotNullFromProvides(StrapiApiModule.INSTANCE.provideStrapiApi3(activityHandle));
  }
}
