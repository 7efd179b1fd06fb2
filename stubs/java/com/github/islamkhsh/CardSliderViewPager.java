// Stand-in for islamkhsh CardSlider (not served by the registry here): only the members this app calls.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A horizontal pager of cards. It hosts an androidx ViewPager2 (the library ships its own copy of
 * ViewPager2) and keeps a CardSliderIndicator in step with the current page: the one named by the
 * layout attribute app:cardSlider_indicator, else the first CardSliderIndicator beside it.
 */
public class CardSliderViewPager extends FrameLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final ViewPager2 mPager;

    private int mIndicatorId = View.NO_ID;

    private CardSliderIndicator mIndicator;

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicator();
        }
    };

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub reads only app:cardSlider_indicator. The library's other layout attributes are
        // ignored, such as page margin, side-page scaling and auto-slide time. Pages therefore
        // fill the full width and never advance by themselves, unlike CardSlider, which scales the
        // neighbouring cards and can slide on a timer.
        if (attrs != null) {
            mIndicatorId = attrs.getAttributeResourceValue(RES_AUTO, "cardSlider_indicator", View.NO_ID);
        }
        mPager = new ViewPager2(context);
        mPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) mIndicator.setSelectedPosition(position);
            }
        });
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mPager.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(mDataObserver);
        mPager.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(mDataObserver);
        updateIndicator();
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getAdapter() {
        return mPager.getAdapter();
    }

    public int getCurrentItem() {
        return mPager.getCurrentItem();
    }

    /** Moves to the page, scrolling smoothly. */
    public void setCurrentItem(int item) {
        mPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mPager.setCurrentItem(item, smoothScroll);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mPager.registerOnPageChangeCallback(callback);
    }

    public void unregisterOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mPager.unregisterOnPageChangeCallback(callback);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIndicator == null) mIndicator = findIndicator();
        updateIndicator();
    }

    private CardSliderIndicator findIndicator() {
        View root = getRootView();
        if (mIndicatorId != View.NO_ID && root != null) {
            View named = root.findViewById(mIndicatorId);
            if (named instanceof CardSliderIndicator) return (CardSliderIndicator) named;
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof CardSliderIndicator) return (CardSliderIndicator) child;
            }
        }
        return null;
    }

    private void updateIndicator() {
        if (mIndicator == null) return;
        RecyclerView.Adapter<?> adapter = mPager.getAdapter();
        mIndicator.setPageCount(adapter == null ? 0 : adapter.getItemCount());
        mIndicator.setSelectedPosition(mPager.getCurrentItem());
    }
}
