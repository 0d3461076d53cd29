package network.queue;

import androidx.annotation.Nullable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * An HTTP response with the status, the body and headers both as a map and as a list.
 */
public class NetworkResponseData {
    /** The HTTP status code. */
    public final int statusCode;

    /** Raw data from this response. */
    public final byte[] data;

    /** Response headers, or null if the response has no headers. */
    @Nullable public final Map<String, String> headers;

    /** Response headers, or null if the response has no headers. */
    @Nullable public final List<HttpHeader> headerList;

    /** True if the server returned a 304 (Not Modified). */
    public final boolean notModified;

    /** @param statusCode the HTTP status code
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @param headerList list of response header entries, or null for none
     * @param notModified True if the server returned a 304 and the data was already in cache
     * @param networkTimeMs not stored
     */
    public NetworkResponseData(
            int statusCode,
            byte[] data,
            @Nullable Map<String, String> headers,
            @Nullable List<HttpHeader> headerList,
            boolean notModified,
            long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        // The list is a read-only view. Later changes to the caller's list still show through, and
        // the map is stored as given.
        this.headerList = headerList == null ? null : Collections.unmodifiableList(headerList);
        this.notModified = notModified;
    }

    /** @param statusCode the HTTP status code
     * @param data Response body
     * @param notModified True if the server returned a 304 and the data was already in cache
     * @param headerList list of response header entries, or null for none
     */
    public NetworkResponseData(
            int statusCode,
            byte[] data,
            boolean notModified,
            long networkTimeMs,
            @Nullable List<HttpHeader> headerList) {
        // The map is built from the list. When names repeat (case-insensitively), the later value
        // wins in the map, while headerList keeps every entry.
        this(
                statusCode,
                data,
                buildHeaderMap(headerList),
                headerList,
                notModified,
                networkTimeMs);
    }

    /**
     * Creates a new network response.
     *
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     */
    @Deprecated
    public NetworkResponseData(byte[] data, @Nullable Map<String, String> headers) {
        // This path always assumes 200 OK and not modified false. The list follows the map's
        // iteration order.
        this(
                HttpURLConnection.HTTP_OK,
                data,
                headers,
                /* headerList= */ buildHeaderList(headers),
                /* notModified= */ false,
                /* networkTimeMs= */ 0);
    }

    @Nullable
    private static Map<String, String> buildHeaderMap(@Nullable List<HttpHeader> headerList) {
        if (headerList == null) {
            return null;
        }
        // An empty list gives an empty immutable map, which is kept apart from null meaning no
        // headers.
        if (headerList.isEmpty()) {
            return Collections.emptyMap();
        }
        // Case-insensitive keys, so get("content-type") finds "Content-Type".
        Map<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (HttpHeader header : headerList) {
            headerMap.put(header.headerName, header.headerValue);
        }
        return headerMap;
    }

    @Nullable
    private static List<HttpHeader> buildHeaderList(@Nullable Map<String, String> headers) {
        if (headers == null) {
            return null;
        }
        // An empty map gives an empty immutable list, while null still means no headers.
        if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        List<HttpHeader> headerList = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> headerEntry : headers.entrySet()) {
            headerList.add(new HttpHeader(headerEntry.getKey(), headerEntry.getValue()));
        }
        return headerList;
    }

}
