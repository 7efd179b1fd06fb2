/*
 * Reads the walk-through record for a username hash and converts it straight to the domain model.
 */
package com.elmetro.data.repository

import com.elmetro.domain.model.WalkThrough

internal suspend fun RepositoryImpl.getWalkThroughRunDb(usernameHash: String): WalkThrough {
    return elmetroDatabase.walkThroughDao().getWalkThroughFor(usernameHash).toWalkThrough()
}
