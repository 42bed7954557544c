/*
 * Assembles the Media3 playback graph. A DefaultHttpDataSource.Factory feeds three consumers: the
 * progressive and HLS media source factories, and a DownloadManager that writes into the singleton
 * SimpleCache. These, plus an adaptive track selector that prefers English audio, go into
 * GestureControlsPlayerManager. GestureControlsPlayerManager and UnifiedPlayerManager are each
 * held once per PlayerScope. Each is also re-exposed under another type, GesturePlayerManager
 * named GESTURE_PLAYER_MANAGER and ProgressState respectively, by returning the same object.
 * Unscoped providers build a fresh object on every injection.
 */
package app.di.factories

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.hls.DefaultHlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import analytics.tracking.Analyst
import dagger.Module
import dagger.Provides
import app.di.PlayerScope
import face.yoga.skincare.app.training.player.GestureControlsPlayerManager
import face.yoga.skincare.util.player.UnifiedPlayerManager
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Named
import playback.GesturePlayerManager
import app.api.AppSession
import app.api.NetworkInfoResolver

@Module
class PlayerModule {

    /**
     * Unscoped, so the media source factory, DownloadManager and HLS factory each receive their
     * own factory with default HTTP settings.
     */
    @OptIn(UnstableApi::class)
    @Provides
    fun provideHttpDataSourceFactory(): HttpDataSource.Factory = DefaultHttpDataSource.Factory()

    @OptIn(UnstableApi::class)
    @Provides
    fun provideMediaSourceFactory(httpDataSourceFactory: HttpDataSource.Factory) =
        DefaultMediaSourceFactory(httpDataSourceFactory)

    /**
     * Built from the activity context; each injection creates a new selector.
     */
    @OptIn(UnstableApi::class)
    @Provides
    fun provideTrackSelector(
        @Named("NAMED_ACTIVITY_CONTEXT") context: Context
    ): DefaultTrackSelector {
        // Adaptive selection lets playback switch between stream variants as measured bandwidth
        // changes.
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(context, trackSelectionFactory)
        // buildUponParameters keeps every other parameter at its current value and changes only
        // the preferred audio language to English.
        trackSelector.parameters = trackSelector.buildUponParameters()
            .setPreferredAudioLanguages("en").build()

        return trackSelector
    }

    /**
     * Each call builds a new DownloadManager. All of them share the singleton SimpleCache, the
     * database provider type and sharedDownloadExecutor.
     */
    @OptIn(UnstableApi::class)
    @Provides
    fun provideDownloadManager(
        @Named("NAMED_ACTIVITY_CONTEXT") context: Context,
        databaseProvider: DatabaseProvider,
        simpleCache: SimpleCache,
        httpDataSourceFactory: HttpDataSource.Factory
    ): DownloadManager {
        val downLoadExecutor: Executor = sharedDownloadExecutor
        val downloadManager = DownloadManager(
            context,
            databaseProvider,
            simpleCache,
            httpDataSourceFactory,
            downLoadExecutor
        )
        // Up to three downloads run at once, matching the three threads of sharedDownloadExecutor.
        downloadManager.maxParallelDownloads = 3
        return downloadManager
    }

    /**
     * Wraps the HTTP factory so HLS playlists and segments are fetched through it.
     */
    @OptIn(UnstableApi::class)
    @Provides
    fun provideHlsDataSourceFactory(
        httpDataSourceFactory: HttpDataSource.Factory,
    ): HlsDataSourceFactory = DefaultHlsDataSourceFactory(httpDataSourceFactory)

    /**
     * With chunkless preparation off, the HLS source loads media chunks to learn track formats
     * instead of relying on playlist attributes alone.
     */
    @OptIn(UnstableApi::class)
    @Provides
    fun provideHlsMediaSourceFactory(
        hlsDataSourceFactory: HlsDataSourceFactory,
    ): HlsMediaSource.Factory = HlsMediaSource.Factory(hlsDataSourceFactory)
        .setAllowChunklessPreparation(false)

    /**
     * The AppSession and NetworkInfoResolver arguments are passed under their languageResolver
     * and networkInfoResolver names.
     */
    @OptIn(UnstableApi::class)
    @Provides
    @PlayerScope
    fun provideGestureControlsPlayerManager(
        @Named("NAMED_ACTIVITY_CONTEXT") context: Context,
        defaultMediaSourceFactory: DefaultMediaSourceFactory,
        downloadManager: DownloadManager,
        hlsMediaSourceFactory: HlsMediaSource.Factory,
        trackSelector: DefaultTrackSelector,
        languageResolver: AppSession,
        iAnalyst: Analyst,
        networkInfoResolver: NetworkInfoResolver
    ): GestureControlsPlayerManager = GestureControlsPlayerManager(
        context = context,
        downloadManager = downloadManager,
        defaultMediaSourceFactory = defaultMediaSourceFactory,
        hlsMediaSourceFactory = hlsMediaSourceFactory,
        trackSelector = trackSelector,
        languageResolver = languageResolver,
        iAnalyst = iAnalyst,
        networkInfoResolver = networkInfoResolver
    )

    /**
     * Returns the PlayerScope UnifiedPlayerManager itself, so ProgressState readers observe the
     * same instance that plays media in that scope.
     */
    @OptIn(UnstableApi::class)
    @Provides
    fun provideProgressState(manager: UnifiedPlayerManager): app.api.ProgressState = manager

    /**
     * Scoped to PlayerScope. Unlike GestureControlsPlayerManager, it takes no download, media
     * source or track selector dependencies.
     */
    @OptIn(UnstableApi::class)
    @Provides
    @PlayerScope
    fun provideUnifiedPlayerManager(
        @Named("NAMED_ACTIVITY_CONTEXT") context: Context,
        iAnalyst: Analyst,
        networkInfoResolver: NetworkInfoResolver
    ): UnifiedPlayerManager = UnifiedPlayerManager(
        context = context,
        iAnalyst = iAnalyst,
        networkInfoResolver = networkInfoResolver
    )

    /**
     * Unscoped, yet it returns the PlayerScope GestureControlsPlayerManager.
     * GESTURE_PLAYER_MANAGER and GESTURE_PLAYER_VIEW therefore reach one object per scope.
     */
    @Provides
    @Named("GESTURE_PLAYER_MANAGER")
    fun provideGesturePlayerManager(
        playerManager: GestureControlsPlayerManager
    ): GesturePlayerManager = playerManager

    /**
     * by lazy creates the pool when the first DownloadManager is built. Its default synchronized
     * mode means concurrent first builds still get a single pool.
     */
    private companion object {
        // One download pool for the process, reused by every DownloadManager this module builds.
        val sharedDownloadExecutor: Executor by lazy { Executors.newFixedThreadPool(3) }
    }

}
