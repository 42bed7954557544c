/*
 * Creates a new SettingsNotificationViewModel on each get() call by asking its single provider for
 * a PopAllScreensUseCase and passing that value to newInstance; create() builds the factory from
 * the provider.
 */
package face.yoga.skincare.app.reminder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsNotificationViewModelFactory implements Factory<SettingsNotificationViewModel> {
  /**
   * The field named repository holds a PopAllScreensUseCase provider, and the view model receives
   * its value as the only argument.
   */
  private final Provider<PopAllScreensUseCase> repository;

  public SettingsNotificationViewModelFactory(Provider<PopAllScreensUseCase> repository) {
    this.repository = repository;
  }

  @Override
  public SettingsNotificationViewModel get() {
    return newInstance(repository.get());
  }

  public static SettingsNotificationViewModelFactory create(
      Provider<PopAllScreensUseCase> repository) {
    return new SettingsNotificationViewModelFactory(repository);
  }

  public static SettingsNotificationViewModel newInstance(PopAllScreensUseCase repository) {
    return new SettingsNotificationViewModel(repository);
  }
}
