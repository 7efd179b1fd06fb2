// Stand-in for islamkhsh CardSlider (not served by the registry here): only the members this app calls.
package com.github.islamkhsh;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter of a CardSliderViewPager: subclasses bind their pages in bindVH. */
public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindVH(holder, position);
    }

    public abstract void bindVH(VH holder, int position);
}
