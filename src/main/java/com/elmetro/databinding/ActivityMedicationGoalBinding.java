/*
 * Wraps the medication-goal layout in an object with one typed final field per required child
 * view. The inflate overloads produce the view tree and pass it to bind. bind looks up
 * twenty-three ids in a fixed order and fails on the first absent one; otherwise it feeds the
 * results, with the root, to the private constructor. The fields are public and final, so callers
 * read the same view references for the life of the object, and getRoot returns the top-level
 * ConstraintLayout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.custom_component.SavingInfoModal;
import com.elmetro.ui.custom_component.subscription.UnlockMedicationCard;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityMedicationGoalBinding implements ViewBinding {
  /**
   * Private so that the root is reached only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so its lookup in bind has no cast and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View blackOverlay;

  @NonNull
  public final ElmetroButtonNormalBig btnAddMedicationReminder;

  @NonNull
  public final ElmetroButtonNormalBig btnContinue;

  /**
   * Typed TextView, so the cast in bind accepts any TextView subclass found under this id,
   * including a Button.
   */
  @NonNull
  public final TextView btnSetupLater;

  @NonNull
  public final TextView btnSkipMedication;

  @NonNull
  public final View divider;

  /**
   * A separate id from divider; both are plain Views, and each must be present or bind throws.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBandIcon;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSubscription;

  @NonNull
  public final RelativeLayout rlAddMedication;

  /**
   * Declared as LinearLayoutCompat, so the view under this id must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat rlBottomPart;

  @NonNull
  public final RelativeLayout rlHasSubscriptionButtons;

  @NonNull
  public final RecyclerView rvMedications;

  /**
   * Custom component type; the view placed under this id must be a SavingInfoModal or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final SavingInfoModal savingModal;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvGoalsCounter;

  @NonNull
  public final TextView tvHeaderButton;

  /**
   * Last in lookup order, so it is searched only after all twenty-two earlier views were found.
   */
  @NonNull
  public final UnlockMedicationCard unlockMedicationCard;

  @NonNull
  public static ActivityMedicationGoalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);}

  @NonNull
  public static ActivityMedicationGoalBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout itself. The
    // parent only supplies layout params, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_medication_goal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {parent.addView(root);}
    return bind(root);}

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;}

  /**
   * Only bind calls this constructor, with twenty-four arguments in this exact order. Swapping two
   * of the same type, such as the two dividers or the two progress bars, would still compile but
   * point the fields at the wrong views.
   */
  private ActivityMedicationGoalBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View blackOverlay,
      @NonNull ElmetroButtonNormalBig btnAddMedicationReminder,
      @NonNull ElmetroButtonNormalBig btnContinue,
      @NonNull TextView btnSetupLater,
      @NonNull TextView btnSkipMedication,
      @NonNull View divider, @NonNull View divider0,
      @NonNull FrameLayout flLoading,
      @NonNull ImageView ivBandIcon,
      @NonNull ImageView ivPlus,
      @NonNull NestedScrollView mainScrollView,
      @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSubscription,
      @NonNull RelativeLayout rlAddMedication,
      @NonNull LinearLayoutCompat rlBottomPart,
      @NonNull RelativeLayout rlHasSubscriptionButtons,
      @NonNull RecyclerView rvMedications,
      @NonNull SavingInfoModal savingModal,
      @NonNull TextView title,
      @NonNull TextView tvGoals,
      @NonNull TextView tvGoalsCounter,
      @NonNull TextView tvHeaderButton,
      @NonNull UnlockMedicationCard unlockMedicationCard) {
    this.rootView = rootView;
    this.blackOverlay = blackOverlay;
    this.btnAddMedicationReminder = btnAddMedicationReminder;
    this.btnContinue = btnContinue;
    this.btnSetupLater = btnSetupLater;
    this.btnSkipMedication = btnSkipMedication;
    this.divider = divider;
    this.divider0 = divider0;
    this.flLoading = flLoading;
    this.ivBandIcon = ivBandIcon;
    this.ivPlus = ivPlus;
    this.mainScrollView = mainScrollView;
    this.progressBar = progressBar;
    this.progressBarSubscription = progressBarSubscription;
    this.rlAddMedication = rlAddMedication;
    this.rlBottomPart = rlBottomPart;
    this.rlHasSubscriptionButtons = rlHasSubscriptionButtons;
    this.rvMedications = rvMedications;
    this.savingModal = savingModal;
    this.title = title;
    this.tvGoals = tvGoals;
    this.tvGoalsCounter = tvGoalsCounter;
    this.tvHeaderButton = tvHeaderButton;
    this.unlockMedicationCard = unlockMedicationCard;
  }

  @NonNull
  public static ActivityMedicationGoalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Control leaves this block early only through break, so any code after it runs only for a
    // missing view, and id then names that view.
    missingId: {
      id = R.id.blackOverlay;
      // findChildViewById searches rootView's descendants; null means no descendant carries this
      // id.
      View blackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlay == null) {
        break missingId;
      }

      id = R.id.btnAddMedicationReminder;
      // Each cast matches the declared field type; a view of another class under the id throws
      // ClassCastException rather than breaking out.
      ElmetroButtonNormalBig btnAddMedicationReminder = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnAddMedicationReminder == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      ElmetroButtonNormalBig btnContinue = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSetupLater;
      TextView btnSetupLater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetupLater == null) {
        break missingId;
      }

      id = R.id.btnSkipMedication;
      TextView btnSkipMedication = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkipMedication == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ivBandIcon;
      ImageView ivBandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBandIcon == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      // NestedScrollView here is the androidx.core class, so a framework ScrollView under this id
      // would fail the cast.
      NestedScrollView mainScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarSubscription;
      // A second ProgressBar with its own id; its lookup is independent of progressBar above, and
      // both must be present.
      ProgressBar progressBarSubscription = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarSubscription == null) {
        break missingId;
      }

      id = R.id.rlAddMedication;
      RelativeLayout rlAddMedication = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddMedication == null) {
        break missingId;
      }

      id = R.id.rlBottomPart;
      LinearLayoutCompat rlBottomPart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomPart == null) {
        break missingId;
      }

      id = R.id.rlHasSubscriptionButtons;
      RelativeLayout rlHasSubscriptionButtons = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHasSubscriptionButtons == null) {
        break missingId;
      }

      id = R.id.rvMedications;
      // Only the RecyclerView itself is bound; its adapter and items are not touched here.
      RecyclerView rvMedications = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = R.id.savingModal;
      SavingInfoModal savingModal = (SavingInfoModal) ViewBindings.findChildViewById(rootView, id);
      if (savingModal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      TextView tvGoals = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvGoalsCounter;
      TextView tvGoalsCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsCounter == null) {
        break missingId;
      }

      id = R.id.tvHeaderButton;
      TextView tvHeaderButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderButton == null) {
        break missingId;
      }

      id = R.id.unlockMedicationCard;
      UnlockMedicationCard unlockMedicationCard = (UnlockMedicationCard) ViewBindings.findChildViewById(rootView, id);
      if (unlockMedicationCard == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast needs the layout's top
      // element to be a ConstraintLayout.
      return new ActivityMedicationGoalBinding((ConstraintLayout) rootView, blackOverlay,
          btnAddMedicationReminder, btnContinue, btnSetupLater, btnSkipMedication, divider, divider0,
          flLoading, ivBandIcon, ivPlus, mainScrollView, progressBar, progressBarSubscription,
          rlAddMedication, rlBottomPart, rlHasSubscriptionButtons, rvMedications, savingModal,
          title, tvGoals, tvGoalsCounter, tvHeaderButton, unlockMedicationCard);
    }
    // Converts the id of the first missing view into its resource name for the message; the views
    // searched before it were found, and those after it were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
