// Replacement of outside code (analytics SDK): the feature-check callback.
package unnamed;

public interface FeatureCallback {
    void onCompleted(boolean enabled);
}
