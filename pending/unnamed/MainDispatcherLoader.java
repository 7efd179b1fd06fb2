/*
 * Chooses and builds the process-wide main coroutine dispatcher once, during class initialization.
 * A fixed pair of factories, one Android and one test, is turned into a list. The factory with the
 * highest load priority is picked from it, and that factory creates the dispatcher from the same
 * list. When no factory is available, CoroutineErrors.fail is called and the dispatcher stays
 * null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

public abstract class MainDispatcherLoader {
    public static final MainDispatcher mainDispatcher;

    static {
        int initToken = LoaderState.value;
        Object best = null;
        String property = null;
        try {
            // A SecurityException while reading the property is ignored and leaves the property
            // null.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator factories;
        try {
            // Any failure while building the factory list is rethrown as a
            // ServiceConfigurationError that carries the original message and cause.
            factories = Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory(), new TestMainDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        List list = SequenceLists.toList(IteratorSequences.fromIterator(factories));
        // Pick the factory with the highest load priority; the first one wins on ties.
        Iterator candidates = list.iterator();
        if (candidates.hasNext()) {
            best = candidates.next();
            if (candidates.hasNext()) {
                // Only a strictly greater priority replaces the current best, so with priorities 1
                // then 3 the second factory is chosen.
                int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();
                do {
                    Object candidate = candidates.next();
                    int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                    if (bestPriority < priority) {
                        best = candidate;
                        bestPriority = priority;
                    }
                } while (candidates.hasNext());
            }
        }
        MainDispatcherFactory factory = (MainDispatcherFactory) best;
        MainDispatcher dispatcher = null;
        if (factory != null) {
            // The full candidate list is passed to the chosen factory, not just the winner.
            dispatcher = factory.createDispatcher(list);
        } else {
            CoroutineErrors.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
