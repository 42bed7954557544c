/*
 * Builds AppPromoPurchaseManager objects for Dagger. The factory keeps the seven providers it is
 * given, and each get() call pulls one value from every provider and passes them, in a fixed
 * order, to the AppPromoPurchaseManager constructor. create() is the static way to make the
 * factory, and newInstance() is the plain constructor call that get() delegates to; it can also be
 * called directly with dependencies already built. The factory holds no state beyond the seven
 * provider references, and none of them changes after construction.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.AppPromoPurchaseManager;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.today.OpenCurrentDayUseCase;

import feature.ChooseMassageSkinFeelScreen;

/**
 * Implementing Factory lets Dagger use this class as the source of AppPromoPurchaseManager. The
 * ScopeMetadata and QualifierMetadata annotations carry no arguments, so they name no scope and no
 * qualifier.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AppPromoPurchaseManagerFactory implements Factory<AppPromoPurchaseManager> {
    /**
     * Fields are bound to constructor arguments by position, and several names differ from the
     * type they supply. purchaseRepositoryProvider yields a PushScreenUseCase, billingProvider a
     * PopScreenUseCase, productProvider a CoachingRepository, preferencesProvider a
     * ChooseMassageSkinFeelScreen, and analyticsProvider a PersonalProgramRepository.
     */
    private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;
    private final Provider<PushScreenUseCase> purchaseRepositoryProvider;
    private final Provider<domain.PopScreenUseCase> billingProvider;
    private final Provider<domain.CoachingRepository> productProvider;
    private final Provider<ChooseMassageSkinFeelScreen> preferencesProvider;
    private final Provider<OpenCurrentDayUseCase> openCurrentDayUseCaseProvider;
    private final Provider<feature.PersonalProgramRepository> analyticsProvider;

    public AppPromoPurchaseManagerFactory(Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
                                          Provider<PushScreenUseCase> purchaseRepositoryProvider,
                                          Provider<domain.PopScreenUseCase> billingProvider,
                                          Provider<domain.CoachingRepository> productProvider,
                                          Provider<ChooseMassageSkinFeelScreen> preferencesProvider,
                                          Provider<OpenCurrentDayUseCase> openCurrentDayUseCaseProvider, Provider<feature.PersonalProgramRepository> analyticsProvider) {
        this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.billingProvider = billingProvider;
        this.productProvider = productProvider;
        this.preferencesProvider = preferencesProvider;
        this.openCurrentDayUseCaseProvider = openCurrentDayUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * The arguments come in the same order as the constructor's. Every parameter is a Provider of
     * a different type, so passing two providers in swapped places fails to compile.
     */
    public static AppPromoPurchaseManagerFactory create(Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
                                                        Provider<PushScreenUseCase> purchaseRepositoryProvider,
                                                        Provider<domain.PopScreenUseCase> billingProvider,
                                                        Provider<domain.CoachingRepository> productProvider,
                                                        Provider<ChooseMassageSkinFeelScreen> preferencesProvider,
                                                        Provider<OpenCurrentDayUseCase> openCurrentDayUseCaseProvider, Provider<feature.PersonalProgramRepository> analyticsProvider) {
        return new AppPromoPurchaseManagerFactory(sendCustomEventAnalyticsUseCaseProvider, purchaseRepositoryProvider, billingProvider, productProvider, preferencesProvider, openCurrentDayUseCaseProvider, analyticsProvider);
    }

    /**
     * Each call builds a new manager with new, so two calls never return the same object. The
     * argument order here must match the parameter order of AppPromoPurchaseManager's constructor.
     */
    public static AppPromoPurchaseManager newInstance(SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
                                                      PushScreenUseCase pushScreenUseCase,
                                                      domain.PopScreenUseCase popScreenUseCase,
                                                      domain.CoachingRepository coachingRepository,
                                                      ChooseMassageSkinFeelScreen chooseMassageSkinFeelScreen,
                                                      OpenCurrentDayUseCase openCurrentDayUseCase, feature.PersonalProgramRepository
                                                              personalProgramRepository) {
        return new AppPromoPurchaseManager(sendCustomEventAnalyticsUseCase, pushScreenUseCase, popScreenUseCase, coachingRepository, chooseMassageSkinFeelScreen, openCurrentDayUseCase, personalProgramRepository);
    }

    @Override
    public AppPromoPurchaseManager get() {
        // Each get() calls every provider's get() once, left to right in constructor order, before
        // the manager is built. Whether those dependencies are shared or fresh is decided by the
        // providers, not by this factory.
        return newInstance(sendCustomEventAnalyticsUseCaseProvider.get(), purchaseRepositoryProvider.get(), billingProvider.get(), productProvider.get(), preferencesProvider.get(), openCurrentDayUseCaseProvider.get(), analyticsProvider.get());
    }
}
