// Replacement of outside code (custom-tabs support library): a connected browser client.
package unnamed;

import android.content.ComponentName;

public final class TabsClient {
    public final TabsService service;
    public final ComponentName componentName;

    public TabsClient(TabsService service, ComponentName componentName, byte unused, boolean unusedFlag) {
        this.service = service;
        this.componentName = componentName;
    }
}
