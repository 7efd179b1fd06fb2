/*
 * Wraps another FontLoader so it accepts string or java.net.URL models. Kind 0 turns a String into
 * a Uri and delegates only when the delegate handles that Uri, otherwise returning null. Kind 1
 * wraps the URL in UrlWrapper and always delegates.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UrlModelLoader implements FontLoader {

    public final int kind;
    public final FontLoader delegate;

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Uri uri;
                // A null or empty string yields null, and a leading '/' marks a file path.
                // Otherwise the parsed Uri is kept if it has a scheme; if not, the string is
                // treated as a relative file path, so "images/a.png" becomes a file Uri.
                if (TextUtils.isEmpty(str)) {
                    uri = null;
                } else if (str.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(str));
                } else {
                    uri = Uri.parse(str);
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(str));
                    }
                }
                return uri != null && this.delegate.handles(uri) ? this.delegate.buildLoadData(uri, i, i2, options) : null;
            default:
                return this.delegate.buildLoadData(new UrlWrapper((URL) obj), i, i2, options);
        }
    }

    @Override
    public final boolean handles(Object obj) {
        // Both kinds claim every model, but the cast still runs, so a model of the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                return true;
            default:
                URL url = (URL) obj;
                return true;
        }
    }

    public UrlModelLoader(FontLoader fontLoader, int i) {
        this.kind = i;
        this.delegate = fontLoader;
    }
}
