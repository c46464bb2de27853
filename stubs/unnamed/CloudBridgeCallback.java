// Replacement of outside code (analytics SDK): server-response callbacks.
package unnamed;

import org.json.JSONObject;

public class CloudBridgeCallback implements ValueCallback {
    public final byte type;

    public CloudBridgeCallback(byte b) {
        this.type = b;
    }

    @Override
    public void invoke(Object response) {
        // Cloud-bridge settings arrived; an offline or error result (null) changes nothing.
        if (this.type == 0 && response instanceof JSONObject) {
            CloudBridge.settingsLoaded = true;
        }
    }
}
