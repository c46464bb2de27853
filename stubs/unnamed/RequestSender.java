// Stand-in for the network side's request sender: numbers each request, keeps it pending and writes it.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class RequestSender {
    public final Object attachment;
    // The next CSeq.
    public int number;
    private PendingRequest lastRequest;

    public RequestSender(RtspSession session) {
        attachment = session;
    }

    public PendingRequest buildRequest(int method, String sessionId, Map<String, String> extraHeaders, Uri uri) {
        HeadersBuilder builder = new HeadersBuilder(sessionId, number++);
        for (Map.Entry<String, String> header : extraHeaders.entrySet()) {
            builder.add(header.getKey(), header.getValue());
        }
        return new PendingRequest(uri, method, new MessageHeaders(builder));
    }

    // Layout: request line, "name: value" lines, a blank line, an empty body.
    public void sendRequest(PendingRequest request) {
        RtspSession session = (RtspSession) attachment;
        session.pendingRequests.put(Integer.parseInt(request.headers.value("CSeq")), request);
        ListBuilder lines = new ListBuilder(4);
        lines.add(RtspMessageUtils.methodName(request.method) + " " + request.uri + " RTSP/1.0");
        HeaderMultimap headers = request.headers.multimap;
        for (String name : headers.keyMap.keySet()) {
            for (String value : headers.getAll(name)) {
                lines.add(name + ": " + value);
            }
        }
        lines.add("");
        lines.add("");
        session.channel.send(lines.build());
        lastRequest = request;
    }

    // The same request under a new CSeq; no Authorization header is added.
    public void retryLastRequest() {
        HeadersBuilder builder = new HeadersBuilder(null, number++);
        HeaderMultimap headers = lastRequest.headers.multimap;
        for (String name : headers.keyMap.keySet()) {
            if (!name.equals("CSeq")) {
                for (String value : headers.getAll(name)) {
                    builder.add(name, value);
                }
            }
        }
        sendRequest(new PendingRequest(lastRequest.uri, lastRequest.method, new MessageHeaders(builder)));
    }
}
