// Stand-in for the player side's session listener (tests record the calls).
package unnamed;

public interface SessionListener {
    void onSessionFailure(String message, Throwable cause);
}
