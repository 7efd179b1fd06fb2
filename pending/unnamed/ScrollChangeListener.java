/*
 * Forwards scroll changes of a NestedScrollView to a static handler on one of two activity
 * classes, chosen by kind. Kind 0 goes to the all-data activity; any other kind goes to the main
 * activity, whose handler takes the view as a LockableScrollView.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.elmetro.ui.base.BaseActivity;
import com.elmetro.ui.bloodPressure.alldata.main.BloodPressureAllDataMainActivity;
import com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity;
import com.elmetro.ui.custom_component.LockableScrollView;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final int kind;
    public final NestedScrollView scrollView;
    public final BaseActivity activity;

    public ScrollChangeListener(NestedScrollView scrollView, BaseActivity activity, int kind) {
        this.kind = kind;
        this.scrollView = scrollView;
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int kind = this.kind;
        BaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                BloodPressureAllDataMainActivity.onContentScrollChanged(this.scrollView, (BloodPressureAllDataMainActivity) activity, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            default:
                // The casts throw ClassCastException when activity or scrollView does not match
                // the kind given at construction.
                BloodPressureMainActivity.onTopDataScrollChanged((LockableScrollView) this.scrollView, (BloodPressureMainActivity) activity, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }
}
