/*
 * Creates AppAttributionResolver objects with the no-argument constructor. No dependencies are
 * needed, so getInstance hands out a single shared factory.
 */
package resolvers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.resolver.attribution.AppAttributionResolver;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttributionResolverFactory implements Factory<AppAttributionResolver> {
  // Builds a new resolver on each call; nothing here caches it, so a single resolver for AppScope
  // depends on the component wrapping this factory.
  @Override
  public AppAttributionResolver get() {
    return newInstance();
  }

  public static AttributionResolverFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AppAttributionResolver newInstance() {
    return new AppAttributionResolver();
  }

  // INSTANCE is created lazily by the JVM, once, when getInstance first touches this nested class.
  private static final class InstanceHolder {
    static final AttributionResolverFactory INSTANCE = new AttributionResolverFactory();
  }
}
