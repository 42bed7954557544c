/*
 * Supplies a BookApi to Dagger: get takes a Retrofit from the injected provider and passes it to
 * provideStrapiApi on the shared StrapiApiModule INSTANCE. create only wraps the provider; the
 * static provide method can also be called directly when a Retrofit is already in hand.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cms.BookApi;

import retrofit2.Retrofit;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityServiceAFactory implements Factory<BookApi> {
  // Queried on every get call; the javax.inject.Named qualifier recorded above decides which
  // Retrofit binding fills it.
  private final Provider<Retrofit> activityHandleProvider;

  public ActivityServiceAFactory(Provider<Retrofit> activityHandleProvider) {
    this.activityHandleProvider = activityHandleProvider;
  }

  @Override
  public BookApi get() {
    return provideActivityServiceA(activityHandleProvider.get());
  }

  public static ActivityServiceAFactory create(Provider<Retrofit> activityHandleProvider) {
    return new ActivityServiceAFactory(activityHandleProvider);
  }

  public static BookApi provideActivityServiceA(Retrofit activityHandle) {
    // A null from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(StrapiApiModule.INSTANCE.provideStrapiApi(activityHandle));
  }
}
