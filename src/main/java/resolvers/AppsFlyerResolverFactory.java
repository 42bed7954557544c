/*
 * Creates AppAppsFlyerResolver objects with the no-argument constructor. The factory needs no
 * dependencies, so one shared factory is handed out by getInstance.
 */
package resolvers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.resolver.attribution.AppAppsFlyerResolver;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsFlyerResolverFactory implements Factory<AppAppsFlyerResolver> {
  // Returns a new resolver on each call; the AppScope marker adds no caching, so one app-wide
  // resolver relies on the component's wrapper.
  @Override
  public AppAppsFlyerResolver get() {
    return newInstance();
  }

  public static AppsFlyerResolverFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AppAppsFlyerResolver newInstance() {
    return new AppAppsFlyerResolver();
  }

  // The JVM initializes INSTANCE once, on the first getInstance call, with no explicit locking.
  private static final class InstanceHolder {
    static final AppsFlyerResolverFactory INSTANCE = new AppsFlyerResolverFactory();
  }
}
