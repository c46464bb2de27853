// Replacement of outside code (the streaming client's message syntax: start lines, methods, headers).
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RtspMessageUtils {
    public static final Pattern STATUS_LINE_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d\\d\\d) (.*)");
    public static final Pattern REQUEST_LINE_PATTERN = Pattern.compile("([A-Z_]+) (.+) RTSP/1\\.0");
    public static final String CRLF = "\r\n";
    // Index is the method number; 0 is no method.
    private static final String[] METHODS = {
        null, "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD",
        "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"
    };
    private static final Pattern BASIC_PATTERN = Pattern.compile("Basic realm=\"([^\"]*)\"");
    private static final Pattern DIGEST_PATTERN = Pattern.compile("Digest\\s+(.*)");
    // One name=value or name="value" parameter of a Digest challenge, with the comma after it.
    private static final Pattern DIGEST_PARAMETER_PATTERN =
            Pattern.compile("(\\w+)\\s*=\\s*(?:\"([^\"]*)\"|([^,\\s\"]*))\\s*(?:,\\s*|$)");
    private static final Pattern SESSION_PATTERN = Pattern.compile("([\\w$\\-.+]+)(?:;\\s*timeout=(\\d+))?");

    public static final class Credentials {
        public final String username;
        public final String password;

        Credentials(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    // mechanism: 1 Basic, 2 Digest; nonce and opaque are Digest's, null when absent.
    public static final class AuthInfo {
        public final int mechanism;
        public final String realm;
        public final String nonce;
        public final String opaque;

        AuthInfo(int mechanism, String realm, String nonce, String opaque) {
            this.mechanism = mechanism;
            this.realm = realm;
            this.nonce = nonce;
            this.opaque = opaque;
        }
    }

    public static final class SessionHeader {
        public final String sessionId;
        public final long timeoutMs;

        SessionHeader(String sessionId, long timeoutMs) {
            this.sessionId = sessionId;
            this.timeoutMs = timeoutMs;
        }
    }

    public static String methodName(int method) {
        return METHODS[method];
    }

    public static int parseMethod(String name) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException(name);
    }

    public static Credentials parseCredentials(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null) {
            return null;
        }
        int colon = userInfo.indexOf(':');
        return colon < 0
                ? new Credentials(userInfo, "")
                : new Credentials(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }

    // No header gives an empty list; an unknown name throws IllegalArgumentException.
    public static List<Integer> parsePublicMethods(String value) {
        List<Integer> methods = new ArrayList<>();
        if (value != null) {
            for (String name : value.split(",")) {
                methods.add(parseMethod(name.trim()));
            }
        }
        return methods;
    }

    // Digest needs realm and nonce; its parameters come in any order and unused ones are passed over.
    public static AuthInfo parseAuthentication(String value) throws ParseFailure {
        Matcher digest = DIGEST_PATTERN.matcher(value);
        if (digest.matches()) {
            String list = digest.group(1);
            Map<String, String> parameters = new HashMap<>();
            Matcher parameter = DIGEST_PARAMETER_PATTERN.matcher(list);
            int end = 0;
            while (end < list.length() && parameter.find(end) && parameter.start() == end) {
                parameters.put(parameter.group(1), parameter.group(2) != null ? parameter.group(2) : parameter.group(3));
                end = parameter.end();
            }
            if (end == list.length() && parameters.containsKey("realm") && parameters.containsKey("nonce")) {
                return new AuthInfo(2, parameters.get("realm"), parameters.get("nonce"), parameters.get("opaque"));
            }
        }
        Matcher basic = BASIC_PATTERN.matcher(value);
        if (basic.matches()) {
            return new AuthInfo(1, basic.group(1), null, null);
        }
        throw ParseFailure.malformed("Invalid WWW-Authenticate header " + value, null);
    }

    // "id[;timeout=seconds]"; the timeout defaults to 60 s.
    public static SessionHeader parseSessionHeader(String value) throws ParseFailure {
        Matcher matcher = SESSION_PATTERN.matcher(value);
        if (!matcher.matches()) {
            throw ParseFailure.malformed("Invalid Session header " + value, null);
        }
        String timeout = matcher.group(2);
        return new SessionHeader(matcher.group(1), timeout == null ? 60000L : Integer.parseInt(timeout) * 1000L);
    }
}
