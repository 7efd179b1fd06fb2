/*
 * Opens the given URL with a GET request and connects at once, then wraps the live connection in
 * an HttpConnectionResponse. Connection failures surface as IOException.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpConnector {
    public final HttpConnectionResponse open(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpConnectionResponse(httpURLConnection);
    }
}
