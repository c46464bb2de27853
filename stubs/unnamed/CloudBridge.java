// Replacement of outside code (analytics SDK cloud-bridge module).
package unnamed;

public class CloudBridge {
    public static boolean settingsLoaded;
}
