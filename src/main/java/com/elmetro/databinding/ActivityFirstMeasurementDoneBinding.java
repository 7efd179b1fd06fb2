/*
 * Holds typed references to the views of the activity_first_measurement_done layout, so calling
 * code can reach them without doing its own lookups. Either inflate overload creates the layout
 * and passes its root to bind. A caller that already has an inflated root can call bind directly.
 * bind looks up each of the twenty-two required children by resource id in a fixed order and
 * builds the holder only when every one is found; all fields are final and set once in the private
 * constructor. When a lookup returns null, bind stops at that view and passes a message naming its
 * resource id to BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityFirstMeasurementDoneBinding {
  /**
   * Root of the inflated layout; bind casts the view it was given to ConstraintLayout, so this is
   * that same object, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackOverlay;

  @NonNull
  public final ElmetroButtonNormalBig btnContinue;

  @NonNull
  public final ImageView cbCardiacEvent;

  @NonNull
  public final ImageView cbCaregiver;

  @NonNull
  public final ImageView cbHypertensionHistory;

  @NonNull
  public final ImageView cbKidneyProblem;

  @NonNull
  public final ImageView cbOptimizeHealth;

  @NonNull
  public final ImageView cbOther;

  @NonNull
  public final ImageView cbStroke;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCardiacEvent;

  @NonNull
  public final RelativeLayout rlCaregiver;

  @NonNull
  public final RelativeLayout rlHypertensionHistory;

  @NonNull
  public final RelativeLayout rlKidneyProblem;

  @NonNull
  public final RelativeLayout rlOptimizeHealth;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlStroke;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTakeBlood;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityFirstMeasurementDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackOverlay, @NonNull ElmetroButtonNormalBig btnContinue,
      @NonNull ImageView cbCardiacEvent, @NonNull ImageView cbCaregiver,
      @NonNull ImageView cbHypertensionHistory, @NonNull ImageView cbKidneyProblem,
      @NonNull ImageView cbOptimizeHealth, @NonNull ImageView cbOther, @NonNull ImageView cbStroke,
      @NonNull View divider, @NonNull View divider1, @NonNull FrameLayout flLoading,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlCardiacEvent,
      @NonNull RelativeLayout rlCaregiver, @NonNull RelativeLayout rlHypertensionHistory,
      @NonNull RelativeLayout rlKidneyProblem, @NonNull RelativeLayout rlOptimizeHealth,
      @NonNull RelativeLayout rlOther, @NonNull RelativeLayout rlStroke, @NonNull TextView title,
      @NonNull TextView tvTakeBlood) {
    this.rootView = rootView;
    this.blackOverlay = blackOverlay;
    this.btnContinue = btnContinue;
    this.cbCardiacEvent = cbCardiacEvent;
    this.cbCaregiver = cbCaregiver;
    this.cbHypertensionHistory = cbHypertensionHistory;
    this.cbKidneyProblem = cbKidneyProblem;
    this.cbOptimizeHealth = cbOptimizeHealth;
    this.cbOther = cbOther;
    this.cbStroke = cbStroke;
    this.divider = divider;
    this.divider1 = divider1;
    this.flLoading = flLoading;
    this.progressBar = progressBar;
    this.rlCardiacEvent = rlCardiacEvent;
    this.rlCaregiver = rlCaregiver;
    this.rlHypertensionHistory = rlHypertensionHistory;
    this.rlKidneyProblem = rlKidneyProblem;
    this.rlOptimizeHealth = rlOptimizeHealth;
    this.rlOther = rlOther;
    this.rlStroke = rlStroke;
    this.title = title;
    this.tvTakeBlood = tvTakeBlood;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstMeasurementDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no layout parameters from a
    // container; the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstMeasurementDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent instead
    // of the new root, and bind needs the root; parent is still passed so the root gets layout
    // parameters for it.
    View root = inflater.inflate(R.layout.activity_first_measurement_done, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Runs after the attach, so a missing view is reported only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFirstMeasurementDoneBinding bind(@NonNull View rootView) {
    // Set just before each lookup and read after the block, so a break leaves it holding the id of
    // exactly the view that was not found.
    int id;
    // Labelled block used for early exit: any null lookup breaks to the error path below, and
    // reaching the return inside it means every view was found.
    missingId: {
      id = R.id.blackOverlay;
      // ViewBindings.findChildViewById searches within the children of rootView and returns null
      // when nothing there has the id; the root itself is not matched.
      View blackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlay == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // The cast assumes the view with this id is an ElmetroButtonNormalBig; a view of another
      // class under the same id throws ClassCastException instead of reaching the missing-id path,
      // and the same holds for every cast lookup below.
      ElmetroButtonNormalBig btnContinue = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbCardiacEvent;
      ImageView cbCardiacEvent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbCardiacEvent == null) {
        break missingId;
      }

      id = R.id.cbCaregiver;
      ImageView cbCaregiver = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbCaregiver == null) {
        break missingId;
      }

      id = R.id.cbHypertensionHistory;
      ImageView cbHypertensionHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbHypertensionHistory == null) {
        break missingId;
      }

      id = R.id.cbKidneyProblem;
      ImageView cbKidneyProblem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbKidneyProblem == null) {
        break missingId;
      }

      id = R.id.cbOptimizeHealth;
      ImageView cbOptimizeHealth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbOptimizeHealth == null) {
        break missingId;
      }

      id = R.id.cbOther;
      ImageView cbOther = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.cbStroke;
      ImageView cbStroke = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbStroke == null) {
        break missingId;
      }

      id = R.id.divider;
      // Both dividers are kept as plain View, so any view class under these ids is accepted
      // without a cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlCardiacEvent;
      RelativeLayout rlCardiacEvent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCardiacEvent == null) {
        break missingId;
      }

      id = R.id.rlCaregiver;
      RelativeLayout rlCaregiver = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCaregiver == null) {
        break missingId;
      }

      id = R.id.rlHypertensionHistory;
      RelativeLayout rlHypertensionHistory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHypertensionHistory == null) {
        break missingId;
      }

      id = R.id.rlKidneyProblem;
      RelativeLayout rlKidneyProblem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlKidneyProblem == null) {
        break missingId;
      }

      id = R.id.rlOptimizeHealth;
      RelativeLayout rlOptimizeHealth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOptimizeHealth == null) {
        break missingId;
      }

      id = R.id.rlOther;
      RelativeLayout rlOther = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rlStroke;
      RelativeLayout rlStroke = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStroke == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTakeBlood;
      TextView tvTakeBlood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTakeBlood == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the cast still requires the
      // layout's root to be a ConstraintLayout, and any other root class throws ClassCastException
      // here.
      return new ActivityFirstMeasurementDoneBinding((ConstraintLayout) rootView, blackOverlay,
          btnContinue, cbCardiacEvent, cbCaregiver, cbHypertensionHistory, cbKidneyProblem,
          cbOptimizeHealth, cbOther, cbStroke, divider, divider1, flLoading, progressBar,
          rlCardiacEvent, rlCaregiver, rlHypertensionHistory, rlKidneyProblem, rlOptimizeHealth,
          rlOther, rlStroke, title, tvTakeBlood);
    }
    // Example: if every view up to rlStroke is present but title is missing, id still equals
    // R.id.title, getResourceName turns it into its "package:type/entry" name, and tvTakeBlood is
    // never checked, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The concatenated message is the only information handed over; what fail does with it is
    // decided outside this class.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally, in which case bind yields null and no holder is
    // created.
    return null;
  }
}
