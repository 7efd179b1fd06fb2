/*
 * Lets one Function1 class serve as either of two updates of the user profile edit state, picked
 * by the index given at construction.
 */
package com.elmetro.uiCompose.screens.userProfile.edit;

import kotlin.jvm.functions.Function1;

// Applies one of the state updates, chosen by index.
public final class EditUserProfileStateLambda implements Function1 {
  public final int index;

  public EditUserProfileStateLambda(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object state) {
    switch(this.index) {
      case 0:
          return EditUserProfileViewModel$save$2.setSavedStep((EditUserProfileState) state);
      // Every index except 0 takes this branch.
      default:
          return EditUserProfileViewModel$save$2.setSavingIdle((EditUserProfileState) state);
    }
  }
}
