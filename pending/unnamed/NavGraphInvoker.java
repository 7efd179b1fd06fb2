/*
 * Dispatches one of three navigation destinations to its composable entry function, chosen by the
 * routeType fixed at construction. invoke receives the route, a Composer and an int flags value as
 * plain Objects. It casts them to the types the selected entry expects and forwards them, together
 * with the stored navigation controller, returning whatever that entry returns.
 */
package unnamed;

import com.elmetro.uiCompose.navigation.BloodPressureReportsRoute;
import com.elmetro.uiCompose.navigation.MedicationsNavGraphKt;
import com.elmetro.uiCompose.navigation.MedicationsRoute;
import com.elmetro.uiCompose.navigation.ReportNavGraphKt;

public final class NavGraphInvoker implements PickerOptions {
    public final int routeType;
    public final NavigationController navController;

    public NavGraphInvoker(NavigationController navController, int routeType) {
        this.routeType = routeType;
        this.navController = navController;
    }

    @Override // unnamed.PickerOptions
    public final Object invoke(Object route, Object composer, Object flags) {
        // routeType 0 renders medication education, 1 renders report feature-discovery education,
        // and any other value renders the report preview. A route object of the wrong class for
        // the chosen case throws ClassCastException.
        switch (this.routeType) {
            case 0:
                MedicationsRoute.Education educationRoute = (MedicationsRoute.Education) route;
                Composer composer2 = (Composer) composer;
                // flags must be a boxed Integer; a null value throws NullPointerException on
                // unboxing.
                int flags2 = ((Integer) flags).intValue();
                NavigationController navController = this.navController;
                return MedicationsNavGraphKt.renderEducationEntry(navController, educationRoute, composer2, flags2);
            case 1:
                BloodPressureReportsRoute.FeatureDiscoveryEducation educationRoute2 = (BloodPressureReportsRoute.FeatureDiscoveryEducation) route;
                Composer composer3 = (Composer) composer;
                int flags3 = ((Integer) flags).intValue();
                NavigationController navController2 = this.navController;
                return ReportNavGraphKt.educationEntry(navController2, educationRoute2, composer3, flags3);
            // default covers every routeType other than 0 and 1, not only 2.
            default:
                BloodPressureReportsRoute.Preview previewRoute = (BloodPressureReportsRoute.Preview) route;
                Composer composer4 = (Composer) composer;
                int flags4 = ((Integer) flags).intValue();
                NavigationController navController3 = this.navController;
                return ReportNavGraphKt.previewEntry(navController3, previewRoute, composer4, flags4);
        }
    }
}
