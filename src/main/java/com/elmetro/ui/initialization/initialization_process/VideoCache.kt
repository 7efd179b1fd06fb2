/*
 * Supplies one shared Media3 data-source factory that serves media from an on-disk cache in the
 * app's cache directory and fetches over HTTP when the cache has no data. The cache and the
 * factory are each built lazily under locks on the same object monitor, and
 * getCacheDataSourceFactory creates the cache while already holding that lock, which is allowed
 * because the lock is reentrant. After the first call, every later call returns the same factory
 * whatever Context it is given.
 */
package com.elmetro.ui.initialization.initialization_process

import android.content.Context

import java.io.File

import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.DataSource

object VideoCache {
    /**
     * Volatile so that a thread reading outside the lock sees the fully assigned reference.
     */
    @Volatile private var cache: SimpleCache? = null
    @Volatile private var dataSourceFactory: DataSource.Factory? = null

    // Double-checked locking: the cache is created once and then reused
    private fun getOrCreateCache(context: Context): Cache {
        cache?.let { return it }
        synchronized(this) {
            // Checked again under the lock because another thread may have built the cache while
            // this one was waiting.
            cache?.let { return it }
            val cacheDir = File(context.cacheDir, "video_media_cache")
            // This evictor never removes entries, so cached media stays until the directory is
            // cleared.
            val evictor = NoOpCacheEvictor()
            val databaseProvider = StandaloneDatabaseProvider(context.applicationContext)
            // Media3 allows only one SimpleCache per folder and throws on a second, which is why
            // the single instance is kept.
            val newCache = SimpleCache(cacheDir, evictor, databaseProvider)
            cache = newCache
            return newCache
        }
    }

    fun getCacheDataSourceFactory(context: Context): DataSource.Factory {
        dataSourceFactory?.let { return it }
        synchronized(this) {
            dataSourceFactory?.let { return it }
            val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            // Connect and read timeouts are each 8000 ms, which is 8 seconds.
            httpDataSourceFactory.setConnectTimeoutMs(8000)
            httpDataSourceFactory.setReadTimeoutMs(8000)
            httpDataSourceFactory.setAllowCrossProtocolRedirects(true)
            // Cache-backed factory reading through to the upstream factory above
            val factory = CacheDataSource.Factory()
            factory.setCacheKeyFactory(CacheKeyFactory.DEFAULT)
            factory.setCache(getOrCreateCache(context))
            factory.setUpstreamDataSourceFactory(httpDataSourceFactory)
            // If a cache read fails, the request reads from the HTTP source for the rest of the
            // request.
            factory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

            dataSourceFactory = factory
            return factory
        }
    }
}
