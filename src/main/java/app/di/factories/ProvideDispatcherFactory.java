/*
 * Supplies a Dispatcher from AppModule.provideDispatcher, which takes no dependencies, so the
 * module is the only state this factory holds. get() delegates to the static proxyProvide, which
 * calls the module method again on every invocation and throws instead of returning null.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.AppModule;

import dispatcher.Dispatcher;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class ProvideDispatcherFactory implements Factory<Dispatcher> {
  private final AppModule module;

  public ProvideDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return proxyProvide(module);
  }

  public static ProvideDispatcherFactory create(AppModule module) {
    return new ProvideDispatcherFactory(module);
  }

  public static Dispatcher proxyProvide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
