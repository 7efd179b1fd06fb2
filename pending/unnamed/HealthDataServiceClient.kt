/*
 * Implements permission and record calls by sending each one as a request through a RemoteClient
 * bound to the given service package, then suspending until the result arrives. Each method builds
 * its payload, which is permission protos, a converted record list or a read request. It wraps
 * that payload with a numeric code in a LambdaWrapper or SwitchCallback and sends it through the
 * single client created at construction. A RemoteException from any call is rethrown as a new
 * exception of the same kind, with the original as its cause.
 */
package unnamed

import android.content.Context
import android.os.DeadObjectException
import android.os.RemoteException
import android.os.TransactionTooLargeException
import androidx.health.connect.client.response.InsertRecordsResponse
import kotlin.reflect.KClass

/**
 * Client for the health data service, reached through a remote binding.
 */
class HealthDataServiceClient(context: Context, packageName: String) : PermissionsClient, HealthClient {
    @JvmField
    val client: RemoteClient
    init {
        // An empty package name is rejected before any binding is made; if fail returns normally,
        // the NullPointerException still stops construction.
        if (packageName.isEmpty()) {
            BindingErrors.fail("Service package name must not be empty.")
            throw NullPointerException()
        }
        val pv = PackageScope(packageName)
        client = RemoteClient(context, pv)
        packageName == "com.google.android.apps.healthdata"
    }

    @Throws(RemoteException::class)
    override suspend fun getGrantedPermissions(): Set<String> {
        try {
            // Every name in permissionNames becomes a proto in the request; the protos in the
            // reply are mapped back to their names, and duplicates collapse in the set.
            val permissions: Set<PermissionProto> = PermissionConstants.permissionNames.map { name ->
                val builder = PermissionProto.newBuilder()
                builder.copyOnWrite()
                PermissionProto.setName(builder.instance as PermissionProto, name)
                builder.build() as PermissionProto
            }.toSet()
            val granted: Iterable<PermissionProto> = client
                    .sendRequest(minOf(1, 5), LambdaWrapper(27, client, permissions))
                    .await()
            val result = granted.map { it.permissionName() }.toSet()
            result.size
            return result
        } catch (e: RemoteException) {
            throw translate(e)
        }
    }

    @Throws(RemoteException::class)
    override suspend fun insertRecords(records: List<RecordInput>): InsertRecordsResponse {
        try {
            // Each input record is converted before sending; the reply is cast to a list of string
            // ids and wrapped unchanged in the response.
            val hl = RecordList(records.map { RecordMapper.toRecord(it) })
            val insertedIds = client
                    .sendRequest(1, LambdaWrapper(28, client, hl))
                    .await() as List<String>
            records.size
            return InsertRecordsResponse(insertedIds)
        } catch (e: RemoteException) {
            throw translate(e)
        }
    }

    @Throws(RemoteException::class)
    override suspend fun revokeAllPermissions() {
        try {
            client
                    .sendRequest(1, SwitchCallback(client, 13))
                    .await()
        } catch (e: RemoteException) {
            throw translate(e)
        }
    }

    override val asClient: HealthClient
        get() = this

    @Throws(RemoteException::class)
    override suspend fun <T : Any> readRecords(
        recordType: KClass<T>,
        timeSpec: TimeSpec
    ) {
        try {
            val js = ReadRequestFactory.create(recordType, timeSpec)
            val ww = ReadRequestWrapper(js)
            client
                    .sendRequest(1, LambdaWrapper(26, client, ww))
                    .await()
        } catch (e: RemoteException) {
            throw translate(e)
        }
    }

    /**
     * Rebuilds the exception as the same kind (dead object, too large, or plain remote) with the
     * original as its cause, so callers can still tell these failures apart.
     */
    private fun translate(e: RemoteException): Throwable {
        val result: Throwable = when (e) {
            is DeadObjectException -> DeadObjectException(e.message)
            is TransactionTooLargeException -> TransactionTooLargeException(e.message)
            else -> RemoteException(e.message)
        }
        result.initCause(e)
        return result
    }
}
