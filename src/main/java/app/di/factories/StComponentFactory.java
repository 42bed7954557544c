/*
 * Makes a CustomPromoInterceptor from a list of CustomPromoHandler objects via
 * StModule.provideCustomPromoManager. The list comes from a provider of List<CustomPromoHandler>,
 * the same type that StListFactory returns.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.StModule;

import java.util.List;

import custompromo.CustomPromoHandler;
import custompromo.CustomPromoInterceptor;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StComponentFactory implements Factory<CustomPromoInterceptor> {
  private final StModule stModule;

  private final Provider<List<CustomPromoHandler>> listProvider;

  public StComponentFactory(StModule stModule,
      Provider<List<CustomPromoHandler>> listProvider) {
    this.stModule = stModule;
    this.listProvider = listProvider;
  }

  @Override
  public CustomPromoInterceptor get() {
    // The list is fetched on each get(), so each interceptor built here gets whatever list the
    // provider returns at that moment.
    return provideInstance(stModule, listProvider.get());
  }

  public static StComponentFactory create(StModule stModule,
      Provider<List<CustomPromoHandler>> listProvider) {
    return new StComponentFactory(stModule, listProvider);
  }

  public static CustomPromoInterceptor provideInstance(StModule stModule,
      List<CustomPromoHandler> list) {
    // NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(stModule.provideCustomPromoManager(list));
  }
}
