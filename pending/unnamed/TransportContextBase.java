/*
 * Shared behavior for TransportContext: copying it with a new priority and rendering it as text.
 */
package unnamed;

import android.util.Base64;

public abstract class TransportContextBase {
    public final TransportContext withPriority(Priority priority) {
        TransportContext source = (TransportContext) this;
        String backendName = source.backendName;
        // A null backend name or priority is reported through BindingErrors and yields null
        // instead of a copy.
        if (backendName == null) {
            BindingErrors.reportError("Null backendName");
            return null;
        }
        if (priority == null) {
            BindingErrors.reportError("Null priority");
            return null;
        }
        return new TransportContext(backendName, source.extras, priority);
    }

    @Override
    public final String toString() {
        TransportContext source = (TransportContext) this;
        byte[] extras = source.extras;
        // Extras are Base64-encoded with flag 2, which leaves out line breaks, and absent extras
        // print as nothing before the closing parenthesis.
        String extrasString = extras == null ? "" : Base64.encodeToString(extras, 2);
        return StringConcat.join(new StringBuilder("TransportContext(").append(source.backendName).append(", ").append(source.priority).append(", "), extrasString, ")");
    }
}
