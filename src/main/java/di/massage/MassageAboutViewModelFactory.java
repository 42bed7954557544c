/*
 * Builds MassageAboutViewModel objects from nine providers held by the factory. The constructor or
 * create() only stores the providers without calling them. Each get() then pulls one value from
 * every provider and hands them to newInstance(), which calls the view model constructor, so every
 * get() yields a new view model. Code that already holds the nine values can call newInstance()
 * directly and skip the providers.
 */
package di.massage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;

import face.yoga.skincare.app.pelralor.v1.massage.MassageAboutViewModel;
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.massage.GetMassageByIdUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import app.api.NetworkInfoResolver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MassageAboutViewModelFactory implements Factory<MassageAboutViewModel> {
  /**
   * Several field names do not match the types they hold: session carries PopAllScreensUseCase,
   * repository carries PushScreenUseCase, resources carries NetworkInfoResolver, dependency
   * carries FaceMassageMapper and tracker carries ScreenNavigationAction; newInstance() uses the
   * same names for its parameters.
   */
  private final Provider<PopAllScreensUseCase> session;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> repository;

  private final Provider<NetworkInfoResolver> resources;

  private final Provider<FaceMassageScreenData> screenData;

  private final Provider<GetMassageByIdUseCase> getMassageById;

  private final Provider<FaceMassageMapper> dependency;

  private final Provider<ScreenNavigationAction> tracker;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalytics;

  public MassageAboutViewModelFactory(Provider<PopAllScreensUseCase> session,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> repository, Provider<NetworkInfoResolver> resources,
      Provider<FaceMassageScreenData> screenData, Provider<GetMassageByIdUseCase> getMassageById,
      Provider<FaceMassageMapper> dependency, Provider<ScreenNavigationAction> tracker,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalytics) {
    // Providers are stored without checks, so a null one only shows up as a NullPointerException
    // when get() reaches it.
    this.session = session;
    this.observeScreenResult = observeScreenResult;
    this.repository = repository;
    this.resources = resources;
    this.screenData = screenData;
    this.getMassageById = getMassageById;
    this.dependency = dependency;
    this.tracker = tracker;
    this.sendAnalytics = sendAnalytics;
  }

  @Override
  public MassageAboutViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in
    // constructor-parameter order, from session to sendAnalytics; if one throws, the later ones
    // are not called and no view model is built.
    return newInstance(session.get(), observeScreenResult.get(), repository.get(), resources.get(), screenData.get(), getMassageById.get(), dependency.get(), tracker.get(), sendAnalytics.get());
  }

  public static MassageAboutViewModelFactory create(Provider<PopAllScreensUseCase> session,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> repository, Provider<NetworkInfoResolver> resources,
      Provider<FaceMassageScreenData> screenData, Provider<GetMassageByIdUseCase> getMassageById,
      Provider<FaceMassageMapper> dependency, Provider<ScreenNavigationAction> tracker,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalytics) {
    return new MassageAboutViewModelFactory(session, observeScreenResult, repository, resources, screenData, getMassageById, dependency, tracker, sendAnalytics);
  }

  public static MassageAboutViewModel newInstance(PopAllScreensUseCase session,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase repository,
      NetworkInfoResolver resources, FaceMassageScreenData screenData,
      GetMassageByIdUseCase getMassageById, FaceMassageMapper dependency,
      ScreenNavigationAction tracker, SendCustomEventAnalyticsUseCase sendAnalytics) {
    // The argument order here is the one the MassageAboutViewModel constructor expects; adding a
    // dependency means changing the field, the constructor, create(), get() and this method
    // together.
    return new MassageAboutViewModel(session, observeScreenResult, repository, resources, screenData, getMassageById, dependency, tracker, sendAnalytics);
  }
}
