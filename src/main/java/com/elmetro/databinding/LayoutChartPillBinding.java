/*
 * Connects the layout_chart_pill layout, a LinearLayout root, to twenty-four typed references:
 * twelve image views and twelve text views, numbered 0 to 11. The inflate overloads build the tree
 * and pass its root to bind. bind looks up every child by id in a fixed order, then passes all of
 * them positionally to the private constructor. No state is kept beyond the references fixed at
 * construction, and the first child not found diverts bind to its error path.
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
import androidx.viewbinding.ViewBinding;

import com.elmetro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;

public final class LayoutChartPillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The image fields run in string order of their names, 0, 1, 10, 11, 2 through 9. So ivPill10
     * and ivPill11 sit right after ivPill1, not after ivPill9.
     */
    @NonNull
    public final ImageView ivPill0;
    @NonNull
    public final ImageView ivPill1;
    @NonNull
    public final ImageView ivPill10;
    @NonNull
    public final ImageView ivPill11;
    @NonNull
    public final ImageView ivPill2;
    @NonNull
    public final ImageView ivPill3;
    @NonNull
    public final ImageView ivPill4;
    @NonNull
    public final ImageView ivPill5;
    @NonNull
    public final ImageView ivPill6;
    @NonNull
    public final ImageView ivPill7;
    @NonNull
    public final ImageView ivPill8;
    @NonNull
    public final ImageView ivPill9;
    /**
     * The text fields follow the same 0, 1, 10, 11, 2 through 9 order as the image fields. The
     * number in a name, not its position in this list, tells which index a view has.
     */
    @NonNull
    public final TextView tvPill0;
    @NonNull
    public final TextView tvPill1;
    @NonNull
    public final TextView tvPill10;
    @NonNull
    public final TextView tvPill11;
    @NonNull
    public final TextView tvPill2;
    @NonNull
    public final TextView tvPill3;
    @NonNull
    public final TextView tvPill4;
    @NonNull
    public final TextView tvPill5;
    @NonNull
    public final TextView tvPill6;
    @NonNull
    public final TextView tvPill7;
    @NonNull
    public final TextView tvPill8;
    @NonNull
    public final TextView tvPill9;

    /**
     * Twelve ImageView parameters are followed by twelve TextView parameters, each run in the same
     * string order as the fields. Because parameters of one type are interchangeable to the
     * compiler, a caller that swaps two of them compiles cleanly but binds the wrong views.
     */
    private LayoutChartPillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPill0,
            @NonNull ImageView ivPill1, @NonNull ImageView ivPill10, @NonNull ImageView ivPill11,
            @NonNull ImageView ivPill2, @NonNull ImageView ivPill3, @NonNull ImageView ivPill4,
            @NonNull ImageView ivPill5, @NonNull ImageView ivPill6, @NonNull ImageView ivPill7,
            @NonNull ImageView ivPill8, @NonNull ImageView ivPill9, @NonNull TextView tvPill0,
            @NonNull TextView tvPill1, @NonNull TextView tvPill10, @NonNull TextView tvPill11,
            @NonNull TextView tvPill2, @NonNull TextView tvPill3, @NonNull TextView tvPill4,
            @NonNull TextView tvPill5, @NonNull TextView tvPill6, @NonNull TextView tvPill7,
            @NonNull TextView tvPill8, @NonNull TextView tvPill9) {
        this.rootView = rootView;
        // Each assignment copies the parameter of the same name. Parameter position, not field
        // position, decides which view lands in which field.
        this.ivPill0 = ivPill0;
        this.ivPill1 = ivPill1;
        this.ivPill10 = ivPill10;
        this.ivPill11 = ivPill11;
        this.ivPill2 = ivPill2;
        this.ivPill3 = ivPill3;
        this.ivPill4 = ivPill4;
        this.ivPill5 = ivPill5;
        this.ivPill6 = ivPill6;
        this.ivPill7 = ivPill7;
        this.ivPill8 = ivPill8;
        this.ivPill9 = ivPill9;
        this.tvPill0 = tvPill0;
        this.tvPill1 = tvPill1;
        this.tvPill10 = tvPill10;
        this.tvPill11 = tvPill11;
        this.tvPill2 = tvPill2;
        this.tvPill3 = tvPill3;
        this.tvPill4 = tvPill4;
        this.tvPill5 = tvPill5;
        this.tvPill6 = tvPill6;
        this.tvPill7 = tvPill7;
        this.tvPill8 = tvPill8;
        this.tvPill9 = tvPill9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChartPillBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the attach step in the three-argument overload is
        // skipped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChartPillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is left to the addView step below, so
        // the view is never added twice.
        View root = inflater.inflate(R.layout.layout_chart_pill, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChartPillBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up last is reported when it is missing.
        int id;
        // Lookups run in the same string order as the fields, and the first null ends the block
        // with id still set to that view's id. For example, if ivPill5 and tvPill3 are both
        // absent, the break happens at ivPill5, and tvPill3 is never searched for.
        missingId: {
            id = R.id.ivPill0;
            ImageView ivPill0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPill0 == null) {
                break missingId;
            }

            id = R.id.ivPill1;
            ImageView ivPill1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPill1 == null) {
                break missingId;
            }

            // ivPill10 is checked third, ahead of ivPill2. With both missing, the name of ivPill10
            // is the one reported.
            id = R.id.ivPill10;
            ImageView ivPill10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPill10 == null) {
                break missingId;
            }

            id = R.id.ivPill11;
            ImageView ivPill11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPill11 == null) {
                break missingId;
            }

            // ivPill2 is checked only after ivPill0, ivPill1, ivPill10 and ivPill11 were all
            // found.
            id = R.id.ivPill2;
            ImageView ivPill2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPill2 == null) {
                break missingId;
            }

            id = R.id.ivPill3;
            ImageView ivPill3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPill3 == null) {
                break missingId;
            }

            id = R.id.ivPill4;
            ImageView ivPill4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPill4 == null) {
                break missingId;
            }

            id = R.id.ivPill5;
            ImageView ivPill5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPill5 == null) {
                break missingId;
            }

            id = R.id.ivPill6;
            ImageView ivPill6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPill6 == null) {
                break missingId;
            }

            id = R.id.ivPill7;
            ImageView ivPill7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPill7 == null) {
                break missingId;
            }

            id = R.id.ivPill8;
            ImageView ivPill8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPill8 == null) {
                break missingId;
            }

            id = R.id.ivPill9;
            ImageView ivPill9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPill9 == null) {
                break missingId;
            }

            // Text views are looked up only after all twelve image views were found. A missing
            // tvPill0 is therefore reported only when every ivPill view exists.
            id = R.id.tvPill0;
            TextView tvPill0 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPill0 == null) {
                break missingId;
            }

            id = R.id.tvPill1;
            TextView tvPill1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPill1 == null) {
                break missingId;
            }

            // tvPill10 and tvPill11 are checked before tvPill2, mirroring the image order above.
            id = R.id.tvPill10;
            TextView tvPill10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPill10 == null) {
                break missingId;
            }

            id = R.id.tvPill11;
            TextView tvPill11 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPill11 == null) {
                break missingId;
            }

            id = R.id.tvPill2;
            TextView tvPill2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPill2 == null) {
                break missingId;
            }

            id = R.id.tvPill3;
            TextView tvPill3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPill3 == null) {
                break missingId;
            }

            id = R.id.tvPill4;
            TextView tvPill4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPill4 == null) {
                break missingId;
            }

            id = R.id.tvPill5;
            TextView tvPill5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPill5 == null) {
                break missingId;
            }

            id = R.id.tvPill6;
            TextView tvPill6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPill6 == null) {
                break missingId;
            }

            id = R.id.tvPill7;
            TextView tvPill7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPill7 == null) {
                break missingId;
            }

            id = R.id.tvPill8;
            TextView tvPill8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPill8 == null) {
                break missingId;
            }

            // This is the twenty-fourth and last lookup. Getting past it means every child was
            // found, and only the root type can still fail.
            id = R.id.tvPill9;
            TextView tvPill9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPill9 == null) {
                break missingId;
            }

            // The arguments must stay in the constructor's parameter order. Since same-typed views
            // are interchangeable to the compiler, a swapped pair would compile and silently bind
            // the wrong view. The cast also requires the root to be a LinearLayout, or it throws
            // ClassCastException here.
            return new LayoutChartPillBinding((LinearLayout) rootView, ivPill0, ivPill1, ivPill10,
                    ivPill11, ivPill2, ivPill3, ivPill4, ivPill5, ivPill6, ivPill7, ivPill8,
                    ivPill9, tvPill0, tvPill1, tvPill10, tvPill11, tvPill2, tvPill3, tvPill4,
                    tvPill5, tvPill6, tvPill7, tvPill8, tvPill9);
        }
        // id holds the id of the single lookup that returned null. Its full resource name is
        // appended to the message passed to BindingErrors.fail.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
