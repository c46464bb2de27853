// Replacement of outside code (analytics SDK privacy-sandbox module).
package unnamed;

public class PrivacySandbox {
    public static boolean enabled;
    public static MeasurementService measurementService;
    public static String triggerUrl;
}
