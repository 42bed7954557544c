/*
 * Supplies a PushOpenListener built by AnalyticsModule.provideAnalystWrapper from a Context and an
 * Analyst. get() resolves the context provider first, then the Analyst provider, and forwards both
 * values with the module through the static provideNamedAnalytics, which rejects a null result.
 * The binding carries a javax.inject.Named qualifier, so consumers must request it with the same
 * @Named value as the module method.
 */
package app.di.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.AnalyticsModule;

import analytics.tracking.Analyst;

import app.push.PushOpenListener;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NamedAnalyticsFactory implements Factory<PushOpenListener> {
  private final AnalyticsModule module;

  private final Provider<Context> context;

  private final Provider<Analyst> dataSource;

  public NamedAnalyticsFactory(AnalyticsModule module, Provider<Context> context,
      Provider<Analyst> dataSource) {
    this.module = module;
    this.context = context;
    this.dataSource = dataSource;
  }

  @Override
  public PushOpenListener get() {
    return provideNamedAnalytics(module, context.get(), dataSource.get());
  }

  public static NamedAnalyticsFactory create(AnalyticsModule module, Provider<Context> context,
      Provider<Analyst> dataSource) {
    return new NamedAnalyticsFactory(module, context, dataSource);
  }

  public static PushOpenListener provideNamedAnalytics(AnalyticsModule instance, Context context,
      Analyst dataSource) {
    // Throws NullPointerException if provideAnalystWrapper returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalystWrapper(context, dataSource));
  }
}
