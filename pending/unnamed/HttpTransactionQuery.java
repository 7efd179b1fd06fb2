/*
 * Function over a fixed SQL text and numeric arguments whose behavior is chosen by variant.
 * Variant 0 binds args, resolves thirty columns by name and maps every result row to an
 * HttpTransaction in an ArrayList. Variant 1 binds the same way, executes once and returns Unit.
 * Any other variant hands sql and args to MedicationSearchViewModel.withFilter along with the
 * state object. The object given to invoke must match the variant: a SQLiteConnection for 0 and 1,
 * and a MedicationSearchState otherwise.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import com.elmetro.uiCompose.screens.medications.search.MedicationSearchState;
import com.elmetro.uiCompose.screens.medications.search.MedicationSearchViewModel;
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpTransactionQuery implements Function1 {
    /**
     * Positional arguments bound in list order from index 1. For variants 0 and 1 each element
     * must be a Number and is bound through longValue, so a Double 2.9 binds as 2.
     */
    public final List args;
    /**
     * Chooses the branch in invoke: 0 reads rows, 1 executes once, and any other value filters
     * medication state.
     */
    public final int variant;
    /**
     * Statement text that variants 0 and 1 prepare on the connection; the default branch passes it
     * unchanged to withFilter.
     */
    public final String sql;

    public HttpTransactionQuery(String str, List list, int i) {
        this.variant = i;
        this.sql = str;
        this.args = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        List list = this.args;
        String str = this.sql;
        switch (i) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Prepare happens before the try, so if it fails there is nothing to close. Once
                // the statement is prepared, the finally block closes it after a normal return or
                // any exception from binding, column lookup or reading.
                PreparedSqlStatement statement = connection.prepare(str);
                try {
                    Iterator iterator = list.iterator();
                    // Parameter indices are 1-based: with args [3, 8], 3 binds to index 1 and 8 to
                    // index 2. An empty list binds nothing.
                    int index = 1;
                    while (iterator.hasNext()) {
                        statement.bindLong(index, ((Number) iterator.next()).longValue());
                        index++;
                    }
                    // Each column index is resolved by name once, before any row is read, so the
                    // select list may order its columns freely. If any of these thirty names is
                    // missing from the result, getColumnIndexOrThrow throws, and finally still
                    // closes the statement.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requestDate");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "responseDate");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tookMs");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "protocol");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "method");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "host");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scheme");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "responseTlsVersion");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "responseCipherSuite");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requestPayloadSize");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requestContentType");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requestHeaders");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requestHeadersSize");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requestBody");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRequestBodyEncoded");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "responseCode");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "responseMessage");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "error");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "responsePayloadSize");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "responseContentType");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "responseHeaders");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "responseHeadersSize");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "responseBody");
                    int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isResponseBodyEncoded");
                    int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "responseImageData");
                    int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "graphQlDetected");
                    int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "graphQlOperationName");
                    // Stays empty when no rows match, so the caller gets an empty list rather than
                    // null.
                    ArrayList arrayList = new ArrayList();
                    // Each true step moves to the next row, and the loop ends when step returns
                    // false after the last row.
                    while (statement.step()) {
                        // id is read directly as a primitive long. The nullable columns below test
                        // isNull first, so a SQL NULL becomes a Java null instead of a default
                        // value.
                        long id = statement.getLong(columnIndexOrThrow);
                        Long requestDate = statement.isNull(columnIndexOrThrow2) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow2));
                        Long responseDate = statement.isNull(columnIndexOrThrow3) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow3));
                        Long tookMs = statement.isNull(columnIndexOrThrow4) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow4));
                        String protocol = statement.isNull(columnIndexOrThrow5) ? null : statement.getText(columnIndexOrThrow5);
                        String method = statement.isNull(columnIndexOrThrow6) ? null : statement.getText(columnIndexOrThrow6);
                        String url = statement.isNull(columnIndexOrThrow7) ? null : statement.getText(columnIndexOrThrow7);
                        String host = statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8);
                        String path = statement.isNull(columnIndexOrThrow9) ? null : statement.getText(columnIndexOrThrow9);
                        String scheme = statement.isNull(columnIndexOrThrow10) ? null : statement.getText(columnIndexOrThrow10);
                        String responseTlsVersion = statement.isNull(columnIndexOrThrow11) ? null : statement.getText(columnIndexOrThrow11);
                        String responseCipherSuite = statement.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12);
                        Long requestPayloadSize = statement.isNull(columnIndexOrThrow13) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow13));
                        String requestContentType = statement.isNull(columnIndexOrThrow14) ? null : statement.getText(columnIndexOrThrow14);
                        String requestHeaders = statement.isNull(columnIndexOrThrow15) ? null : statement.getText(columnIndexOrThrow15);
                        Long requestHeadersSize = statement.isNull(columnIndexOrThrow16) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow16));
                        String requestBody = statement.isNull(columnIndexOrThrow17) ? null : statement.getText(columnIndexOrThrow17);
                        // Flag columns are read without a null check and narrowed to int; any
                        // nonzero value is true, so 1 gives true and 0 gives false.
                        boolean isRequestBodyEncoded = ((int) statement.getLong(columnIndexOrThrow18)) != 0;
                        // The integer column is narrowed from long to int, so a stored 404 becomes
                        // Integer 404, while NULL stays null.
                        Integer responseCode = statement.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow19));
                        String responseMessage = statement.isNull(columnIndexOrThrow20) ? null : statement.getText(columnIndexOrThrow20);
                        String error = statement.isNull(columnIndexOrThrow21) ? null : statement.getText(columnIndexOrThrow21);
                        Long responsePayloadSize = statement.isNull(columnIndexOrThrow22) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow22));
                        String responseContentType = statement.isNull(columnIndexOrThrow23) ? null : statement.getText(columnIndexOrThrow23);
                        String responseHeaders = statement.isNull(columnIndexOrThrow24) ? null : statement.getText(columnIndexOrThrow24);
                        Long responseHeadersSize = statement.isNull(columnIndexOrThrow25) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow25));
                        String responseBody = statement.isNull(columnIndexOrThrow26) ? null : statement.getText(columnIndexOrThrow26);
                        boolean isResponseBodyEncoded = ((int) statement.getLong(columnIndexOrThrow27)) != 0;
                        byte[] responseImageData = statement.isNull(columnIndexOrThrow28) ? null : statement.getBlob(columnIndexOrThrow28);
                        // Constructor arguments follow the order of the column lookups.
                        // graphQlDetected and graphQlOperationName are read inline here, using the
                        // same flag and nullable rules as above.
                        arrayList.add(new HttpTransaction(id, requestDate, responseDate, tookMs, protocol, method, url, host, path, scheme, responseTlsVersion, responseCipherSuite, requestPayloadSize, requestContentType, requestHeaders, requestHeadersSize, requestBody, isRequestBodyEncoded, responseCode, responseMessage, error, responsePayloadSize, responseContentType, responseHeaders, responseHeadersSize, responseBody, isResponseBodyEncoded, responseImageData, ((int) statement.getLong(columnIndexOrThrow29)) != 0, statement.isNull(columnIndexOrThrow30) ? null : statement.getText(columnIndexOrThrow30)));
                    }
                    // Rows keep the order in which step produced them; only sql decides that
                    // order.
                    return arrayList;
                } finally {
                    statement.close();
                }
            case 1:
                // Binds exactly as variant 0 does, but runs the statement only for its effect.
                SQLiteConnection updateConnection = (SQLiteConnection) obj;
                PreparedSqlStatement updateStatement = updateConnection.prepare(str);
                try {
                    Iterator updateIterator = list.iterator();
                    int updateIndex = 1;
                    while (updateIterator.hasNext()) {
                        updateStatement.bindLong(updateIndex, ((Number) updateIterator.next()).longValue());
                        updateIndex++;
                    }
                    // A single step executes the statement; any rows it yields are not read.
                    updateStatement.step();
                    // Unit is returned because Function1 needs a value even when there is no
                    // result.
                    return Unit.INSTANCE;
                } finally {
                    // Closed in finally, so a failed bind or step still releases the statement.
                    updateStatement.close();
                }
            default:
                // Any variant other than 0 or 1 treats obj as a MedicationSearchState, and
                // withFilter's return value becomes the result.
                return MedicationSearchViewModel.withFilter(str, list, (MedicationSearchState) obj);
        }
    }
}
