/*
 * Binds the dialog_legal_terms layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to seven public view fields. It covers a custom button, two ImageViews, a
 * LinearLayoutCompat and three TextViews. inflate creates the view tree and passes its root to
 * bind. bind resolves every id in order, and it creates the instance only when all seven are
 * present.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class DialogLegalTermsBinding {
  /**
   * Typed LinearLayout to match the cast in bind. getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElmetroButtonNormalBig btnAgree;

  /**
   * cbAgreement and cbUseOfElmetroDevice are held as ImageView, so any state they show has to be
   * driven by the caller through the image.
   */
  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final ImageView cbUseOfElmetroDevice;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final TextView tvNotDiagnostic;

  @NonNull
  public final TextView tvTechnicalIssueInfo;

  @NonNull
  public final TextView tvUseOfElmetro;

  private DialogLegalTermsBinding(@NonNull LinearLayout rootView,
      @NonNull ElmetroButtonNormalBig btnAgree, @NonNull ImageView cbAgreement,
      @NonNull ImageView cbUseOfElmetroDevice, @NonNull LinearLayoutCompat llTop,
      @NonNull TextView tvNotDiagnostic, @NonNull TextView tvTechnicalIssueInfo,
      @NonNull TextView tvUseOfElmetro) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.cbAgreement = cbAgreement;
    this.cbUseOfElmetroDevice = cbUseOfElmetroDevice;
    this.llTop = llTop;
    this.tvNotDiagnostic = tvNotDiagnostic;
    this.tvTechnicalIssueInfo = tvTechnicalIssueInfo;
    this.tvUseOfElmetro = tvUseOfElmetro;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLegalTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false, so
    // nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLegalTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and it is added to parent only through the addView below.
    // Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_legal_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLegalTermsBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btnAgree;
      // Needs an ElmetroButtonNormalBig or a subclass at this id. Another type throws here instead
      // of being reported.
      ElmetroButtonNormalBig btnAgree = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      ImageView cbAgreement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cbUseOfElmetroDevice;
      ImageView cbUseOfElmetroDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbUseOfElmetroDevice == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvNotDiagnostic;
      TextView tvNotDiagnostic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotDiagnostic == null) {
        break missingId;
      }

      id = R.id.tvTechnicalIssueInfo;
      TextView tvTechnicalIssueInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalIssueInfo == null) {
        break missingId;
      }

      id = R.id.tvUseOfElmetro;
      TextView tvUseOfElmetro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseOfElmetro == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. The root cast throws if rootView is not a
      // LinearLayout, so this binding cannot be used on a tree whose root has another type.
      return new DialogLegalTermsBinding((LinearLayout) rootView, btnAgree, cbAgreement,
          cbUseOfElmetroDevice, llTop, tvNotDiagnostic, tvTechnicalIssueInfo, tvUseOfElmetro);
    }
    // id identifies the lookup that broke out. If btnAgree and cbAgreement are found but
    // cbUseOfElmetroDevice is not, the message names R.id.cbUseOfElmetroDevice.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
