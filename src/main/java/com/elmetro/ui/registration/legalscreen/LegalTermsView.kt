/*
 * Marker contract for the legal terms screen; it adds nothing to BaseView.
 */
package com.elmetro.ui.registration.legalscreen

import com.elmetro.ui.base.BaseView

interface LegalTermsView : BaseView
