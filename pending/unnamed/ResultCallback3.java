/*
 * Binder interface through which a single Bundle result is handed back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback3 extends IInterface {
   void deliverResult(Bundle bundle);
}
