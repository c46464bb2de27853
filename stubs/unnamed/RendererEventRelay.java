// Stand-in for the media library's video renderer event relay: it reaches the player through its component.
package unnamed;

public final class RendererEventRelay {
    public final PlayerComponent component;

    public RendererEventRelay(PlayerComponent component) {
        this.component = component;
    }
}
