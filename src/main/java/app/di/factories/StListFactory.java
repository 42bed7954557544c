/*
 * Collects four promo handlers (daily launch, survey, progress popup and what's new) and passes
 * them to StModule.provideCustomPromoHandlers, which returns a List of CustomPromoHandler. get()
 * reads the four providers in that fixed order, but the order of entries in the list is decided by
 * the module. The result type matches what StComponentFactory consumes.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.StModule;
import face.yoga.skincare.app.st.DailyLaunchPromoHandler;
import face.yoga.skincare.app.st.ProgressPopupPromoHandler;
import face.yoga.skincare.app.st.SurveyPromoHandler;
import face.yoga.skincare.app.st.WhatsNewPromo;

import java.util.List;

import custompromo.CustomPromoHandler;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StListFactory implements Factory<List<CustomPromoHandler>> {
  private final StModule stModule;

  /**
   * The field names do not follow the types: firstProvider gives the daily-launch handler,
   * secondProvider the survey handler, handlerProvider the progress-popup handler, and
   * thirdProvider, though it fills the fourth argument, the what's-new promo.
   */
  private final Provider<DailyLaunchPromoHandler> firstProvider;

  private final Provider<SurveyPromoHandler> secondProvider;

  private final Provider<ProgressPopupPromoHandler> handlerProvider;

  private final Provider<WhatsNewPromo> thirdProvider;

  public StListFactory(StModule stModule, Provider<DailyLaunchPromoHandler> firstProvider,
      Provider<SurveyPromoHandler> secondProvider,
      Provider<ProgressPopupPromoHandler> handlerProvider,
      Provider<WhatsNewPromo> thirdProvider) {
    this.stModule = stModule;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.handlerProvider = handlerProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public List<CustomPromoHandler> get() {
    // Each value must sit in the parameter slot of its own type, so this argument order has to
    // match the provideInstance signature.
    return provideInstance(stModule, firstProvider.get(), secondProvider.get(), handlerProvider.get(), thirdProvider.get());
  }

  public static StListFactory create(StModule stModule,
      Provider<DailyLaunchPromoHandler> firstProvider,
      Provider<SurveyPromoHandler> secondProvider,
      Provider<ProgressPopupPromoHandler> handlerProvider,
      Provider<WhatsNewPromo> thirdProvider) {
    return new StListFactory(stModule, firstProvider, secondProvider, handlerProvider, thirdProvider);
  }

  public static List<CustomPromoHandler> provideInstance(StModule stModule,
      DailyLaunchPromoHandler dailyLaunchHandler, SurveyPromoHandler surveyHandler,
      ProgressPopupPromoHandler handler,
      WhatsNewPromo whatsNewPromo) {
    // A null list from the module throws NullPointerException. An empty list passes through
    // unchanged, because only null is checked.
    return Preconditions.checkNotNullFromProvides(stModule.provideCustomPromoHandlers(dailyLaunchHandler, surveyHandler, handler, whatsNewPromo));
  }
}
