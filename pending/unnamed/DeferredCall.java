/*
 * Runnable that defers a call with two ints: kind, fixed by the chosen constructor, picks
 * ContentCardAdapter.i or HomeActivity.onPendingUpdate, and target is cast to match.
 */
package unnamed;

import com.elmetro.ui.home.HomeActivity;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;

public final class DeferredCall implements Runnable {

    public final int first;

    public final int second;

    public final Object target;

    public final int kind;

    public DeferredCall(int i, int i2, ContentCardAdapter adapter) {
        this.kind = 0;
        this.first = i;
        this.second = i2;
        this.target = adapter;
    }

    @Override
    public final void run() {
        // Kind 0 comes only from the adapter constructor and 1 only from the activity one; the two
        // calls take the target in different argument positions.
        switch (this.kind) {
            case 0:
                ContentCardAdapter.i(this.first, this.second, (ContentCardAdapter) this.target);
                return;
            default:
                HomeActivity.onPendingUpdate((HomeActivity) this.target, this.first, this.second);
                return;
        }
    }

    public DeferredCall(HomeActivity homeActivity, int i, int i2) {
        this.kind = 1;
        this.target = homeActivity;
        this.first = i;
        this.second = i2;
    }
}
