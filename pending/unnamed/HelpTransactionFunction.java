/*
 * Packs many unrelated one-argument functions into a single Function1 whose behaviour is fixed at
 * construction by kind and chosen in invoke by a switch. Kinds 0 to 6 pass a state or log value to
 * static HelpViewModel methods, kinds 7 to 9 run SQL on the transactions table through a
 * connection passed in, kinds 11 and 19 fill serializer descriptors, and kinds 12 to 17 test
 * single characters. The remaining kinds build small values from a list or return a fixed result
 * such as Unit or null.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.elmetro.domain.model.ElmetroLog;
import com.elmetro.uiCompose.screens.help.HelpState;
import com.elmetro.uiCompose.screens.help.HelpViewModel;
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class HelpTransactionFunction implements Function1 {
   
   /**
    * Selects the branch in invoke; values outside 0 to 28 fall to the default, which returns Unit.
    */
   public final int kind;
   
   public HelpTransactionFunction(int kind) {
      this.kind = kind;
   }
   
   /**
    * The key is not stored; this constructor always yields the kind-18 behaviour.
    */
   public HelpTransactionFunction(ViewModelKey key) {
      this.kind = 18;
   }

   /**
    * Neither argument is stored, so the instance always has kind 28, which returns Unit.
    */
   public HelpTransactionFunction(int kind, ModuleRegistry registry) {
      this.kind = 28;
   }
   
   @Override
   public final Object invoke(Object p0) {
      // Each branch casts p0 to the type it needs, so a wrong argument type throws
      // ClassCastException; branches producing an int or boolean are boxed to Integer or Boolean
      // on return.
      switch (kind) {
         case 0:
            // Kinds 0 to 6 hand their argument straight to a static HelpViewModel method and
            // return its result unchanged.
            return HelpViewModel.copyState((HelpState) p0);
         case 1:
            return HelpViewModel.nextState((HelpState) p0);
         case 2:
            return HelpViewModel.reduceState((HelpState) p0);
         case 3:
            return HelpViewModel.mapLog((ElmetroLog) p0);
         case 4:
            return HelpViewModel.updateState((HelpState) p0);
         case 5:
            return HelpViewModel.resetState((HelpState) p0);
         case 6:
            return HelpViewModel.refreshState((HelpState) p0);
         case 7: {
            // The statement and the changed-row count both come from this same connection.
            SQLiteConnection _connection = (SQLiteConnection) p0;
            // The statement is closed in the finally block, so it is released even if step throws.
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM transactions");
            int _changedRows;
            try {
               // A DELETE yields no rows, so a single step runs it to completion; the changed-row
               // count is then read from the connection while the statement is still open.
               _stmt.step();
               _changedRows = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
               _stmt.close();
            }
            // Boxed to Integer for the Object return type.
            return _changedRows;
         }
         // Loads every row with every column into memory at once, in whatever order SQLite returns
         // them, since the query has no ORDER BY.
         case 8: {
            SQLiteConnection _connection2 = (SQLiteConnection) p0;
            SQLiteStatement _stmt2 = _connection2.prepare("SELECT * FROM transactions");
            ArrayList<HttpTransaction> _result;
            try {
               // All column indices are resolved by name before any row is read, so a missing
               // column throws before the list is built, and the per-row reads do not depend on
               // the column order of SELECT *.
               int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
               int _columnIndexOfRequestDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "requestDate");
               int _columnIndexOfResponseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "responseDate");
               int _columnIndexOfTookMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "tookMs");
               int _columnIndexOfProtocol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "protocol");
               int _columnIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "method");
               int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "url");
               int _columnIndexOfHost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "host");
               int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "path");
               int _columnIndexOfScheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "scheme");
               int _columnIndexOfResponseTlsVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "responseTlsVersion");
               int _columnIndexOfResponseCipherSuite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "responseCipherSuite");
               int _columnIndexOfRequestPayloadSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "requestPayloadSize");
               int _columnIndexOfRequestContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "requestContentType");
               int _columnIndexOfRequestHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "requestHeaders");
               int _columnIndexOfRequestHeadersSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "requestHeadersSize");
               int _columnIndexOfRequestBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "requestBody");
               int _columnIndexOfIsRequestBodyEncoded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "isRequestBodyEncoded");
               int _columnIndexOfResponseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "responseCode");
               int _columnIndexOfResponseMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "responseMessage");
               int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "error");
               int _columnIndexOfResponsePayloadSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "responsePayloadSize");
               int _columnIndexOfResponseContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "responseContentType");
               int _columnIndexOfResponseHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "responseHeaders");
               int _columnIndexOfResponseHeadersSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "responseHeadersSize");
               int _columnIndexOfResponseBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "responseBody");
               int _columnIndexOfIsResponseBodyEncoded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "isResponseBodyEncoded");
               int _columnIndexOfResponseImageData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "responseImageData");
               int _columnIndexOfGraphQlDetected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "graphQlDetected");
               int _columnIndexOfGraphQlOperationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2,
                     "graphQlOperationName");
               // An empty table leaves this list empty rather than null.
               _result = new ArrayList<>();
               while (_stmt2.step()) {
                  // The id and the three flag columns are read without a null check; the remaining
                  // columns map SQL NULL to a Java null.
                  long _tmpId = _stmt2.getLong(_columnIndexOfId);
                  Long _tmpRequestDate = _stmt2.isNull(_columnIndexOfRequestDate) ? null
                        : Long.valueOf(_stmt2.getLong(_columnIndexOfRequestDate));
                  Long _tmpResponseDate = _stmt2.isNull(_columnIndexOfResponseDate) ? null
                        : Long.valueOf(_stmt2.getLong(_columnIndexOfResponseDate));
                  Long _tmpTookMs = _stmt2.isNull(_columnIndexOfTookMs) ? null
                        : Long.valueOf(_stmt2.getLong(_columnIndexOfTookMs));
                  String _tmpProtocol = _stmt2.isNull(_columnIndexOfProtocol) ? null
                        : _stmt2.getText(_columnIndexOfProtocol);
                  String _tmpMethod = _stmt2.isNull(_columnIndexOfMethod) ? null
                        : _stmt2.getText(_columnIndexOfMethod);
                  String _tmpUrl = _stmt2.isNull(_columnIndexOfUrl) ? null : _stmt2.getText(_columnIndexOfUrl);
                  String _tmpHost = _stmt2.isNull(_columnIndexOfHost) ? null : _stmt2.getText(_columnIndexOfHost);
                  String _tmpPath = _stmt2.isNull(_columnIndexOfPath) ? null : _stmt2.getText(_columnIndexOfPath);
                  String _tmpScheme = _stmt2.isNull(_columnIndexOfScheme) ? null
                        : _stmt2.getText(_columnIndexOfScheme);
                  String _tmpResponseTlsVersion = _stmt2.isNull(_columnIndexOfResponseTlsVersion) ? null
                        : _stmt2.getText(_columnIndexOfResponseTlsVersion);
                  String _tmpResponseCipherSuite = _stmt2.isNull(_columnIndexOfResponseCipherSuite) ? null
                        : _stmt2.getText(_columnIndexOfResponseCipherSuite);
                  Long _tmpRequestPayloadSize = _stmt2.isNull(_columnIndexOfRequestPayloadSize) ? null
                        : Long.valueOf(_stmt2.getLong(_columnIndexOfRequestPayloadSize));
                  String _tmpRequestContentType = _stmt2.isNull(_columnIndexOfRequestContentType) ? null
                        : _stmt2.getText(_columnIndexOfRequestContentType);
                  String _tmpRequestHeaders = _stmt2.isNull(_columnIndexOfRequestHeaders) ? null
                        : _stmt2.getText(_columnIndexOfRequestHeaders);
                  Long _tmpRequestHeadersSize = _stmt2.isNull(_columnIndexOfRequestHeadersSize) ? null
                        : Long.valueOf(_stmt2.getLong(_columnIndexOfRequestHeadersSize));
                  String _tmpRequestBody = _stmt2.isNull(_columnIndexOfRequestBody) ? null
                        : _stmt2.getText(_columnIndexOfRequestBody);
                  // Flags are stored as integers: any nonzero value is true, so 1 and -1 both give
                  // true.
                  boolean _tmpIsRequestBodyEncoded = (int) _stmt2.getLong(_columnIndexOfIsRequestBodyEncoded) != 0;
                  // The response code is narrowed from long to int by the cast.
                  Integer _tmpResponseCode = _stmt2.isNull(_columnIndexOfResponseCode) ? null
                        : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfResponseCode));
                  String _tmpResponseMessage = _stmt2.isNull(_columnIndexOfResponseMessage) ? null
                        : _stmt2.getText(_columnIndexOfResponseMessage);
                  String _tmpError = _stmt2.isNull(_columnIndexOfError) ? null : _stmt2.getText(_columnIndexOfError);
                  Long _tmpResponsePayloadSize = _stmt2.isNull(_columnIndexOfResponsePayloadSize) ? null
                        : Long.valueOf(_stmt2.getLong(_columnIndexOfResponsePayloadSize));
                  String _tmpResponseContentType = _stmt2.isNull(_columnIndexOfResponseContentType) ? null
                        : _stmt2.getText(_columnIndexOfResponseContentType);
                  String _tmpResponseHeaders = _stmt2.isNull(_columnIndexOfResponseHeaders) ? null
                        : _stmt2.getText(_columnIndexOfResponseHeaders);
                  Long _tmpResponseHeadersSize = _stmt2.isNull(_columnIndexOfResponseHeadersSize) ? null
                        : Long.valueOf(_stmt2.getLong(_columnIndexOfResponseHeadersSize));
                  String _tmpResponseBody = _stmt2.isNull(_columnIndexOfResponseBody) ? null
                        : _stmt2.getText(_columnIndexOfResponseBody);
                  boolean _tmpIsResponseBodyEncoded = (int) _stmt2.getLong(_columnIndexOfIsResponseBodyEncoded) != 0;
                  // The image data is the only column read as a blob; NULL gives a null array.
                  byte[] _tmpResponseImageData = _stmt2.isNull(_columnIndexOfResponseImageData) ? null
                        : _stmt2.getBlob(_columnIndexOfResponseImageData);
                  boolean _tmpGraphQlDetected = (int) _stmt2.getLong(_columnIndexOfGraphQlDetected) != 0;
                  String _tmpGraphQlOperationName = _stmt2.isNull(_columnIndexOfGraphQlOperationName) ? null
                        : _stmt2.getText(_columnIndexOfGraphQlOperationName);
                  // Arguments follow the HttpTransaction constructor's parameter order, not the
                  // column order, so adding a column means updating both the index lookup and this
                  // call.
                  _result.add(new HttpTransaction(_tmpId, _tmpRequestDate, _tmpResponseDate, _tmpTookMs,
                        _tmpProtocol, _tmpMethod, _tmpUrl, _tmpHost, _tmpPath, _tmpScheme, _tmpResponseTlsVersion,
                        _tmpResponseCipherSuite, _tmpRequestPayloadSize, _tmpRequestContentType, _tmpRequestHeaders,
                        _tmpRequestHeadersSize, _tmpRequestBody, _tmpIsRequestBodyEncoded, _tmpResponseCode,
                        _tmpResponseMessage, _tmpError, _tmpResponsePayloadSize, _tmpResponseContentType,
                        _tmpResponseHeaders, _tmpResponseHeadersSize, _tmpResponseBody, _tmpIsResponseBodyEncoded,
                        _tmpResponseImageData, _tmpGraphQlDetected, _tmpGraphQlOperationName));
               }
            } finally {
               // Runs even when a column lookup or read throws, after which the exception
               // propagates and nothing is returned.
               _stmt2.close();
            }
            return _result;
         }
         case 9: {
            SQLiteConnection _connection3 = (SQLiteConnection) p0;
            // Reads only the columns a summary needs, newest request first; rows with equal
            // requestDate have no guaranteed relative order, and SQLite places NULL dates last in
            // descending order.
            String _sql = "SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error, graphQLDetected, graphQlOperationName FROM transactions ORDER BY requestDate DESC";
            SQLiteStatement _stmt3 = _connection3.prepare(_sql);
            ArrayList<HttpTransactionSummary> _result;
            try {
               _result = new ArrayList<>();
               while (_stmt3.step()) {
                  // Columns are read by position 0 to 13, matching the SELECT list order, so
                  // reordering or inserting a name in the query shifts every later read.
                  long _tmpId = _stmt3.getLong(0);
                  Long _tmpRequestDate = _stmt3.isNull(1) ? null : Long.valueOf(_stmt3.getLong(1));
                  Long _tmpTookMs = _stmt3.isNull(2) ? null : Long.valueOf(_stmt3.getLong(2));
                  String _tmpProtocol = _stmt3.isNull(3) ? null : _stmt3.getText(3);
                  String _tmpMethod = _stmt3.isNull(4) ? null : _stmt3.getText(4);
                  String _tmpHost = _stmt3.isNull(5) ? null : _stmt3.getText(5);
                  String _tmpPath = _stmt3.isNull(6) ? null : _stmt3.getText(6);
                  String _tmpScheme = _stmt3.isNull(7) ? null : _stmt3.getText(7);
                  Integer _tmpResponseCode = _stmt3.isNull(8) ? null : Integer.valueOf((int) _stmt3.getLong(8));
                  Long _tmpRequestPayloadSize = _stmt3.isNull(9) ? null : Long.valueOf(_stmt3.getLong(9));
                  Long _tmpResponsePayloadSize = _stmt3.isNull(10) ? null : Long.valueOf(_stmt3.getLong(10));
                  String _tmpError = _stmt3.isNull(11) ? null : _stmt3.getText(11);
                  boolean _tmpGraphQlDetected = (int) _stmt3.getLong(12) != 0;
                  String _tmpGraphQlOperationName = _stmt3.isNull(13) ? null : _stmt3.getText(13);
                  _result.add(new HttpTransactionSummary(_tmpId, _tmpRequestDate, _tmpTookMs, _tmpProtocol,
                        _tmpMethod, _tmpHost, _tmpPath, _tmpScheme, _tmpResponseCode, _tmpRequestPayloadSize,
                        _tmpResponsePayloadSize, _tmpError, _tmpGraphQlDetected, _tmpGraphQlOperationName));
               }
            } finally {
               _stmt3.close();
            }
            // As with the full query, the result is a new list, empty when no rows exist, and the
            // statement is closed in every case.
            return _result;
         }
         case 10:
            // Kinds 10, 21, 26, 28 and any unknown kind ignore the argument and return Unit.
            return Unit.INSTANCE;
         case 11:
            return InstantComponentSerializer.a((ClassSerialDescriptorBuilder) p0);
         case 12:
            // Kinds 12 and 13 give identical results, as do kinds 15 and 16.
            return ((Character) p0).charValue() == '-';
         case 13:
            return ((Character) p0).charValue() == '-';
         case 14: {
            // Unboxing a null Character throws NullPointerException here and in the other
            // character tests.
            char ch = (Character) p0;
            // Accepts both cases of the letter, so 't' and 'T' pass while every other character
            // fails.
            return ch == 'T' || ch == 't';
         }
         case 15:
            return ((Character) p0).charValue() == ':';
         case 16:
            return ((Character) p0).charValue() == ':';
         case 17: {
            // digit check: '0'..'9'
            char ch = (Character) p0;
            // ':' is the character right after '9', so ch < ':' is the same as ch <= '9'.
            return '0' <= ch && ch < ':';
         }
         case 18:
            Reflection.getOrCreateKotlinClass(ViewModelKey.class).getSimpleName();
            android.os.Process.myPid();
            // The result is a fresh ActivityStatus(true) whatever p0 is.
            return new ActivityStatus(true);
         case 19:
            return JsonElementSerializer.a((ClassSerialDescriptorBuilder) p0);
         case 20:
            // Passes one map entry to a JsonObject helper and returns what it produces.
            return JsonObject.c((Map.Entry) p0);
         case 21:
            return Unit.INSTANCE;
         case 22: {
            List values = (List) p0;
            // Reads the first two elements as numbers and truncates them with intValue, so 3L and
            // 3.9 both give 3; a list shorter than two throws IndexOutOfBoundsException, and extra
            // elements are ignored.
            return new IndexRange(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
         }
         case 23:
            // Returns the shared EmptyContent instance for any argument.
            return EmptyContent.INSTANCE;
         case 24: {
            LayoutSize wrapSize = EmptyLayoutSize.Wrap;
            // This branch returns -1 for any argument.
            return -1;
         }
         case 25:
            // Kind 25 returns null, so callers of this kind must accept a null result.
            return null;
         case 26:
            return Unit.INSTANCE;
         case 27: {
            List values = (List) p0;
            // Same conversion as kind 22 but builds IntRangeBounds, so [5, 9] gives bounds 5 and
            // 9.
            return new IntRangeBounds(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
         }
         case 28:
            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }

}
