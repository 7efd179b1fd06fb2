/*
 * Collects a URI, extras and a source value, then builds a ContentInfoWrapper from them.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setUri(Uri uri);

    void setExtras(Bundle extras);

    void setSource(int source);

    ContentInfoWrapper build();
}
