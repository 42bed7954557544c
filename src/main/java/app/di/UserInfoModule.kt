/*
 * Builds the single UserInfoRepository by hand instead of by constructor injection. One
 * Firestore-backed remote database feeds both the remote user-info source and the web-info source,
 * while the local source wraps the DAO. The nested Bindings interface supplies the system resolver
 * and both program interfaces, which the provider method takes as parameters. Because the provider
 * is @Singleton, everything created inside it is built once per component.
 */
package app.di

import app.api.NetworkInfoResolver
import app.dao.UserInfoDao
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Binds
import dagger.Module
import dagger.Provides
import face.yoga.skincare.app.resolver.AndroidSystemResolver
import face.yoga.skincare.data.mapper.PersonalProgressMapper
import face.yoga.skincare.data.mapper.PersonalProgressModelMapper
import face.yoga.skincare.data.mapper.TrainingLogMapper
import face.yoga.skincare.data.mapper.TrainingLogModelMapper
import face.yoga.skincare.data.mapper.UserBeautyInsightsMapper
import face.yoga.skincare.data.mapper.UserBeautyInsightsModelMapper
import face.yoga.skincare.data.mapper.UserInfoModelMapper
import face.yoga.skincare.data.mapper.UserInfoModelRemoteMapper
import face.yoga.skincare.data.mapper.UserProgressMapper
import face.yoga.skincare.data.mapper.UserProgressModelMapper
import face.yoga.skincare.data.mapper.UserWebInfoMapper
import face.yoga.skincare.data.remote.FirestoreRemoteDatabase
import face.yoga.skincare.data.repository.OlderProgramDataRepository
import face.yoga.skincare.data.repository.UserInfoDataRepository
import face.yoga.skincare.data.repository.UserWebInfoDataRepository
import face.yoga.skincare.data.repository.datasource.DatabaseUserWebInfoDataSource
import face.yoga.skincare.data.repository.datasource.LocalDatabaseUserInfoDataSource
import face.yoga.skincare.data.repository.datasource.RemoteDatabaseUserInfoDataSource
import face.yoga.skincare.domain.repository.ProgramDayRepository
import face.yoga.skincare.domain.repository.ProgramRepository
import face.yoga.skincare.domain.repository.UserInfoRepository
import face.yoga.skincare.domain.resolver.SystemResolver
import face.yoga.skincare.domain.usecase.purchase.SetIsWebPremiumUseCase
import repository.AppPreferences
import javax.inject.Singleton

/**
 * The user-info repository: its local store (the user_info table), its remote store (the signed-in
 * user's Firestore document) and the web account, put together here, as its sources share one type.
 */
@Module(includes = [UserInfoModule.Bindings::class])
object UserInfoModule {

    /**
     * With Singleton scope, the sources below are created once and shared by every consumer of
     * UserInfoRepository. Without it, each injection would build a new FirestoreRemoteDatabase and
     * fresh sources.
     */
    @Provides
    @Singleton
    fun provideUserInfoRepository(
        userInfoDao: UserInfoDao,
        auth: FirebaseAuth,
        network: NetworkInfoResolver,
        systemResolver: SystemResolver,
        programRepository: ProgramRepository,
        programDayRepository: ProgramDayRepository,
        userPrefsRepository: AppPreferences,
        setIsWebPremiumUseCase: SetIsWebPremiumUseCase,
        trainingLogMapper: TrainingLogMapper,
        trainingLogModelMapper: TrainingLogModelMapper,
        userInfoModelMapper: UserInfoModelMapper,
        userInfoModelRemoteMapper: UserInfoModelRemoteMapper,
        userWebInfoMapper: UserWebInfoMapper,
    ): UserInfoRepository {
        // FirebaseFirestore.getInstance() is the default app's Firestore. This one remoteDatabase
        // is passed to both the remote user-info source and the web-info source.
        val remoteDatabase = FirestoreRemoteDatabase(FirebaseFirestore.getInstance(), auth, network, systemResolver)
        // Local and remote are each created once and passed to both repositories below, so the
        // web-info repository and UserInfoDataRepository work on the same instances.
        val local = LocalDatabaseUserInfoDataSource(userInfoDao, trainingLogMapper, trainingLogModelMapper)
        val remote = RemoteDatabaseUserInfoDataSource(remoteDatabase, userInfoModelMapper, userInfoModelRemoteMapper)
        // Built first, because UserInfoDataRepository takes it as a constructor argument. It gets
        // the shared remote and local sources plus its own web-info source over the same remote
        // database.
        val webUserInfoRepository = UserWebInfoDataRepository(
            remote, local, DatabaseUserWebInfoDataSource(remoteDatabase), setIsWebPremiumUseCase,
            programRepository, programDayRepository, userWebInfoMapper,
        )
        // The beauty-insights, personal-progress and user-progress mappers are created inline
        // here. The training-log mappers are the injected ones, also given to the local source.
        return UserInfoDataRepository(
            local, remote, UserBeautyInsightsMapper(), UserBeautyInsightsModelMapper(), PersonalProgressMapper(),
            PersonalProgressModelMapper(), trainingLogMapper, trainingLogModelMapper, UserProgressMapper(),
            UserProgressModelMapper(), programRepository, programDayRepository, webUserInfoRepository, network,
            userPrefsRepository, systemResolver,
        )
    }

    @Module
    interface Bindings {
        @Binds
        fun bindSystemResolver(impl: AndroidSystemResolver): SystemResolver

        /**
         * ProgramRepository and ProgramDayRepository both resolve to OlderProgramDataRepository.
         * Unless that class carries a scope, each binding gets a separate instance.
         */
        @Binds
        fun bindProgramRepository(impl: OlderProgramDataRepository): ProgramRepository

        @Binds
        fun bindProgramDayRepository(impl: OlderProgramDataRepository): ProgramDayRepository
    }
}
