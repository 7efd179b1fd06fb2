/*
 * Base for interactors: invoking an instance runs its execute on the parameters.
 */
package com.elmetro.domain.interactor

abstract class UseCase<R, in Params> {

    suspend operator fun invoke(params: Params): R {
        return execute(params)
    }

    abstract suspend fun execute(params: Params): R
}
