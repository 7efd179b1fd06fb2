/*
 * Function1 that dispatches on kind to one of twelve actions, each combining the single long
 * argument fixed at construction with the value passed to invoke. The actions are a drawing step,
 * calls to the auto-closing database helpers, resuming a pending continuation, property and
 * value-store writes, single-id lookups and deletes, and two hand-written row mappers. The input
 * must have the type that its case casts to, or invoke throws ClassCastException. Both row mappers
 * prepare a statement, bind argument to its only placeholder, look up every column by name and
 * close the statement in a finally block, even when mapping throws.
 */
package unnamed;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteStatementUtil;

import com.elmetro.data.db.dao.RawDataDao_Impl;
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectorFunction implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 10 have their own cases, and any other value, including a
     * negative one, falls to the default case.
     */
    public final int kind;
    /**
     * The one value every case uses: the bound query parameter in cases 6 and 9, the painter value
     * in case 0, and a plain pass-through argument elsewhere.
     */
    public final long argument;

    /**
     * The long comes first and the kind second, the reverse of the field order.
     */
    public SelectorFunction(long argument, int willAutoClose) {
        this.kind = willAutoClose;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0: {
                CachedDrawScope onOpenReadCursor = (CachedDrawScope) input;
                // the high 32 bits of the packed size hold a float
                float height =
                        Float.intBitsToFloat((int) (onOpenReadCursor.target.packedSize() >> 32)) / 2.0F;
                // The outline and painter are built once, here, and captured by the DrawBlock
                // handed to drawWith, whose result is returned as is.
                ShapeOutline initials = ShapeFactory.outline(onOpenReadCursor, height);
                ColorPainter brush = new ColorPainter(argument, 5);
                return onOpenReadCursor.drawWith(new DrawBlock(height, initials, brush, 0));
            }
            case 1: {
                DatabaseHandle readOrThrow = (DatabaseHandle) input;
                // Cases 1 and 2 differ only in which static helper of the auto-closing database
                // receives argument and the handle.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(argument, readOrThrow);
            }
            case 2: {
                DatabaseHandle read = (DatabaseHandle) input;
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.v(argument, read);
            }
            case 3: {
                PendingRequest request = (PendingRequest) input;
                Function1 parseReadableStream = request.transform;
                // The request is served only when both the transform and the continuation are set;
                // if either is null, nothing runs and Unit is returned.
                if (parseReadableStream != null) {
                    ContinuationHandle updateTrackSelectorParameters = request.continuation;
                    if (updateTrackSelectorParameters != null) {
                        Object read2;
                        // A throw from the transform is caught and wrapped in OutcomeFailure, so
                        // once both parts are present the continuation is always resumed, with
                        // either the value or the failure.
                        try {
                            OutcomeCompanion updateFilePermission = Outcome.Companion;
                            // argument is autoboxed to a Long before being passed to the
                            // transform.
                            read2 = parseReadableStream.invoke(argument);
                        } catch (Throwable error) {
                            OutcomeCompanion sharedViewModelStoreOwner = Outcome.Companion;
                            read2 = new OutcomeFailure(error);
                        }
                        // The continuation receives the raw value on success and an OutcomeFailure
                        // on error; it has to tell the two apart itself.
                        updateTrackSelectorParameters.resumeWith(read2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PropertyReceiver parseReadableStream2 = (PropertyReceiver) input;
                PropertyKey updateTrackSelectorParameters2 = HandleProperties.handleInfo;
                HandleKind kind = HandleKind.Cursor;
                HandleAnchor requestCookies = HandleAnchor.Middle;
                long argument = this.argument;
                // Stores a HandleInfo under the handleInfo key, built from the Cursor kind,
                // argument, the Middle anchor and true.
                parseReadableStream2.set(
                        updateTrackSelectorParameters2,
                        new HandleInfo(kind, argument, requestCookies, true));
                return Unit.INSTANCE;
            }
            case 5: {
                ValueStore provideDefaultViewModelFactory =
                        (ValueStore) input;
                // argument is autoboxed before being stored under VALUE_KEY.
                provideDefaultViewModelFactory.put(StoreKeys.VALUE_KEY, argument);
                // This case returns null, whereas cases 3 and 4 return Unit.
                return null;
            }
            case 6: {
                DbConnection sharedConnection = (DbConnection) input;
                // getClass throws NullPointerException on a null connection before any SQL is
                // prepared.
                sharedConnection.getClass();
                String getOrCreateDataLayout = "SELECT * FROM transactions WHERE id = ?";
                DbStatement value = sharedConnection.prepare(getOrCreateDataLayout);

                HttpTransaction transaction;
                try {
                    // Placeholders count from 1, so argument fills the one id placeholder.
                    value.bindLong(1, argument);
                    // Indexes are resolved by column name, so the mapping doesn't depend on the
                    // table's column order; a missing column throws before any row is read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(value, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "requestDate");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "responseDate");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "tookMs");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "protocol");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "method");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "url");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "host");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "path");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "scheme");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "responseTlsVersion");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "responseCipherSuite");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "requestPayloadSize");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "requestContentType");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "requestHeaders");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "requestHeadersSize");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "requestBody");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "isRequestBodyEncoded");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "responseCode");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "responseMessage");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "error");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "responsePayloadSize");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "responseContentType");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "responseHeaders");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "responseHeadersSize");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "responseBody");
                    int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "isResponseBodyEncoded");
                    int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "responseImageData");
                    int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "graphQlDetected");
                    int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(value, "graphQlOperationName");
                    // step is called once, so at most one row is mapped; an id with no matching
                    // row leaves transaction null.
                    if (value.step()) {
                        // id is read without a null check, unlike most of the columns below.
                        long id = value.getLong(columnIndexOrThrow);
                        Long requestDate = value.isNull(columnIndexOrThrow2) ? null
                                : Long.valueOf(value.getLong(columnIndexOrThrow2));
                        Long responseDate = value.isNull(columnIndexOrThrow3) ? null
                                : Long.valueOf(value.getLong(columnIndexOrThrow3));
                        Long tookMs = value.isNull(columnIndexOrThrow4) ? null
                                : Long.valueOf(value.getLong(columnIndexOrThrow4));
                        String protocol = value.isNull(columnIndexOrThrow5) ? null : value.getText(columnIndexOrThrow5);
                        String method = value.isNull(columnIndexOrThrow6) ? null : value.getText(columnIndexOrThrow6);
                        String url = value.isNull(columnIndexOrThrow7) ? null : value.getText(columnIndexOrThrow7);
                        String host = value.isNull(columnIndexOrThrow8) ? null : value.getText(columnIndexOrThrow8);
                        String path = value.isNull(columnIndexOrThrow9) ? null : value.getText(columnIndexOrThrow9);
                        String scheme = value.isNull(columnIndexOrThrow10) ? null : value.getText(columnIndexOrThrow10);
                        String responseTlsVersion = value.isNull(columnIndexOrThrow11) ? null
                                : value.getText(columnIndexOrThrow11);
                        String responseCipherSuite = value.isNull(columnIndexOrThrow12) ? null
                                : value.getText(columnIndexOrThrow12);
                        Long requestPayloadSize = value.isNull(columnIndexOrThrow13) ? null
                                : Long.valueOf(value.getLong(columnIndexOrThrow13));
                        String requestContentType = value.isNull(columnIndexOrThrow14) ? null
                                : value.getText(columnIndexOrThrow14);
                        String requestHeaders = value.isNull(columnIndexOrThrow15) ? null
                                : value.getText(columnIndexOrThrow15);
                        Long requestHeadersSize = value.isNull(columnIndexOrThrow16) ? null
                                : Long.valueOf(value.getLong(columnIndexOrThrow16));
                        String requestBody = value.isNull(columnIndexOrThrow17) ? null
                                : value.getText(columnIndexOrThrow17);
                        // The boolean columns are stored as integers, and any nonzero value counts
                        // as true; e.g. 2 maps to true and 0 to false.
                        boolean isRequestBodyEncoded = (int) value.getLong(columnIndexOrThrow18) != 0;
                        // The code is read as a long and narrowed to int; values outside the int
                        // range would wrap.
                        Integer responseCode = value.isNull(columnIndexOrThrow19) ? null
                                : Integer.valueOf((int) value.getLong(columnIndexOrThrow19));
                        String responseMessage = value.isNull(columnIndexOrThrow20) ? null
                                : value.getText(columnIndexOrThrow20);
                        String error = value.isNull(columnIndexOrThrow21) ? null : value.getText(columnIndexOrThrow21);
                        Long responsePayloadSize = value.isNull(columnIndexOrThrow22) ? null
                                : Long.valueOf(value.getLong(columnIndexOrThrow22));
                        String responseContentType = value.isNull(columnIndexOrThrow23) ? null
                                : value.getText(columnIndexOrThrow23);
                        String responseHeaders = value.isNull(columnIndexOrThrow24) ? null
                                : value.getText(columnIndexOrThrow24);
                        Long responseHeadersSize = value.isNull(columnIndexOrThrow25) ? null
                                : Long.valueOf(value.getLong(columnIndexOrThrow25));
                        String responseBody = value.isNull(columnIndexOrThrow26) ? null
                                : value.getText(columnIndexOrThrow26);
                        boolean isResponseBodyEncoded = (int) value.getLong(columnIndexOrThrow27) != 0;
                        // The image data stays raw bytes and is null when the column is NULL.
                        byte[] responseImageData = value.isNull(columnIndexOrThrow28) ? null
                                : value.getBlob(columnIndexOrThrow28);
                        boolean graphQlDetected = (int) value.getLong(columnIndexOrThrow29) != 0;
                        String graphQlOperationName = value.isNull(columnIndexOrThrow30) ? null
                                : value.getText(columnIndexOrThrow30);
                        // The arguments are positional; many neighbouring ones share a type, so a
                        // swapped pair would still compile but put values in the wrong fields.
                        transaction = new HttpTransaction(id, requestDate, responseDate, tookMs, protocol, method,
                                url, host, path, scheme, responseTlsVersion, responseCipherSuite, requestPayloadSize,
                                requestContentType, requestHeaders, requestHeadersSize, requestBody,
                                isRequestBodyEncoded, responseCode, responseMessage, error, responsePayloadSize,
                                responseContentType, responseHeaders, responseHeadersSize, responseBody,
                                isResponseBodyEncoded, responseImageData, graphQlDetected, graphQlOperationName);
                    } else {
                        transaction = null;
                    }
                } finally {
                    // Closing in finally releases the statement whether mapping succeeds, a column
                    // lookup fails or step throws.
                    value.close();
                }

                // Either the single mapped transaction or null when no row matched the id.
                return transaction;
            }
            case 7:
                // Cases 7 and 8 hand argument and the connection to the generated DAO's static
                // select and delete helpers.
                return RawDataDao_Impl.selectRawDataById(this.argument, (DbConnection) input);
            case 8:
                return RawDataDao_Impl.deleteRawDataById(this.argument, (DbConnection) input);
            case 9: {
                DbConnection countDependentWork = (DbConnection) input;
                // getClass throws NullPointerException on a null connection.
                countDependentWork.getClass();
                // Keeps rows whose last_enqueue_time is at or after argument and whose state code
                // is 2, 3 or 5, newest first; e.g. with argument 1000, rows enqueued at 900 are
                // skipped and rows at 1000 or later are kept.
                String deleteBatch = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
                DbStatement deleteOrphanedData = countDependentWork.prepare(deleteBatch);

                ArrayList workSpecs;
                try {
                    // argument fills the single threshold placeholder.
                    deleteOrphanedData.bindLong(1, argument);
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "state");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "worker_class_name");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "input_merger_class_name");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "input");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "output");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "initial_delay");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "interval_duration");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "flex_duration");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "run_attempt_count");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "backoff_policy");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "backoff_delay_duration");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "last_enqueue_time");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "minimum_retention_duration");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "schedule_requested_at");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "run_in_foreground");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "out_of_quota_policy");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "period_count");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "generation");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "next_schedule_time_override");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "next_schedule_time_override_generation");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "stop_reason");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "trace_tag");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "backoff_on_system_interruptions");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "required_network_type");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "required_network_request");
                    int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "requires_charging");
                    int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "requires_device_idle");
                    int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "requires_battery_not_low");
                    int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "requires_storage_not_low");
                    int columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "trigger_content_update_delay");
                    int columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "trigger_max_content_delay");
                    int columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(deleteOrphanedData, "content_uri_triggers");
                    // The list is created only after every column lookup succeeds; it stays empty
                    // when no row matches.
                    workSpecs = new ArrayList();

                    // One WorkSpecRow is added per row, in the query's newest-first order.
                    while (deleteOrphanedData.step()) {
                        String string = deleteOrphanedData.getText(columnIndexOrThrow);
                        // The stored integer state code is converted to a WorkState through the
                        // ViewFinder helper.
                        WorkState from = ViewFinder.toWorkState((int) deleteOrphanedData.getLong(columnIndexOrThrow2));
                        String className = deleteOrphanedData.getText(columnIndexOrThrow3);
                        String className2 = deleteOrphanedData.getText(columnIndexOrThrow4);
                        byte[] inputBlob = deleteOrphanedData.getBlob(columnIndexOrThrow5);
                        WorkData companion = WorkData.DEFAULT;
                        // The input and output blobs are decoded into WorkData through the same
                        // codec.
                        WorkData from2 = WorkDataCodec.fromByteArray(inputBlob);
                        WorkData fromByteArray = WorkDataCodec.fromByteArray(deleteOrphanedData.getBlob(columnIndexOrThrow6));
                        long kFetchSync32 = deleteOrphanedData.getLong(columnIndexOrThrow7);
                        long millis = deleteOrphanedData.getLong(columnIndexOrThrow8);
                        long periodDuration = deleteOrphanedData.getLong(columnIndexOrThrow9);
                        // Several local names don't match their columns: serviceId holds
                        // run_attempt_count, requestStartTimeMillis holds period_count and delay
                        // holds generation, so follow the column index rather than the name when
                        // editing.
                        int serviceId = (int) deleteOrphanedData.getLong(columnIndexOrThrow10);
                        BackoffMode backoffPolicy = ViewFinder.toBackoffPolicy((int) deleteOrphanedData.getLong(columnIndexOrThrow11));
                        long backoffDelayInMillis = deleteOrphanedData.getLong(columnIndexOrThrow12);
                        long pastWorkerTimeStampDelay = deleteOrphanedData.getLong(columnIndexOrThrow13);
                        long triggerMaxContentDelayInMillis = deleteOrphanedData.getLong(columnIndexOrThrow14);
                        long requestTimeout = deleteOrphanedData.getLong(columnIndexOrThrow15);
                        boolean runInForegroundService = (int) deleteOrphanedData.getLong(columnIndexOrThrow16) != 0;
                        QuotaPolicy outOfQuotaPolicy = ViewFinder.toOutOfQuotaPolicy((int) deleteOrphanedData.getLong(columnIndexOrThrow17));
                        int requestStartTimeMillis = (int) deleteOrphanedData.getLong(columnIndexOrThrow18);
                        int delay = (int) deleteOrphanedData.getLong(columnIndexOrThrow19);
                        long period = deleteOrphanedData.getLong(columnIndexOrThrow20);
                        // runAttemptCount2 holds next_schedule_time_override_generation and
                        // minimumRetentionDuration holds stop_reason, each narrowed from long to
                        // int.
                        int runAttemptCount2 = (int) deleteOrphanedData.getLong(columnIndexOrThrow21);
                        int minimumRetentionDuration = (int) deleteOrphanedData.getLong(columnIndexOrThrow22);
                        // trace_tag is nullable, so the local stays null for a NULL column and is
                        // read only otherwise.
                        String inputMergerClassName2 = (String) null;
                        if (!deleteOrphanedData.isNull(columnIndexOrThrow23)) {
                            inputMergerClassName2 = deleteOrphanedData.getText(columnIndexOrThrow23);
                        }

                        Number nextScheduleTimeOverrideGeneration;
                        // backoff_on_system_interruptions is a nullable integer, so NULL must be
                        // checked before getLong is called.
                        if (deleteOrphanedData.isNull(columnIndexOrThrow24)) {
                            nextScheduleTimeOverrideGeneration = null;
                        } else {
                            nextScheduleTimeOverrideGeneration =
                                    (int) deleteOrphanedData.getLong(columnIndexOrThrow24);
                        }

                        Boolean backoffPolicyDelay;
                        // Three states come out: NULL stays null, 0 becomes false and any other
                        // value becomes true; e.g. 1 gives TRUE.
                        if (nextScheduleTimeOverrideGeneration != null) {
                            backoffPolicyDelay =
                                    Boolean.valueOf(
                                            nextScheduleTimeOverrideGeneration.intValue() != 0);
                        } else {
                            backoffPolicyDelay = null;
                        }

                        NetworkKind countryCode;
                        // The network type is stored as an integer code, while the network request
                        // is stored as a blob decoded by its own helper.
                        countryCode = ViewFinder.toNetworkType((int)
                                deleteOrphanedData.getLong(columnIndexOrThrow25));
                        NetworkRequestSpec requiredNetworkRequest2 = ViewFinder.toNetworkRequest(
                                deleteOrphanedData.getBlob(columnIndexOrThrow26));
                        // The four requirement flags are read in column order: charging, device
                        // idle, battery not low and storage not low; each is true for any nonzero
                        // value.
                        boolean chargingRequired = (int)
                                deleteOrphanedData.getLong(columnIndexOrThrow27) != 0;
                        boolean requiredNetworkType2 = (int)
                                deleteOrphanedData.getLong(columnIndexOrThrow28) != 0;
                        boolean requiresCharging = (int)
                                deleteOrphanedData.getLong(columnIndexOrThrow29) != 0;
                        boolean requiresDeviceIdle = (int)
                                deleteOrphanedData.getLong(columnIndexOrThrow30) != 0;
                        // The two trigger delays are read as plain longs with no null check.
                        long requiresBatteryNotLow = deleteOrphanedData.getLong(columnIndexOrThrow31);
                        long requiresStorageNotLow = deleteOrphanedData.getLong(columnIndexOrThrow32);
                        byte[] requiresCharging2 = deleteOrphanedData.getBlob(columnIndexOrThrow33);
                        // The content URI triggers are decoded from their blob into an
                        // insertion-ordered set.
                        LinkedHashSet requiresDeviceIdle2 =
                                ViewFinder.toContentUriTriggers(requiresCharging2);
                        // The network request is passed before the network type, the reverse of
                        // the column order, so keep these positions aligned with the
                        // WorkConstraints constructor.
                        WorkConstraints requiresBatteryNotLow2 =
                                new WorkConstraints(requiredNetworkRequest2, countryCode, chargingRequired, requiredNetworkType2, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, requiresDeviceIdle2);
                        // The constraints object goes right after flex_duration, and the remaining
                        // values follow in column order, ending with trace_tag and the nullable
                        // backoff flag.
                        workSpecs.add(new WorkSpecRow(string, from, className, className2, from2, fromByteArray, kFetchSync32, millis, periodDuration, requiresBatteryNotLow2, serviceId, backoffPolicy, backoffDelayInMillis, pastWorkerTimeStampDelay, triggerMaxContentDelayInMillis, requestTimeout, runInForegroundService, outOfQuotaPolicy, requestStartTimeMillis, delay, period, runAttemptCount2, minimumRetentionDuration, inputMergerClassName2, backoffPolicyDelay));
                    }
                } finally {
                    // The statement is closed even if decoding a row throws, in which case the
                    // partly filled list is never returned.
                    deleteOrphanedData.close();
                }

                // Every matching row is mapped, or the list is empty when none match.
                return workSpecs;
            }
            case 10:
                // Case 10 passes argument and the input to a static helper in bo.app.c7.
                return bo.app.c7.b(argument, (bo.app.id) input);
            default:
                // Any kind not in 0 to 10 lands here and casts the input to c7; any other input
                // type throws ClassCastException.
                return bo.app.hd.b(argument, (bo.app.c7) input);
        }
    }
}
