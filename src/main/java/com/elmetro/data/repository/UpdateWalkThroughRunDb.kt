/*
 * Updates a walk-through entity through its DAO on the IO dispatcher.
 */
package com.elmetro.data.repository

import com.elmetro.data.db.entity.WalkThroughEntity

suspend fun RepositoryImpl.updateWalkThroughRunDb(walkThroughEntity: WalkThroughEntity) = runDbBlock { elmetroDatabase.walkThroughDao().updateWalkThrough(walkThroughEntity) }
