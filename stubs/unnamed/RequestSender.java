// Stand-in for the network side's request sender: numbers each request, keeps it pending and writes it,
// with an Authorization header once the session has a challenge and credentials.
package unnamed;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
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
        String method = RtspMessageUtils.methodName(request.method);
        lines.add(method + " " + request.uri + " RTSP/1.0");
        HeaderMultimap headers = request.headers.multimap;
        for (String name : headers.keyMap.keySet()) {
            for (String value : headers.getAll(name)) {
                lines.add(name + ": " + value);
            }
        }
        if (session.authInfo != null && session.credentials != null) {
            lines.add("Authorization: " + authorization(session.authInfo, session.credentials, method,
                    request.uri.toString()));
        }
        lines.add("");
        lines.add("");
        session.channel.send(lines.build());
        lastRequest = request;
    }

    // The same request under a new CSeq.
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

    // Basic, or Digest as in RFC 2617 without qop.
    private static String authorization(RtspMessageUtils.AuthInfo authInfo, RtspMessageUtils.Credentials credentials,
            String method, String uri) {
        if (authInfo.mechanism == 1) {
            String userPass = credentials.username + ":" + credentials.password;
            return "Basic " + Base64.getEncoder().encodeToString(userPass.getBytes(StandardCharsets.UTF_8));
        }
        String response = md5Hex(md5Hex(credentials.username + ":" + authInfo.realm + ":" + credentials.password)
                + ":" + authInfo.nonce + ":" + md5Hex(method + ":" + uri));
        String header = "Digest username=\"" + credentials.username + "\", realm=\"" + authInfo.realm
                + "\", nonce=\"" + authInfo.nonce + "\", uri=\"" + uri + "\", response=\"" + response + "\"";
        return authInfo.opaque == null ? header : header + ", opaque=\"" + authInfo.opaque + "\"";
    }

    private static String md5Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
