/*
 * Declares two callbacks, onDetached and onAttached, each taking the affected View.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener {
    void onDetached(View view);

    void onAttached(View view);
}
