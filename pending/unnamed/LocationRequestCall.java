/*
 * Sends one location request to the remote location service by building a binder transaction by
 * hand. It passes a callback stub tied to this call so the outcome comes back through it.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class LocationRequestCall extends ApiCallBase {
    public final LocationRequestParams request;

    public LocationRequestCall(ApiClient apiClient, LocationRequestParams params) {
        super(LocationApis.locationApi, apiClient);
        this.request = params;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // A failed call carries only the status and no result payload.
        return new LocationRequestResult(status, null);
    }

    @Override
    public final void execute(ClientConnection connection) throws RemoteException {
        LocationServiceProxy service = (LocationServiceProxy) ((LocationClientConnection) connection).getService();
        ResultCallbackStub callback = new ResultCallbackStub(this);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        int marker = ParcelSupport.flag;
        // Writing 1 before the parcelable marks it as present, as AIDL-generated proxies do for
        // non-null arguments.
        data.writeInt(1);
        this.request.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        data.writeString(null);
        Parcel reply = Parcel.obtain();
        try {
            service.remote.transact(63, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply; the finally block still
            // recycles both parcels in that case.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
