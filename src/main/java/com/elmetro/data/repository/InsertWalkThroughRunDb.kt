/*
 * Inserts a walk-through entity through its DAO on the IO dispatcher.
 */
package com.elmetro.data.repository

import com.elmetro.data.db.entity.WalkThroughEntity

suspend fun RepositoryImpl.insertWalkThroughRunDb(walkThroughEntity: WalkThroughEntity) = runDbBlock { elmetroDatabase.walkThroughDao().insertWalkThrough(walkThroughEntity) }
