/*
 * Binds the activity_seting_up_bracelet layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up nine child views by id, in a fixed order, and hands them
 * with the root to the private constructor. The instance only holds references that are set once
 * at construction, reached through getRoot and the public fields. If any lookup finds nothing,
 * construction is skipped and the failing id's resource name goes to BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetingUpBraceletBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to RelativeLayout, so a layout whose top
   * element has another type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnGetStarted;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final LinearLayout llWhatHappensNext;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatHappensNextTitle;

  /**
   * Private, so instances come only from bind, which passes each view after checking it for null.
   */
  private ActivitySetingUpBraceletBinding(@NonNull RelativeLayout rootView,
      @NonNull ElmetroButtonNormalBig btnGetStarted, @NonNull LinearLayout llButtonContainer,
      @NonNull LinearLayout llWhatHappensNext, @NonNull RelativeLayout rlContent,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription1, @NonNull TextView tvDescription2,
      @NonNull TextView tvTitle, @NonNull TextView tvWhatHappensNextTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.llButtonContainer = llButtonContainer;
    this.llWhatHappensNext = llWhatHappensNext;
    this.rlContent = rlContent;
    this.toolbar = toolbar;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
    this.tvWhatHappensNextTitle = tvWhatHappensNextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetingUpBraceletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetingUpBraceletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that form returns the parent instead of the
    // inflated root. parent only supplies layout params here, and attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.activity_seting_up_bracelet, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetingUpBraceletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this labeled block, skipping the return, so
    // control reaches the error path with id still holding the failing lookup's id. Example: if
    // tvDescription1 is absent, the five lookups before it succeed, id becomes
    // R.id.tvDescription1, and the later lookups never run.
    missingId: {
      id = R.id.btnGetStarted;
      ElmetroButtonNormalBig btnGetStarted = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.llWhatHappensNext;
      LinearLayout llWhatHappensNext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWhatHappensNext == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatHappensNextTitle;
      TextView tvWhatHappensNextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhatHappensNextTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. A view with a right id but a wrong type throws
      // ClassCastException at its cast instead of reaching the missing-id path.
      return new ActivitySetingUpBraceletBinding((RelativeLayout) rootView, btnGetStarted,
          llButtonContainer, llWhatHappensNext, rlContent, toolbar, tvDescription1, tvDescription2,
          tvTitle, tvWhatHappensNextTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies which id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
