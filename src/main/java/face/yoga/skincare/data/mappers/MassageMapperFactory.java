/*
 * Dagger `Factory` for `MassageMapper`. Each `get()` asks the stored provider for a `CounterStore`
 * and builds a new mapper from it, and each `create()` call returns a new factory wrapping the
 * given provider.
 */
package face.yoga.skincare.data.mappers;

import app.api.CounterStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MassageMapperFactory implements Factory<MassageMapper> {
  private final Provider<CounterStore> counterStoreProvider;

  public MassageMapperFactory(Provider<CounterStore> counterStoreProvider) {
    this.counterStoreProvider = counterStoreProvider;
  }

  @Override
  public MassageMapper get() {
    // The provider is queried on every call, so a new mapper gets whatever `CounterStore` the
    // provider supplies at that moment.
    return newInstance(counterStoreProvider.get());
  }

  public static MassageMapperFactory create(Provider<CounterStore> counterStoreProvider) {
    return new MassageMapperFactory(counterStoreProvider);
  }

  public static MassageMapper newInstance(CounterStore counterStore) {
    return new MassageMapper(counterStore);
  }
}
