/*
 * Passed to configure, so a block can run against the flow and set the initial context.
 */
package com.elmetro.permissions.flow

class PermissionFlowConfiguration<CurrentFlow : PermissionFlow>(
    private val currentFlow: CurrentFlow,
) {
    lateinit var initialContext: PermissionFlowContext

    fun define(block: CurrentFlow.() -> Unit) {
        currentFlow.block()
    }
}
