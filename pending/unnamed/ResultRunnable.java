/*
 * Runs one of seven measurement-service tasks chosen by taskType and hands the result back through
 * a shared AtomicReference. Types 0 to 4 read a test flag (boolean, string, long, int, double) for
 * the app id while holding the reference's monitor, then call notify in finally. This means a
 * thread waiting on that reference is woken even if the read throws. Types 5 and 6 do not set the
 * reference here; they pass it to a ServiceTask run through the service client, with codes 14 and
 * 15.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultRunnable implements Runnable {
    public final AtomicReference resultRef;
    public final FrontendComponent owner;
    public final int taskType;

    public ResultRunnable(FrontendComponent ownerRef, AtomicReference reference, int taskType) {
        this.taskType = taskType;
        this.resultRef = reference;
        // Fails fast on a null owner; the four-argument constructor skips this check.
        Objects.requireNonNull(ownerRef);
        this.owner = ownerRef;
    }

    /**
     * The boolean parameter only selects this overload and is never read.
     */
    public ResultRunnable(FrontendComponent ownerRef, AtomicReference reference, int taskType, boolean unused) {
        this.taskType = taskType;
        this.owner = ownerRef;
        this.resultRef = reference;
    }

    /**
     * Reads the double flag for taskType 4 using the same lock, set and notify pattern as the
     * inline cases.
     */
    private void fetchAndNotify() {
        AtomicReference reference = this.resultRef;
        // Holding the reference's monitor is required for notify, which otherwise throws
        // IllegalMonitorStateException. A waiter must wait on this same object.
        synchronized (reference) {
            try {
                MeasurementService service = (MeasurementService) this.owner.service;
                this.resultRef.set(service.config.getDoubleFlag(service.appIdentity().getAppId(), MeasurementFlags.TEST_DOUBLE));
            } finally {
                // notify wakes only one waiting thread; others waiting on the same reference stay
                // blocked.
                this.resultRef.notify();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0: {
                AtomicReference reference = this.resultRef;
                synchronized (reference) {
                    try {
                        MeasurementService service = (MeasurementService) this.owner.service;
                        this.resultRef.set(service.config.getBooleanFlag(service.appIdentity().getAppId(), MeasurementFlags.TEST_BOOLEAN));
                        // The return inside try still runs the finally block, so notify always
                        // follows the set.
                        return;
                    } finally {
                        this.resultRef.notify();
                    }
                }
            }
            case 1: {
                AtomicReference reference = this.resultRef;
                synchronized (reference) {
                    try {
                        MeasurementService service = (MeasurementService) this.owner.service;
                        this.resultRef.set(service.config.getStringFlag(service.appIdentity().getAppId(), MeasurementFlags.TEST_STRING));
                        return;
                    } finally {
                        this.resultRef.notify();
                    }
                }
            }
            case 2: {
                AtomicReference reference = this.resultRef;
                synchronized (reference) {
                    try {
                        MeasurementService service = (MeasurementService) this.owner.service;
                        this.resultRef.set(service.config.getLongFlag(service.appIdentity().getAppId(), MeasurementFlags.TEST_LONG));
                        return;
                    } finally {
                        this.resultRef.notify();
                    }
                }
            }
            case 3: {
                AtomicReference reference = this.resultRef;
                synchronized (reference) {
                    try {
                        MeasurementService service = (MeasurementService) this.owner.service;
                        this.resultRef.set(service.config.getIntFlag(service.appIdentity().getAppId(), MeasurementFlags.TEST_INT));
                        return;
                    } finally {
                        this.resultRef.notify();
                    }
                }
            }
            case 4:
                fetchAndNotify();
                return;
            case 5: {
                FrontendComponent component = this.owner;
                PersistedState state = ((MeasurementService) component.service).persistedState;
                // Checks that the persisted state is initialized before its default parameters are
                // read into a Bundle.
                MeasurementService.checkInitialized(state);
                Bundle bundle = state.defaultParams.toBundle();
                ServiceClient client = ((MeasurementService) component.service).serviceClient();
                AtomicReference reference = this.resultRef;
                // The worker-thread and initialization checks run before the app metadata is built
                // and the task is queued.
                client.verifyWorkerThread();
                client.verifyInitialized();
                AppMetadata metadata = client.createAppMetadata(false);
                // Nothing here sets or notifies the reference. It goes to the service task
                // together with the bundle and code 14.
                client.runOnService(new ServiceTask(client, reference, metadata, bundle, 14, false));
                return;
            }
            // Any taskType outside 0 to 5, including negatives, sends an upload request for the
            // SGTM client kind with code 15.
            default: {
                ServiceClient client = ((MeasurementService) this.owner.service).serviceClient();
                UploadRequest request = UploadRequest.forClient(ClientKind.SGTM_CLIENT);
                AtomicReference reference = this.resultRef;
                client.verifyWorkerThread();
                client.verifyInitialized();
                AppMetadata metadata = client.createAppMetadata(false);
                client.runOnService(new ServiceTask(client, reference, metadata, request, 15, false));
                return;
            }
        }
    }
}
