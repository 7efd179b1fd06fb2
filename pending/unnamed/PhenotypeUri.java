/*
 * Builds and caches the phenotype content URI for the measurement package, and forms
 * "package#appPackage" subpackage names.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public abstract class PhenotypeUri {
    public static final ArrayMapImpl cache = new ArrayMapImpl(0);

    /**
     * The method is synchronized on the class, so concurrent first calls cannot both miss the
     * cache and store separate URIs.
     */
    public static synchronized Uri getMeasurementUri() {
        BaseArrayMap map = cache;
        Uri uri = (Uri) map.get("com.google.android.gms.measurement");
        if (uri == null) {
            // The package name is URI-encoded before it is appended to the content authority path.
            Uri parse = Uri.parse("content://com.google.android.gms.phenotype/".concat(String.valueOf(Uri.encode("com.google.android.gms.measurement"))));
            map.put("com.google.android.gms.measurement", parse);
            return parse;
        }
        return uri;
    }

    public static String getSubpackageName(Context context, String packageName) {
        if (!packageName.contains("#")) {
            String appPackage = context.getPackageName();
            int length = packageName.length();
            // String.valueOf keeps the length call working if getPackageName returns null. The
            // extra 1 in the capacity is for the '#'.
            int appPackageLength = String.valueOf(appPackage).length();
            return BuilderUtils.appendAndBuild(new StringBuilder(length + 1 + appPackageLength), packageName, "#", appPackage);
        }
        // A name that already contains '#' is reported, and null is returned instead of adding a
        // second subpackage.
        BindingErrors.reportError("The passed in package cannot already have a subpackage: ".concat(packageName));
        return null;
    }
}
