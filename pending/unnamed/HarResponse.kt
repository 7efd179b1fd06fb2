/*
 * Builds the response part of a HAR entry from a recorded HttpTransaction, filling each field once
 * in init and substituting empty values where the transaction has none. equals, hashCode and
 * toString all cover the same eleven fields.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

internal class HarResponse(transaction: HttpTransaction) {

    // the HTTP status code returned by the server
    @i97("status")
    private val status: Int

    // the HTTP status description returned by the server
    @i97("statusText")
    private val statusText: String

    // the HTTP version used in the response, e.g., “HTTP/1.1”, “HTTP/1.0”
    @i97("httpVersion")
    private val httpVersion: String

    // a list of cookie objects
    @i97("cookies")
    private val cookies: List<Any>

    // list of headers received, as name/value pairs
    @i97("headers")
    private val headers: List<HarHeader>

    // details about the response body
    @i97("content")
    private val content: HarContent?

    // redirection target URL
    @i97("redirectURL")
    private val redirectUrl: String

    // size of the response headers in bytes, zero if unknown
    @i97("headersSize")
    private val headersSize: Long

    // size of the received response body in bytes
    @i97("bodySize")
    private val bodySize: Long

    /**
     * Copied from the transaction's responseTotalSize with no fallback.
     */
    @i97("totalSize")
    private val totalSize: Long

    /**
     * Always null, since this val is initialised to null and init never assigns it.
     */
    @i97("comment")
    private val comment: String? = null

    init {
        // Missing values fall back to 0 for the status and to empty strings for the text fields,
        // so none of these three is null.
        status = transaction.responseCode ?: 0
        statusText = transaction.responseMessage ?: ""
        httpVersion = transaction.protocol ?: ""
        // Always empty; no cookies are read from the transaction.
        cookies = emptyList()
        // Each parsed header becomes one HarHeader, and a null header list gives an empty list.
        headers = transaction.parsedResponseHeaders?.map { HarHeader(it) } ?: emptyList()
        // A known payload size yields content with the type defaulting to
        // application/octet-stream; without one, the shared HarContent.EMPTY is used.
        content = if (transaction.responsePayloadSize != null) {
            HarContent(
                transaction.responsePayloadSize,
                transaction.responseContentType ?: "application/octet-stream",
                transaction.responseBody
            )
        } else {
            HarContent.EMPTY
        }
        redirectUrl = ""
        // An unknown header size becomes 0L.
        headersSize = transaction.responseHeadersSize ?: 0L
        bodySize = transaction.harResponseBodySize
        totalSize = transaction.responseTotalSize
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HarResponse) return false
        return status == other.status &&
            statusText == other.statusText &&
            httpVersion == other.httpVersion &&
            cookies == other.cookies &&
            headers == other.headers &&
            content == other.content &&
            redirectUrl == other.redirectUrl &&
            headersSize == other.headersSize &&
            bodySize == other.bodySize &&
            totalSize == other.totalSize &&
            comment == other.comment
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, so equal responses hash
     * alike; null content or comment contributes 0.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + statusText.hashCode()
        result = 31 * result + httpVersion.hashCode()
        result = 31 * result + cookies.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + redirectUrl.hashCode()
        result = 31 * result + headersSize.hashCode()
        result = 31 * result + bodySize.hashCode()
        result = 31 * result + totalSize.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    /**
     * The text starts with Response, not the class name.
     */
    override fun toString(): String =
        "Response(status=$status, statusText=$statusText, httpVersion=$httpVersion, cookies=$cookies, " +
            "headers=$headers, content=$content, redirectUrl=$redirectUrl, headersSize=$headersSize, " +
            "bodySize=$bodySize, totalSize=$totalSize, comment=$comment)"
}
