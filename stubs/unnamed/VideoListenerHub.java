// Stand-in for the media library's video listener hub: hands a rendered payload to each video listener.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VideoListenerHub {
    public final List<ValueCallback> listeners = new ArrayList<>();

    public void handle(RendererPayload payload) {
        for (ValueCallback listener : listeners) {
            listener.invoke(payload);
        }
    }
}
