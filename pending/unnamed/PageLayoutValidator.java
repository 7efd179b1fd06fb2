/*
 * Checks each attached page view's layout params and reports through ClientLog.error when either
 * dimension is not match_parent (-1). Both kinds run the identical check, and detaching does
 * nothing for either kind.
 */
package unnamed;

import android.view.View;

public final class PageLayoutValidator implements ViewAttachListener {

    public final int kind;

    @Override
    public final void onAttached(View view) {
        switch (this.kind) {
            case 0:
                // The cast requires RecyclerViewLayoutParams, and other params throw
                // ClassCastException. A width of 300 with height -1 still triggers the message.
                if (((RecyclerViewLayoutParams) view.getLayoutParams()).width != -1 || ((RecyclerViewLayoutParams) view.getLayoutParams()).height != -1) {
                    ClientLog.error("Pages must fill the whole ViewPager2 (use match_parent)");
                    break;
                }
                break;
            default:
                if (((RecyclerViewLayoutParams) view.getLayoutParams()).width != -1 || ((RecyclerViewLayoutParams) view.getLayoutParams()).height != -1) {
                    ClientLog.error("Pages must fill the whole ViewPager2 (use match_parent)");
                    break;
                }
                break;
        }
    }

    @Override
    public final void onDetached(View view) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    public PageLayoutValidator(int i) {
        this.kind = i;
    }
}
