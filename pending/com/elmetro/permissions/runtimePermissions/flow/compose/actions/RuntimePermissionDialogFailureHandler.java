/*
 * Adapts a permission action's dialog-failure callback to a Kotlin one-argument function, so a
 * single class serves two action types. The constructor stores the action and a selector, and
 * invoke passes the incoming Throwable to the matching static clear method.
 */
package com.elmetro.permissions.runtimePermissions.flow.compose.actions;

import com.elmetro.permissions.flow.PermissionFlow;

import kotlin.jvm.functions.Function1;

public final class RuntimePermissionDialogFailureHandler implements Function1 {
   public final PermissionFlow.Action action;
   public final int classId;

   public RuntimePermissionDialogFailureHandler(PermissionFlow.Action action, int classId) {
      this.classId = classId;
      this.action = action;
   }

   // classId selects which action's dialog callback this instance forwards to
   @Override
   public final Object invoke(Object cause) {
      int classId = this.classId;
      PermissionFlow.Action it = action;
      // Only 0 chooses the settings-dialog path; every other value, such as 1 or -5, falls to the
      // rationale path. The action must match that choice, or its cast throws ClassCastException.
      switch (classId) {
         case 0:
            return OpenSettingsAppForRuntimePermissionActionInCompose$setupOpenSettingsDialog$1.clearSettingsDialogRequest(
                    (OpenSettingsAppForRuntimePermissionActionInCompose) it, (Throwable)cause);
         default:
            return RequestRuntimePermissionActionInCompose$setupRationaleDialog$1.clearRationaleDialogRequest(
                    (RequestRuntimePermissionActionInCompose) it, (Throwable)cause);
      }
   }
}
