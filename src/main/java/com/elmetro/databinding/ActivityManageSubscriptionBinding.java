/*
 * Holds typed references to the views of the activity_manage_subscription layout so callers can
 * reach them without their own findViewById calls. Either inflate method builds the view tree from
 * that layout and hands its root to bind. bind looks up each required child by ID, casts it to its
 * declared type, and wraps the included toolbar in its own binding. If every lookup succeeds, bind
 * passes all results to the private constructor, which stores them in final fields; the first ID
 * not found stops the lookups and is reported by resource name through BindingErrors.fail.
 * Instances hold no other state and nothing changes after construction.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;
import com.elmetro.ui.custom_component.subscription.manage.ActiveSubscriptionInfoView;
import com.elmetro.ui.custom_component.subscription.manage.NoActiveSubscriptionCard;
import com.elmetro.ui.custom_component.subscription.manage.NoRenewSubscriptionCard;
import com.elmetro.ui.custom_component.subscription.manage.SubscriptionBenefitsView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ActivityManageSubscriptionBinding {
    /**
     * Root of the inflated layout, exposed through getRoot. bind casts whatever view it is given
     * to FrameLayout, so the layout's top element must be a FrameLayout or that cast throws
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every public view field is set once by the constructor from a lookup that bind has already
     * null-checked, so none is null once a binding exists. The declared type must match the class
     * used in the layout, or the cast in bind throws.
     */
    @NonNull
    public final ActiveSubscriptionInfoView activeSubscriptionCard;

    /**
     * A nested binding rather than a View: bind finds the include's root by ID and passes it to
     * CollapsableToolbarLayoutBinding.bind, so the toolbar's own children are reached through this
     * object.
     */
    @NonNull
    public final CollapsableToolbarLayoutBinding elmetroToolbar;

    @NonNull
    public final View appBarDivider;

    @NonNull
    public final View blackOverlay;

    @NonNull
    public final ElmetroButtonNormalBig btnManageMySubscription;

    @NonNull
    public final ElmetroButtonNormalBig btnPromoCode;

    @NonNull
    public final ElmetroButtonNormalBig btnSubscribe;

    @NonNull
    public final TextView btnUnsubscribe;

    @NonNull
    public final FrameLayout flButtons;

    @NonNull
    public final FrameLayout flLoading;

    @NonNull
    public final SubscriptionBenefitsView g1BenefitsActiveSub;

    @NonNull
    public final NoRenewSubscriptionCard g1TrialCard;

    @NonNull
    public final SubscriptionBenefitsView grantedBenefitsActiveSub;

    @NonNull
    public final NoRenewSubscriptionCard grantedCard;

    @NonNull
    public final LinearLayoutCompat llActiveSubscription;

    @NonNull
    public final LinearLayoutCompat llG1Trial;

    @NonNull
    public final LinearLayoutCompat llGranted;

    @NonNull
    public final LinearLayoutCompat llNoRenewSubscription;

    @NonNull
    public final LinearLayoutCompat llNoSubscription;

    @NonNull
    public final LinearLayout llSubscribe;

    @NonNull
    public final LinearLayout llSubscriptionBenefitsNewUser;

    @NonNull
    public final LinearLayout llSubscriptionBenefitsOldUser;

    @NonNull
    public final NoActiveSubscriptionCard noActiveSubscriptionCard;

    @NonNull
    public final NoRenewSubscriptionCard noRenewSubscriptionCard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SubscriptionBenefitsView subscriptionBenefitsActiveSub;

    @NonNull
    public final SubscriptionBenefitsView subscriptionBenefitsNoRenewSub;

    @NonNull
    public final TextView tvCollapsablePivotTitle;

    @NonNull
    public final TextView tvExpirationDate;

    @NonNull
    public final TextView tvExpirationDateGranted;

    /**
     * Private so that instances come only from bind, which calls it after every required view has
     * been found; it stores each argument as given without checking it.
     */
    private ActivityManageSubscriptionBinding(@NonNull FrameLayout rootView,
            @NonNull ActiveSubscriptionInfoView activeSubscriptionCard,
            @NonNull CollapsableToolbarLayoutBinding elmetroToolbar, @NonNull View appBarDivider,
            @NonNull View blackOverlay, @NonNull ElmetroButtonNormalBig btnManageMySubscription,
            @NonNull ElmetroButtonNormalBig btnPromoCode, @NonNull ElmetroButtonNormalBig btnSubscribe,
            @NonNull TextView btnUnsubscribe, @NonNull FrameLayout flButtons,
            @NonNull FrameLayout flLoading, @NonNull SubscriptionBenefitsView g1BenefitsActiveSub,
            @NonNull NoRenewSubscriptionCard g1TrialCard,
            @NonNull SubscriptionBenefitsView grantedBenefitsActiveSub,
            @NonNull NoRenewSubscriptionCard grantedCard,
            @NonNull LinearLayoutCompat llActiveSubscription,
            @NonNull LinearLayoutCompat llG1Trial, @NonNull LinearLayoutCompat llGranted,
            @NonNull LinearLayoutCompat llNoRenewSubscription,
            @NonNull LinearLayoutCompat llNoSubscription, @NonNull LinearLayout llSubscribe,
            @NonNull LinearLayout llSubscriptionBenefitsNewUser,
            @NonNull LinearLayout llSubscriptionBenefitsOldUser,
            @NonNull NoActiveSubscriptionCard noActiveSubscriptionCard,
            @NonNull NoRenewSubscriptionCard noRenewSubscriptionCard,
            @NonNull ProgressBar progressBar,
            @NonNull SubscriptionBenefitsView subscriptionBenefitsActiveSub,
            @NonNull SubscriptionBenefitsView subscriptionBenefitsNoRenewSub,
            @NonNull TextView tvCollapsablePivotTitle, @NonNull TextView tvExpirationDate,
            @NonNull TextView tvExpirationDateGranted) {
        this.rootView = rootView;
        // Parameters are positional and many share a type (several SubscriptionBenefitsView,
        // NoRenewSubscriptionCard and TextView arguments), so swapping two same-typed arguments in
        // bind's constructor call would still compile but wire the wrong views to these fields.
        this.activeSubscriptionCard = activeSubscriptionCard;
        this.elmetroToolbar = elmetroToolbar;
        this.appBarDivider = appBarDivider;
        this.blackOverlay = blackOverlay;
        this.btnManageMySubscription = btnManageMySubscription;
        this.btnPromoCode = btnPromoCode;
        this.btnSubscribe = btnSubscribe;
        this.btnUnsubscribe = btnUnsubscribe;
        this.flButtons = flButtons;
        this.flLoading = flLoading;
        this.g1BenefitsActiveSub = g1BenefitsActiveSub;
        this.g1TrialCard = g1TrialCard;
        this.grantedBenefitsActiveSub = grantedBenefitsActiveSub;
        this.grantedCard = grantedCard;
        this.llActiveSubscription = llActiveSubscription;
        this.llG1Trial = llG1Trial;
        this.llGranted = llGranted;
        this.llNoRenewSubscription = llNoRenewSubscription;
        this.llNoSubscription = llNoSubscription;
        this.llSubscribe = llSubscribe;
        this.llSubscriptionBenefitsNewUser = llSubscriptionBenefitsNewUser;
        this.llSubscriptionBenefitsOldUser = llSubscriptionBenefitsOldUser;
        this.noActiveSubscriptionCard = noActiveSubscriptionCard;
        this.noRenewSubscriptionCard = noRenewSubscriptionCard;
        this.progressBar = progressBar;
        this.subscriptionBenefitsActiveSub = subscriptionBenefitsActiveSub;
        this.subscriptionBenefitsNoRenewSub = subscriptionBenefitsNoRenewSub;
        this.tvCollapsablePivotTitle = tvCollapsablePivotTitle;
        this.tvExpirationDate = tvExpirationDate;
        this.tvExpirationDateGranted = tvExpirationDateGranted;
    }

    @NonNull
    public FrameLayout getRoot() {
        // Returns the same view that was passed to bind. After inflate with attachToParent false,
        // this is the view to hand to setContentView or add to a container.
        return rootView;
    }

    @NonNull
    public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and is not
        // attached anywhere; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent is still
        // passed so the inflater can build LayoutParams for the root from it, and attachment
        // happens only through the explicit addView below, so the view is added once.
        View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the lookups happen on a tree that may already sit inside
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityManageSubscriptionBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the ID whose
        // lookup failed, which the code after the block turns into a resource name.
        int id;
        // Lookups run in a fixed order and the first null ends the block, so only the first
        // missing view is reported and later lookups are not attempted. For example, if
        // btnPromoCode is absent, id equals R.id.btnPromoCode at the break and the message names
        // that ID even if later views are also missing.
        missingId: {
            id = R.id.activeSubscriptionCard;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when none has the ID. A view that has the right ID but another class
            // makes this cast throw ClassCastException instead of reaching the missing-ID path.
            ActiveSubscriptionInfoView activeSubscriptionCard = (ActiveSubscriptionInfoView) ViewBindings.findChildViewById(rootView, id);
            if (activeSubscriptionCard == null) {
                break missingId;
            }

            id = R.id.elmetroToolbar;
            // Kept as a plain View because the type of the include's root is handled by the nested
            // binding.
            View elmetroToolbar = ViewBindings.findChildViewById(rootView, id);
            if (elmetroToolbar == null) {
                break missingId;
            }
            // Runs right after the include's root is found and before the remaining lookups, so
            // the toolbar binding is built at this point in the sequence.
            CollapsableToolbarLayoutBinding binding_elmetroToolbar = CollapsableToolbarLayoutBinding.bind(elmetroToolbar);

            id = R.id.appBarDivider;
            View appBarDivider = ViewBindings.findChildViewById(rootView, id);
            if (appBarDivider == null) {
                break missingId;
            }

            id = R.id.blackOverlay;
            View blackOverlay = ViewBindings.findChildViewById(rootView, id);
            if (blackOverlay == null) {
                break missingId;
            }

            id = R.id.btnManageMySubscription;
            ElmetroButtonNormalBig btnManageMySubscription = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
            if (btnManageMySubscription == null) {
                break missingId;
            }

            id = R.id.btnPromoCode;
            ElmetroButtonNormalBig btnPromoCode = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
            if (btnPromoCode == null) {
                break missingId;
            }

            id = R.id.btnSubscribe;
            ElmetroButtonNormalBig btnSubscribe = (ElmetroButtonNormalBig) ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

            id = R.id.btnUnsubscribe;
            TextView btnUnsubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnUnsubscribe == null) {
                break missingId;
            }

            id = R.id.flButtons;
            FrameLayout flButtons = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flButtons == null) {
                break missingId;
            }

            id = R.id.flLoading;
            FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.g1BenefitsActiveSub;
            SubscriptionBenefitsView g1BenefitsActiveSub = (SubscriptionBenefitsView) ViewBindings.findChildViewById(rootView, id);
            if (g1BenefitsActiveSub == null) {
                break missingId;
            }

            id = R.id.g1TrialCard;
            NoRenewSubscriptionCard g1TrialCard = (NoRenewSubscriptionCard) ViewBindings.findChildViewById(rootView, id);
            if (g1TrialCard == null) {
                break missingId;
            }

            id = R.id.grantedBenefitsActiveSub;
            SubscriptionBenefitsView grantedBenefitsActiveSub = (SubscriptionBenefitsView) ViewBindings.findChildViewById(rootView, id);
            if (grantedBenefitsActiveSub == null) {
                break missingId;
            }

            id = R.id.grantedCard;
            NoRenewSubscriptionCard grantedCard = (NoRenewSubscriptionCard) ViewBindings.findChildViewById(rootView, id);
            if (grantedCard == null) {
                break missingId;
            }

            id = R.id.llActiveSubscription;
            LinearLayoutCompat llActiveSubscription = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llActiveSubscription == null) {
                break missingId;
            }

            id = R.id.llG1Trial;
            LinearLayoutCompat llG1Trial = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llG1Trial == null) {
                break missingId;
            }

            id = R.id.llGranted;
            LinearLayoutCompat llGranted = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llGranted == null) {
                break missingId;
            }

            id = R.id.llNoRenewSubscription;
            LinearLayoutCompat llNoRenewSubscription = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llNoRenewSubscription == null) {
                break missingId;
            }

            id = R.id.llNoSubscription;
            LinearLayoutCompat llNoSubscription = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llNoSubscription == null) {
                break missingId;
            }

            id = R.id.llSubscribe;
            LinearLayout llSubscribe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSubscribe == null) {
                break missingId;
            }

            id = R.id.llSubscriptionBenefitsNewUser;
            LinearLayout llSubscriptionBenefitsNewUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSubscriptionBenefitsNewUser == null) {
                break missingId;
            }

            id = R.id.llSubscriptionBenefitsOldUser;
            LinearLayout llSubscriptionBenefitsOldUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSubscriptionBenefitsOldUser == null) {
                break missingId;
            }

            id = R.id.noActiveSubscriptionCard;
            NoActiveSubscriptionCard noActiveSubscriptionCard = (NoActiveSubscriptionCard) ViewBindings.findChildViewById(rootView, id);
            if (noActiveSubscriptionCard == null) {
                break missingId;
            }

            id = R.id.noRenewSubscriptionCard;
            NoRenewSubscriptionCard noRenewSubscriptionCard = (NoRenewSubscriptionCard) ViewBindings.findChildViewById(rootView, id);
            if (noRenewSubscriptionCard == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.subscriptionBenefitsActiveSub;
            SubscriptionBenefitsView subscriptionBenefitsActiveSub = (SubscriptionBenefitsView) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBenefitsActiveSub == null) {
                break missingId;
            }

            id = R.id.subscriptionBenefitsNoRenewSub;
            SubscriptionBenefitsView subscriptionBenefitsNoRenewSub = (SubscriptionBenefitsView) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBenefitsNoRenewSub == null) {
                break missingId;
            }

            id = R.id.tvCollapsablePivotTitle;
            TextView tvCollapsablePivotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCollapsablePivotTitle == null) {
                break missingId;
            }

            id = R.id.tvExpirationDate;
            TextView tvExpirationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpirationDate == null) {
                break missingId;
            }

            id = R.id.tvExpirationDateGranted;
            TextView tvExpirationDateGranted = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpirationDateGranted == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The FrameLayout cast of rootView
            // happens here, after the lookups, so a wrong root type surfaces only once all
            // children were found.
            return new ActivityManageSubscriptionBinding((FrameLayout) rootView, activeSubscriptionCard,
                    binding_elmetroToolbar, appBarDivider, blackOverlay, btnManageMySubscription,
                    btnPromoCode, btnSubscribe, btnUnsubscribe, flButtons, flLoading,
                    g1BenefitsActiveSub, g1TrialCard, grantedBenefitsActiveSub, grantedCard,
                    llActiveSubscription, llG1Trial, llGranted, llNoRenewSubscription,
                    llNoSubscription, llSubscribe, llSubscriptionBenefitsNewUser,
                    llSubscriptionBenefitsOldUser, noActiveSubscriptionCard, noRenewSubscriptionCard,
                    progressBar, subscriptionBenefitsActiveSub, subscriptionBenefitsNoRenewSub,
                    tvCollapsablePivotTitle, tvExpirationDate, tvExpirationDateGranted);
        }
        // getResourceName gives the full package:type/entry form of the ID, such as
        // com.elmetro:id/btnSubscribe, so the message points to the entry in the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
