/*
 * Records the selected page position in TransactionActivity's static field c each time the pager
 * selects a page.
 */
package unnamed;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

public final class TransactionPageListener extends PageChangeListener {
    @Override
    public final void onPageSelected(int position) {
        TransactionActivity.c = position;
    }
}
