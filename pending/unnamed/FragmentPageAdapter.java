/*
 * Passes a fragment and card id through to BasePageAdapter unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentPageAdapter extends BasePageAdapter {

    public FragmentPageAdapter(Fragment fragment, String cardId) {
        super(fragment, cardId);
    }
}
