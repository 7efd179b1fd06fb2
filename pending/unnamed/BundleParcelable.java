/*
 * Wraps a non-null Bundle for transport in a Parcel. writeToParcel opens a header, writes the
 * bundle as field 1, then closes the header with the token returned when it was opened.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class BundleParcelable extends ParcelableBase {
    @NotNull
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelCreator(2);

    public final Bundle extras;

    public BundleParcelable(Bundle extras) {
        super(0);
        // getClass throws NullPointerException on a null bundle, so extras is never null.
        extras.getClass();
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // the returned token marks the object header that is closed after the fields are written
        int token = InstantAppChecker.beginHeader(dest, 20293);
        InstantAppChecker.writeBundle(dest, 1, extras);
        InstantAppChecker.finishHeader(dest, token);
    }
}
