/*
 * Marker interface that extends the javax.inject Provider without adding methods.
 */
package unnamed;

import javax.inject.Provider;

public interface ProviderAlias extends Provider {
}
