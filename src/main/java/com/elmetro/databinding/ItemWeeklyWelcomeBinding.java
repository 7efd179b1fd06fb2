/*
 * Connects the item_weekly_welcome layout to typed view references. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by id and hands all of
 * them to the private constructor. A binding holds only references fixed when it is created, and a
 * missing child sends bind to its error path instead of the constructor.
 */
package com.elmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class ItemWeeklyWelcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Barrier barrierBelowHeader;
    @NonNull
    public final ImageView iconLogo;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtWelcome;

    /**
     * Private so that instances come only from bind, which has already checked that each of the
     * four child views was found.
     */
    private ItemWeeklyWelcomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierBelowHeader, @NonNull ImageView iconLogo,
            @NonNull TextView txtMessage, @NonNull TextView txtWelcome) {
        this.rootView = rootView;
        this.barrierBelowHeader = barrierBelowHeader;
        this.iconLogo = iconLogo;
        this.txtMessage = txtMessage;
        this.txtWelcome = txtWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeeklyWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeeklyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it. Passing false defers
        // attaching, so the view is attached once, below, and only when asked.
        View root = inflater.inflate(R.layout.item_weekly_welcome, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it. The
        // one-argument overload passes null and false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeeklyWelcomeBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up last is reported when it is missing.
        int id;
        // Views are looked up in a fixed order, and the first one not found ends the block. For
        // example, if iconLogo and txtWelcome are both absent, id still holds R.id.iconLogo when
        // the break happens, so only that name is reported.
        missingId: {
            id = R.id.barrierBelowHeader;
            Barrier barrierBelowHeader = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierBelowHeader == null) {
                break missingId;
            }

            id = R.id.iconLogo;
            ImageView iconLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconLogo == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtWelcome;
            TextView txtWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWelcome == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ConstraintLayout. Any other root
            // type fails here with ClassCastException even if all four children exist.
            return new ItemWeeklyWelcomeBinding((ConstraintLayout) rootView, barrierBelowHeader,
                    iconLogo, txtMessage, txtWelcome);
        }
        // getResourceName turns the numeric id left in id into its full resource name, so the
        // message names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
