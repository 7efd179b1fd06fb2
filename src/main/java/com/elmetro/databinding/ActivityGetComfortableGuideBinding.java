/*
 * Holds typed references to the views of the activity_get_comfortable_guide layout, so callers
 * reach each view without their own id lookups. An instance comes from inflate, which inflates the
 * layout and passes the root to bind, or from bind directly when a view tree already exists. bind
 * looks up every required child by id and either builds the binding or stops at the first absent
 * one. Each call returns a new instance, and its fields stay fixed from then on.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;

import com.elmetro.R;
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only by the private constructor, so the sole way to get an instance
 * is through bind.
 */
public final class ActivityGetComfortableGuideBinding {
    /**
     * Kept private and exposed through getRoot with its RelativeLayout type, which matches the
     * cast made in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ElmetroButtonNormalBig btnNext;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final FrameLayout imgVideoHolder;

    @NonNull
    public final FrameLayout overlayLayout;

    /**
     * Only holds the view found in the layout; nothing here assigns a player to it.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView progressDots;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNumber1;

    @NonNull
    public final TextView tvNumber2;

    @NonNull
    public final TextView tvNumber3;

    @NonNull
    public final TextView tvSubtitle1;

    @NonNull
    public final TextView tvSubtitle2;

    @NonNull
    public final TextView tvSubtitle3;

    /**
     * Does no null checks of its own and relies on bind having confirmed that every lookup
     * succeeded before calling it.
     */
    private ActivityGetComfortableGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull View bottomDivider, @NonNull ElmetroButtonNormalBig btnNext, @NonNull ImageView imgPlay,
            @NonNull FrameLayout imgVideoHolder, @NonNull FrameLayout overlayLayout,
            @NonNull PlayerView playerView, @NonNull ImageView progressDots, @NonNull Toolbar toolbar,
            @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
            @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2,
            @NonNull TextView tvSubtitle3) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.btnNext = btnNext;
        this.imgPlay = imgPlay;
        this.imgVideoHolder = imgVideoHolder;
        this.overlayLayout = overlayLayout;
        this.playerView = playerView;
        this.progressDots = progressDots;
        this.toolbar = toolbar;
        this.tvNumber1 = tvNumber1;
        this.tvNumber2 = tvNumber2;
        this.tvNumber3 = tvNumber3;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvSubtitle3 = tvSubtitle3;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGetComfortableGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no parent to build LayoutParams from, so the root's
        // layout_ attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGetComfortableGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards lets the parent supply layout params while
        // the inflated root itself, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.activity_get_comfortable_guide, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGetComfortableGuideBinding bind(@NonNull View rootView) {
        // Each missing view leaves the block with its id kept for the error message.
        int id;
        // Lookups run in the field order, so only the first missing view is reported; with both
        // imgPlay and toolbar absent, the message names imgPlay. A view that has the right id but
        // a different class is not treated as missing, and its cast throws ClassCastException
        // instead.
        missingId: {
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.btnNext;
            ElmetroButtonNormalBig btnNext = (ElmetroButtonNormalBig)ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.imgPlay;
            ImageView imgPlay = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.imgVideoHolder;
            FrameLayout imgVideoHolder = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (imgVideoHolder == null) {
                break missingId;
            }

            id = R.id.overlayLayout;
            FrameLayout overlayLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = R.id.playerView;
            PlayerView playerView = (PlayerView)ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.progressDots;
            ImageView progressDots = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (progressDots == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvNumber1;
            TextView tvNumber1 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvNumber1 == null) {
                break missingId;
            }

            id = R.id.tvNumber2;
            TextView tvNumber2 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvNumber2 == null) {
                break missingId;
            }

            id = R.id.tvNumber3;
            TextView tvNumber3 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvNumber3 == null) {
                break missingId;
            }

            id = R.id.tvSubtitle1;
            TextView tvSubtitle1 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle1 == null) {
                break missingId;
            }

            id = R.id.tvSubtitle2;
            TextView tvSubtitle2 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle2 == null) {
                break missingId;
            }

            id = R.id.tvSubtitle3;
            TextView tvSubtitle3 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle3 == null) {
                break missingId;
            }

            // Requires the layout's top-level view to be a RelativeLayout, since rootView is cast
            // without a check.
            return new ActivityGetComfortableGuideBinding((RelativeLayout) rootView, bottomDivider,
                    btnNext, imgPlay, imgVideoHolder, overlayLayout, playerView, progressDots,
                    toolbar, tvNumber1, tvNumber2, tvNumber3, tvSubtitle1, tvSubtitle2, tvSubtitle3);
        }
        // getResourceName turns the numeric id into the package:type/entry form, such as
        // com.elmetro:id/tvNumber2, so the failure names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
