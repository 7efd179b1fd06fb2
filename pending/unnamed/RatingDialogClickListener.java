/*
 * Click listener shared by the rating dialog's buttons: index picks which static handler on
 * AKTRatingAppDialog receives the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import com.elmetro.ui.apprate.AKTRatingAppDialog;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final int index;
    public final AKTRatingAppDialog dialog;

    public RatingDialogClickListener(final AKTRatingAppDialog aKTRatingAppDialog, final int n) {
        super();
        this.index = n;
        this.dialog = aKTRatingAppDialog;
    }

    @Override
    public final void onClick(final View view) {
        final int index = this.index;
        final AKTRatingAppDialog aktRatingAppDialog = this.dialog;
        // 0 goes to onCloseClick and 1 to onYesClick; any other index, negative ones included,
        // goes to onNotReallyClick.
        switch (index) {
            case 0:
                AKTRatingAppDialog.onCloseClick(aktRatingAppDialog, view);
                return;
            case 1:
                AKTRatingAppDialog.onYesClick(aktRatingAppDialog, view);
                return;
            default:
                AKTRatingAppDialog.onNotReallyClick(aktRatingAppDialog, view);
                return;
        }
    }
}
