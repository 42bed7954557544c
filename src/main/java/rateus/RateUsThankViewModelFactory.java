/*
 * Creates RateUsThankViewModel from three providers: screen popping, RateUsScreenData and the
 * finish-complete use case. get() resolves them in that order, and newInstance passes them to the
 * constructor by position. The binding is unscoped and unqualified, so each get() gives a new view
 * model whose inputs are matched by type.
 */
package rateus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;

import face.yoga.skincare.app.rateus.RateUsThankViewModel;
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData;
import face.yoga.skincare.domain.usecase.rateus.FinishCompleteUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateUsThankViewModelFactory implements Factory<RateUsThankViewModel> {
  private final Provider<PopAllScreensUseCase> context;

  private final Provider<RateUsScreenData> screenData;

  private final Provider<FinishCompleteUseCase> finishComplete;

  public RateUsThankViewModelFactory(Provider<PopAllScreensUseCase> context,
      Provider<RateUsScreenData> screenData,
      Provider<FinishCompleteUseCase> finishComplete) {
    this.context = context;
    this.screenData = screenData;
    this.finishComplete = finishComplete;
  }

  @Override
  public RateUsThankViewModel get() {
    // Unlike the store and trust pilot factories, this factory passes no analytics or
    // AppPreferences provider.
    return newInstance(context.get(), screenData.get(), finishComplete.get());
  }

  public static RateUsThankViewModelFactory create(Provider<PopAllScreensUseCase> context,
      Provider<RateUsScreenData> screenData, Provider<FinishCompleteUseCase> finishComplete) {
    return new RateUsThankViewModelFactory(context, screenData, finishComplete);
  }

  public static RateUsThankViewModel newInstance(PopAllScreensUseCase context,
      RateUsScreenData screenData, FinishCompleteUseCase finishComplete) {
    // All three argument types are distinct, so any reorder of the constructor breaks compilation
    // here.
    return new RateUsThankViewModel(context, screenData, finishComplete);
  }
}
