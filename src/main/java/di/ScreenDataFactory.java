/*
 * Supplies a ScreenData subtype for dependency injection by asking a ScreenDataModule to build it
 * from a ScreenDataProvider. get() resolves the provider and delegates to the static
 * provideScreenData, which callers can also use directly with objects they already hold.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.navigation.ScreenData;

import screendata.ScreenDataProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScreenDataFactory<ScreenDataT extends ScreenData> implements Factory<ScreenDataT> {
  private final ScreenDataModule<ScreenDataT> module;

  private final Provider<ScreenDataProvider> requestProvider;

  public ScreenDataFactory(ScreenDataModule<ScreenDataT> module,
      Provider<ScreenDataProvider> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  @Override
  public ScreenDataT get() {
    // The request provider is called on every get(), so each call passes whatever that provider
    // currently yields to the module.
    return provideScreenData(module, requestProvider.get());
  }

  public static <ScreenDataT extends ScreenData> ScreenDataFactory<ScreenDataT> create(
      ScreenDataModule<ScreenDataT> module, Provider<ScreenDataProvider> requestProvider) {
    return new ScreenDataFactory<>(module, requestProvider);
  }

  public static <ScreenDataT extends ScreenData> ScreenDataT provideScreenData(
      ScreenDataModule<ScreenDataT> instance, ScreenDataProvider request) {
    // Dagger's precondition throws if the module returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenData(request));
  }
}
