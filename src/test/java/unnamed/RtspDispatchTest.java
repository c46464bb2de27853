package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RtspDispatchTest {
    static final String OK = "RTSP/1.0 200 OK", URI = "rtsp://cam.test/live";
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final List<String> failures = new ArrayList<>();
    final List<Throwable> causes = new ArrayList<>();
    long startUs;
    List<?> timings;
    RtspSession session;

    void open(String uri) {
        session = new RtspSession(Uri.parse(uri), (message, cause) -> {
            failures.add(message);
            causes.add(cause);
        }, (positionUs, trackTimings) -> {
            startUs = positionUs;
            timings = trackTimings;
        }, new StreamWriterTask(out));
    }

    void send(int method, String... extra) {
        RequestSender sender = session.sender;
        sender.sendRequest(sender.buildRequest(method, session.sessionId,
                CompactMap.create(extra.length / 2, extra, null), session.uri));
        out.reset();
    }

    void receive(String... lines) {
        new DispatchRunnable(new TaggedHandler(session, null, (byte) 0),
                ImmutableSeq.copyOf(Arrays.asList(lines)), (byte) 0).run();
    }

    String sent() {
        String text = out.toString(StandardCharsets.UTF_8);
        out.reset();
        return text;
    }

    @Test
    public void okAnswersDriveSessionFromOptionsToPlayPauseAndKeepAlive() {
        open(URI);
        send(4);
        receive(OK, "CSeq: 0", "Public: OPTIONS, DESCRIBE, SETUP, PLAY", "", "");
        assertEquals("DESCRIBE " + URI + " RTSP/1.0\r\nCSeq: 1\r\nAccept: application/sdp\r\n\r\n", sent());
        receive(OK, "CSeq: 1", "", "v=0", "m=video 0 RTP/AVP 96", "a=control:trackID=1");
        assertEquals("SETUP " + URI + "/trackID=1 RTSP/1.0\r\nCSeq: 2\r\n"
                + "Transport: RTP/AVP/TCP;unicast;interleaved=0-1\r\n\r\n", sent());
        receive(OK, "cseq: 2", "Session: 12345678;timeout=30", "Transport: RTP/AVP/TCP;interleaved=0-1", "", "");
        assertEquals(1, session.state);
        assertEquals("12345678", session.sessionId);
        assertEquals(30000, session.timeoutMs);
        assertEquals("PLAY " + URI + " RTSP/1.0\r\nCSeq: 3\r\nSession: 12345678\r\n\r\n", sent());
        receive(OK, "CSeq: 3", "Range: npt=5.5-", "RTP-Info: url=trackID=1;seq=100;rtptime=555", "", "");
        assertEquals(2, session.state);
        assertEquals(5_500_000L, startUs);
        TrackTimingParser.TrackTiming timing = (TrackTimingParser.TrackTiming) timings.get(0);
        assertEquals(URI + "/trackID=1 100 555", timing.uri + " " + timing.sequenceNumber + " " + timing.rtpTimestamp);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals("OPTIONS " + URI + " RTSP/1.0\r\nCSeq: 4\r\nSession: 12345678\r\n\r\n", sent());
        // With a keep-alive running, an OPTIONS answer leads nowhere, even without DESCRIBE in Public.
        receive(OK, "CSeq: 4", "Public: OPTIONS", "", "");
        send(5);
        receive(OK, "CSeq: 5", "", "");
        assertEquals(1, session.state);
        receive(OK, "CSeq: 77", "", "");
        assertEquals("", sent());
        assertEquals(List.of(), failures);
    }

    @Test
    public void redirectFollowsLocationWithItsCredentialsOrFails() {
        open(URI);
        session.state = 2;
        send(4);
        receive("RTSP/1.0 302 Found", "CSeq: 0", "Location: rtsp://bob:pw@other.test/x", "", "");
        assertEquals(0, session.state);
        assertEquals("rtsp://bob:pw@other.test/x", session.uri.toString());
        assertEquals("bob", session.credentials.username);
        assertEquals("DESCRIBE rtsp://bob:pw@other.test/x RTSP/1.0\r\nCSeq: 1\r\nAccept: application/sdp\r\n\r\n",
                sent());
        receive("RTSP/1.0 301 Moved", "CSeq: 1", "", "");
        assertEquals(List.of("Redirection without new location."), failures);
    }

    @Test
    public void unauthorizedIsRetriedOnceWithDigestPreferredAndLaterRequestsCarryIt() {
        String uri = "rtsp://viewer:hunter2@cam.example.org/live";
        String digest = "Authorization: Digest username=\"viewer\", realm=\"IPCam\", nonce=\"5f1a9c0e77d2\", uri=\""
                + uri + "\", response=\"";
        open(uri);
        send(2, "Accept", "application/sdp");
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 0", "WWW-Authenticate: Basic realm=\"a\"",
                "WWW-Authenticate: Digest nonce=\"5f1a9c0e77d2\", algorithm=\"MD5\", realm=\"IPCam\", stale=FALSE,"
                        + " opaque=\"op-1\"", "WWW-Authenticate: Basic realm=\"b\"", "", "");
        assertEquals(2, session.authInfo.mechanism);
        assertEquals("DESCRIBE " + uri + " RTSP/1.0\r\nCSeq: 1\r\nAccept: application/sdp\r\n" + digest
                + "bc3f5b2dba49f59b499871bc412d641f\", opaque=\"op-1\"\r\n\r\n", sent());
        // A media without a control attribute is set up on the session URI.
        receive(OK, "CSeq: 1", "", "v=0", "m=video 0 RTP/AVP 96");
        assertEquals("SETUP " + uri + " RTSP/1.0\r\nCSeq: 2\r\nTransport: RTP/AVP/TCP;unicast;interleaved=0-1\r\n"
                + digest + "18604695a9d55cc4897d22d9b9886e81\", opaque=\"op-1\"\r\n\r\n", sent());
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 2", "WWW-Authenticate: Basic realm=\"a\"", "", "");
        assertEquals(List.of("SETUP 401"), failures);
        assertEquals(RtspError.class, causes.get(0).getClass());
        open("rtsp://ops:Lab-42@cam.test/live");
        send(2);
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 0", "WWW-Authenticate: Basic realm=\"lab\"", "", "");
        assertEquals("DESCRIBE rtsp://ops:Lab-42@cam.test/live RTSP/1.0\r\nCSeq: 1\r\n"
                + "Authorization: Basic b3BzOkxhYi00Mg==\r\n\r\n", sent());
        receive(OK, "CSeq: 1", "", "v=0", "m=video 0 RTP/AVP 96", "a=control:*");
        assertTrue(sent().startsWith("SETUP rtsp://ops:Lab-42@cam.test/live RTSP/1.0\r\n"));
        // A Digest challenge without a nonce is malformed.
        open("rtsp://ops:Lab-42@cam.test/live");
        send(2);
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 0", "WWW-Authenticate: Digest realm=\"lab\", qop=\"auth\"", "", "");
        assertTrue(causes.get(1).getCause() instanceof ParseFailure);
    }

    @Test
    public void failedRequestIsReportedWithMethodAndCode() {
        open(URI);
        send(6);
        receive("RTSP/1.0 454 Session Not Found", "CSeq: 0", "", "");
        assertEquals(List.of("PLAY 454"), failures);
        assertEquals(RtspError.class, causes.get(0).getClass());
    }

    @Test
    public void transportRefusalAndMalformedAnswersAreReported() {
        open(URI);
        send(10, "Transport", "RTP/AVP;unicast");
        receive("RTSP/1.0 461 Unsupported Transport", "CSeq: 0", "", "");
        send(10, "Transport", "RTP/AVP/TCP;unicast");
        receive("RTSP/1.0 461 Unsupported Transport", "CSeq: 1", "", "");
        send(2);
        receive(OK, "CSeq: 2", "", "not sdp");
        send(10);
        receive(OK, "CSeq: 3", "Session: 1", "", "");
        send(6);
        receive(OK, "CSeq: 4", "Range: npt=later-", "", "");
        send(4);
        receive(OK, "CSeq: 5", "Public: OPTIONS, PLAY", "", "");
        send(2);
        receive(OK, "CSeq: 6", "", "v=0");
        send(2);
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 7", "", "");
        assertEquals(Arrays.asList("SETUP 461", "SETUP 461", causes.get(2).getMessage(), causes.get(3).getMessage(),
                causes.get(4).getMessage(), "DESCRIBE not supported.", "No playable track.", "DESCRIBE 401"), failures);
        assertTrue(causes.get(0) instanceof TransportUnsupportedError);
        assertFalse(causes.get(1) instanceof TransportUnsupportedError);
        for (int i = 2; i <= 4; i++) assertTrue(causes.get(i).getCause() instanceof ParseFailure);
        open("rtsp://al:pw@cam.test/live");
        send(2);
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 0", "", "");
        assertTrue(causes.get(8).getCause() instanceof ParseFailure);
        session.state = -1;
        send(10);
        assertThrows(IllegalStateException.class, () -> receive(OK, "CSeq: 1", "Session: 1", "Transport: TCP", "", ""));
    }

    @Test
    public void serverRequestIsAnsweredWith405AndRaisesNextCSeq() {
        open(URI);
        session.sessionId = "abc";
        session.sender.number = 3;
        receive("GET_PARAMETER " + URI + " RTSP/1.0", "CSeq: 7", "", "");
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 7\r\nSession: abc\r\n\r\n", sent());
        assertEquals(8, session.sender.number);
        session.sessionId = null;
        receive("OPTIONS * RTSP/1.0", "CSeq: 2", "", "");
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 2\r\n\r\n", sent());
        assertEquals(8, session.sender.number);
    }

    @Test
    public void writeBranchWritesBytesAndSwallowsFailures() {
        StreamWriterTask writer = new StreamWriterTask(out);
        new DispatchRunnable(writer, new byte[] {1, 2}, (byte) 1).run();
        assertArrayEquals(new byte[] {1, 2}, out.toByteArray());
        new DispatchRunnable(writer, null, (byte) 1).run();
        new DispatchRunnable(new StreamWriterTask(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("closed");
            }
        }), new byte[] {3}, (byte) 1).run();
        assertEquals(2, out.size());
    }
}
