/*
 * Supplies a PersonalProgramApi by resolving a Named Retrofit from the stored provider and handing
 * it to provideStrapiApiV2 on the shared StrapiApiModule INSTANCE. create and the constructor only
 * store the provider, so nothing is resolved or built until get is called.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cms.PersonalProgramApi;

import retrofit2.Retrofit;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityServiceGFactory implements Factory<PersonalProgramApi> {
  private final Provider<Retrofit> activityHandleProvider;

  public ActivityServiceGFactory(Provider<Retrofit> activityHandleProvider) {
    this.activityHandleProvider = activityHandleProvider;
  }

  // Resolves the Retrofit and calls the module on every invocation, keeping no result; reuse
  // within ActivityScope must come from the component wrapping this factory.
  @Override
  public PersonalProgramApi get() {
    return provideActivityServiceG(activityHandleProvider.get());
  }

  public static ActivityServiceGFactory create(Provider<Retrofit> activityHandleProvider) {
    return new ActivityServiceGFactory(activityHandleProvider);
  }

  // Delegates to provideStrapiApiV2 on the shared INSTANCE, with no module object passed in. A
  // null result throws NullPointerException instead of injecting null.
  public static PersonalProgramApi provideActivityServiceG(Retrofit activityHandle) {
    return Preconditions.checkNotNullFromProvides(StrapiApiModule.INSTANCE.provideStrapiApiV2(activityHandle));
  }
}
