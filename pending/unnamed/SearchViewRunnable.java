/*
 * Wraps a search view and a kind code so that an action can be posted as a Runnable. Kind 0 calls
 * k on the view; every other kind notifies the view's filter listener with null.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int kind;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SearchView searchView = this.searchView;
        switch (kind) {
            case 0:
                searchView.k();
                return;
            default:
                {
                    Filter filter = searchView.A;
                    // The listener is notified only when the field is a SearchCallback; any other
                    // value, including null, fails the instanceof check and nothing happens.
                    if (filter instanceof SearchCallback) {
                        filter.notifyListener(null);
                    }
                    return;
                }
        }
    }
}
