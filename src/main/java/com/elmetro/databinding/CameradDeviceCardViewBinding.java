/*
 * Gives typed access to the views of the camerad_device_card_view layout. inflate creates the tree
 * and passes it to bind. bind uses the root ConstraintLayout for braceletCardView, finds five
 * child views by id, and builds the holder only when all of them exist. The first absent id is
 * reported by name through BindingErrors.fail.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class CameradDeviceCardViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout braceletCardView;

  @NonNull
  public final ConstraintLayout clConnectedMain;

  @NonNull
  public final ImageView ivBraceletConnected;

  @NonNull
  public final LinearLayoutCompat llBraceletInfo;

  @NonNull
  public final LinearLayoutCompat llConectedStatus;

  @NonNull
  public final TextView tvConnected;

  private CameradDeviceCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout braceletCardView, @NonNull ConstraintLayout clConnectedMain,
      @NonNull ImageView ivBraceletConnected, @NonNull LinearLayoutCompat llBraceletInfo,
      @NonNull LinearLayoutCompat llConectedStatus, @NonNull TextView tvConnected) {
    this.rootView = rootView;
    this.braceletCardView = braceletCardView;
    this.clConnectedMain = clConnectedMain;
    this.ivBraceletConnected = ivBraceletConnected;
    this.llBraceletInfo = llBraceletInfo;
    this.llConectedStatus = llConectedStatus;
    this.tvConnected = tvConnected;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameradDeviceCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameradDeviceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching happens below and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.camerad_device_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameradDeviceCardViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error report below.
    int id;
    missingId: {
      // The cast comes before any id is assigned and has no null check, so a root of another type
      // throws ClassCastException rather than reaching the report.
      ConstraintLayout braceletCardView = (ConstraintLayout) rootView;

      // From here each id is set before its lookup, so a break leaves id naming the missing view;
      // for example, a missing llBraceletInfo is reported even though clConnectedMain and
      // ivBraceletConnected were found.
      id = R.id.clConnectedMain;
      ConstraintLayout clConnectedMain =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clConnectedMain == null) {
        break missingId;
      }

      id = R.id.ivBraceletConnected;
      ImageView ivBraceletConnected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBraceletConnected == null) {
        break missingId;
      }

      id = R.id.llBraceletInfo;
      LinearLayoutCompat llBraceletInfo =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBraceletInfo == null) {
        break missingId;
      }

      id = R.id.llConectedStatus;
      LinearLayoutCompat llConectedStatus =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llConectedStatus == null) {
        break missingId;
      }

      id = R.id.tvConnected;
      TextView tvConnected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      // rootView and braceletCardView receive the same object.
      return new CameradDeviceCardViewBinding((ConstraintLayout) rootView, braceletCardView,
          clConnectedMain, ivBraceletConnected, llBraceletInfo, llConectedStatus, tvConnected);
    }
    // Runs only after a break and turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns normally.
    return null;
  }
}
