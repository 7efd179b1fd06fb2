/*
 * Launches an activity-result request through a registry that owns all the shared state. The
 * launcher's key is looked up in the registry's key-to-request-code map, appended to the
 * registry's launched-key list, and passed with the contract and input to the registry's onLaunch.
 * The launcher itself keeps only its four final fields. Both kind values take the same path in
 * unregister and in launch2, so kind does not change behavior.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityLauncher extends ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final int kind;
    public final ResultContract contract;

    @Override
    public void unregister() {
        switch (this.kind) {
            case 0:
                this.registry.unregister(this.key);
                break;
            default:
                this.registry.unregister(this.key);
                break;
        }
    }

    public ActivityLauncher(ResultRegistry registry, String key, ResultContract contract, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public void launch2(Object input) {
        switch (this.kind) {
            case 0: {
                LinkedHashMap keyToRequestCode = this.registry.keyToRequestCode;
                Object requestCodeValue = keyToRequestCode.get(this.key);
                ArrayList launchedKeys = this.registry.launchedKeys;
                ResultContract resultContract = this.contract;
                String launchKey = this.key;
                // With no map entry for the key there is no request code to launch with, so
                // ErrorReporter.illegalState gets the contract and input instead.
                if (requestCodeValue != null) {
                    // The map holds boxed values, so the request code is unwrapped through Number.
                    int requestCode = ((Number) requestCodeValue).intValue();
                    // The key is recorded before onLaunch runs. If onLaunch throws, the key is
                    // removed again and the exception rethrown, so a failed launch leaves no
                    // record in the list.
                    launchedKeys.add(launchKey);
                    try {
                        this.registry.onLaunch(requestCode, resultContract, input);
                    } catch (Exception e) {
                        launchedKeys.remove(launchKey);
                        throw e;
                    }
                } else {
                    ErrorReporter.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", resultContract,
                            " and input ", input,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                break;
            }
            default: {
                ArrayList launchedKeys = this.registry.launchedKeys;
                Object requestCodeValue = this.registry.keyToRequestCode.get(this.key);
                ResultContract resultContract = this.contract;
                String launchKey = this.key;
                if (requestCodeValue != null) {
                    int requestCode = ((Number) requestCodeValue).intValue();
                    launchedKeys.add(launchKey);
                    try {
                        this.registry.onLaunch(requestCode, resultContract, input);
                    } catch (Exception e) {
                        launchedKeys.remove(launchKey);
                        throw e;
                    }
                } else {
                    ErrorReporter.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", resultContract,
                            " and input ", input,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                break;
            }
        }
    }
}
