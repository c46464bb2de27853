// Stand-in for the analytics SDK's server request: records every request and sends it only to a configured base URL.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class ServerRequest {
    public static final List<ServerRequest> executed = Collections.synchronizedList(new ArrayList<>());
    public static String baseUrl;

    public final String token;
    public final String path;
    public final Bundle params;
    public final HttpMethod method;
    public final ValueCallback callback;

    public ServerRequest(String accessToken, String path, Bundle params, HttpMethod method, ValueCallback callback) {
        this.token = accessToken;
        this.path = path;
        this.params = params;
        this.method = method;
        this.callback = callback;
    }

    public void execute() {
        executed.add(this);
        Object result = null;
        if (baseUrl != null) {
            try {
                Uri.Builder query = new Uri.Builder();
                if (params != null) {
                    for (String key : params.keySet()) {
                        query.appendQueryParameter(key, String.valueOf(params.get(key)));
                    }
                }
                if (token != null) {
                    query.appendQueryParameter("access_token", token);
                }
                String encoded = query.build().getEncodedQuery();
                String url = baseUrl + "/" + path;
                if (method == HttpMethod.GET && encoded != null) {
                    url = url + "?" + encoded;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method.name());
                if (method == HttpMethod.POST) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write((encoded == null ? "" : encoded).getBytes(StandardCharsets.UTF_8));
                    }
                }
                try (InputStream in = connection.getInputStream()) {
                    result = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                // Offline or error: the callback gets null.
            }
        }
        if (callback != null) {
            callback.invoke(result);
        }
    }
}
