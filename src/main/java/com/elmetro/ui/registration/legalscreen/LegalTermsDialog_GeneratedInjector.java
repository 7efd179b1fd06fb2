/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected members of a LegalTermsDialog.
 */
package com.elmetro.ui.registration.legalscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegalTermsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegalTermsDialog_GeneratedInjector {
  void injectLegalTermsDialog(LegalTermsDialog legalTermsDialog);
}
