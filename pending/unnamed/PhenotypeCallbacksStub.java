/*
 * Binder callback stub that decodes incoming transactions and hands the results to a
 * ResultCallback or a FlagUpdater. The constructor used fixes both the interface descriptor given
 * to BinderStub and kind, which picks the decoding table in onTransact. Each handled code reads
 * its values in a fixed order, calls ParcelHelper.checkNoDataLeft and then delivers. onTransact
 * returns true for a handled code, and for any other code it returns false without reading the
 * parcel.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class PhenotypeCallbacksStub extends BinderStub {
    /**
     * 0 for the storage-info callbacks, 1 for the general phenotype callbacks, and 2 or more for
     * the flag-update listener.
     */
    public final int kind;
    /**
     * A ResultCallback for kinds 0 and 1 and a FlagUpdater for kind 2; each branch casts it to
     * match.
     */
    public final Object callback;

    /**
     * Builds the general callbacks variant, kind 1, which handles transaction codes 1 to 16.
     */
    public PhenotypeCallbacksStub(ResultCallback callback) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.kind = 1;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        int kind = this.kind;
        boolean z = true;
        switch (kind) {
            case 0:
                // Kind 0 handles only code 2, which carries a Status followed by a byte array.
                if (i == 2) {
                    Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                    byte[] bytes = parcel.createByteArray();
                    // Parcel values must be read in the order they were written, and
                    // checkNoDataLeft runs only after the last read.
                    ParcelHelper.checkNoDataLeft(parcel);
                    ResultCallback callback = (ResultCallback) this.callback;
                    // The bytes are parsed only when status.d() is true; otherwise the Status
                    // alone is delivered with a null result.
                    if (status.d()) {
                        ProtoMessage messageNano;
                        try {
                            ExtensionRegistry singleton = ExtensionRegistry.defaultInstance;
                            int protoVersion = ProtoVersion.value;
                            // If parsing fails, the error goes to callback.fail and the
                            // transaction still counts as handled, so it returns true.
                            messageNano = ProtoMessage.parseFrom(bytes, ExtensionRegistry.globalRegistry);
                        } catch (InvalidProtocolException invalidProtocolException) {
                            callback.fail(invalidProtocolException);
                            return z;
                        }
                        ResultDelivery.deliver(status, messageNano, callback);
                    } else {
                        ResultDelivery.deliver(status, null, callback);
                    }
                } else {
                    z = false;
                }
                return z;
            case 1: {
                ResultCallback callback = (ResultCallback) this.callback;
                // Codes 1, 2, 3, 5, 8, 12, 14 and 15 carry only a Status and deliver a null
                // result; the other codes read one extra value after it.
                switch (i) {
                    case 1: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, null, callback);
                        break;
                    }
                    case 2: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, null, callback);
                        break;
                    }
                    case 3: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, null, callback);
                        break;
                    }
                    case 4: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        // Codes 4 and 10 both carry a PhenotypeFlags after the Status and are
                        // decoded the same way.
                        PhenotypeFlags flags = (PhenotypeFlags) ParcelHelper.readParcelable(parcel, PhenotypeFlags.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, flags, callback);
                        break;
                    }
                    case 5: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, null, callback);
                        break;
                    }
                    case 6: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        PhenotypeConfig config = (PhenotypeConfig) ParcelHelper.readParcelable(parcel, PhenotypeConfig.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, config, callback);
                        break;
                    }
                    case 7: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        PhenotypeStorage storage = (PhenotypeStorage) ParcelHelper.readParcelable(parcel, PhenotypeStorage.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, storage, callback);
                        break;
                    }
                    case 8: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, null, callback);
                        break;
                    }
                    case 9: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        PhenotypeSync sync = (PhenotypeSync) ParcelHelper.readParcelable(parcel, PhenotypeSync.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, sync, callback);
                        break;
                    }
                    case 10: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        PhenotypeFlags flags = (PhenotypeFlags) ParcelHelper.readParcelable(parcel, PhenotypeFlags.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, flags, callback);
                        break;
                    }
                    case 11: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        // The long is read only to consume it so that checkNoDataLeft passes; the
                        // result delivered is still null.
                        parcel.readLong();
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, null, callback);
                        break;
                    }
                    case 12: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, null, callback);
                        break;
                    }
                    case 13: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        PhenotypeInfo info = (PhenotypeInfo) ParcelHelper.readParcelable(parcel, PhenotypeInfo.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, info, callback);
                        break;
                    }
                    case 14: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, null, callback);
                        break;
                    }
                    case 15: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, null, callback);
                        break;
                    }
                    case 16: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        // Code 16 is the only one that delivers a long as its result.
                        long readLong = parcel.readLong();
                        ParcelHelper.checkNoDataLeft(parcel);
                        ResultDelivery.deliver(status, readLong, callback);
                        break;
                    }
                    default:
                        // Any code outside 1 to 16 is left unhandled and returns false.
                        z = false;
                        break;
                }
                return z;
            }
            default:
                // Kind 2 accepts only code 2, which carries a bare byte array.
                if (i == 2) {
                    byte[] bytes = parcel.createByteArray();
                    ParcelHelper.checkNoDataLeft(parcel);
                    // The bytes and this stub are wrapped in a FlagUpdateTask and then a
                    // GuardedTask, which runs on the updater's executor rather than inside
                    // onTransact.
                    FlagUpdateTask task = new FlagUpdateTask(26, this, bytes);
                    FlagUpdater flagUpdater = (FlagUpdater) this.callback;
                    GuardedTask guardedTask = new GuardedTask(flagUpdater, task, false, 29);
                    ((TaskExecutor) flagUpdater.executor).execute(guardedTask);
                } else {
                    z = false;
                }
                return z;
        }
    }

    public PhenotypeCallbacksStub(ServiceContext serviceContext, FlagUpdater flagUpdater) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.kind = 2;
        this.callback = flagUpdater;
    }

    /**
     * Builds the storage-info variant, kind 0, whose only handled code is 2.
     */
    public PhenotypeCallbacksStub(ServiceContext serviceContext, ResultCallback callback) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.kind = 0;
        this.callback = callback;
    }
}
