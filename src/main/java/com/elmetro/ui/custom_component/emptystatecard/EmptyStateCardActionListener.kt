/*
 * Callback the empty-state cards invoke when their action button is tapped.
 */
package com.elmetro.ui.custom_component.emptystatecard

interface EmptyStateCardActionListener {
    fun onActionButtonClicked()
}
