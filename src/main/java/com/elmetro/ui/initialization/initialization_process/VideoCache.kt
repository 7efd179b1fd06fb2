package com.elmetro.ui.initialization.initialization_process

import android.content.Context

import java.io.File

import unnamed.aj3
import unnamed.d8a
import unnamed.ep7
import unnamed.fi2
import unnamed.qf7
import unnamed.rf4
import unnamed.ym0
import unnamed.ym1

/**
 * Both fields are volatile so a thread on the unlocked fast path sees a fully built instance,
 * never a partly set one.
 */
object VideoCache {
    @Volatile private var cache: qf7? = null
    @Volatile private var dataSourceFactory: ym1? = null

    // Double-checked locking: the cache is created once and then reused
    private fun getOrCreateCache(context: Context): ym0 {
        cache?.let { return it }
        synchronized(this) {
            cache?.let { return it }
            val cacheDir = File(context.cacheDir, "video_media_cache")
            val evictor = rf4()
            // Only the application context is passed on, so this process-wide object never
            // receives an Activity.
            val databaseProvider = ep7(context.applicationContext, "exoplayer_internal.db", null, 1)
            val newCache = qf7(cacheDir, evictor, databaseProvider)
            cache = newCache
            return newCache
        }
    }

    /**
     * The first caller's context decides the cache directory; later calls return the same factory
     * and ignore their context.
     */
    fun getCacheDataSourceFactory(context: Context): ym1 {
        dataSourceFactory?.let { return it }
        synchronized(this) {
            dataSourceFactory?.let { return it }
            val httpDataSourceFactory = aj3()
            httpDataSourceFactory.a = 8000
            httpDataSourceFactory.b = 8000
            httpDataSourceFactory.c = true
            // Cache-backed factory reading through to the upstream factory above
            val factory = d8a()
            factory.c = fi2(3, false)
            // Runs while holding the lock on this object; synchronized is reentrant, so the nested
            // lock in getOrCreateCache does not deadlock.
            factory.b = getOrCreateCache(context)
            factory.d = httpDataSourceFactory
            factory.a = 2
            dataSourceFactory = factory
            return factory
        }
    }
}
