/*
 * Builds the media cache that the player graph writes downloads into. A StandaloneDatabaseProvider
 * over the app context and an LRU evictor are combined into one singleton SimpleCache under
 * cacheDir/media. The database and evictor providers are unscoped, so each injection gets a new
 * one.
 */
package app.di.factories

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton

@Module
object DatabaseModule {

  @Provides
  fun provideDatabaseProvider(
    @Named("NAMED_APP_CONTEXT") context: Context
  ) : DatabaseProvider = StandaloneDatabaseProvider(context)

  @Provides
  fun provideCacheEvictor(): LeastRecentlyUsedCacheEvictor {
    // 1024 * 1024 * 1000L is 1,048,576,000 bytes (1000 MiB). Past that size, the least recently
    // used cache entries are evicted; the L makes the product a Long.
    return LeastRecentlyUsedCacheEvictor(1024 * 1024 * 1000L)
  }

  @OptIn(UnstableApi::class)
  @Provides
  @Singleton
  fun provideSimpleCache(
    @Named("NAMED_APP_CONTEXT") context: Context,
    evictor: LeastRecentlyUsedCacheEvictor,
    databaseProvider: DatabaseProvider
  ): SimpleCache {
    // A directory can back only one open SimpleCache at a time, so the app graph keeps a single
    // instance on cacheDir/media.
    return SimpleCache(File(context.cacheDir, "media"), evictor, databaseProvider)
  }
}
