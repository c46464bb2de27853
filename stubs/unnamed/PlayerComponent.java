// Stand-in for the media library's player component that the renderer relay reports to.
package unnamed;

public final class PlayerComponent {
    public final VideoPlayerImpl player;

    public PlayerComponent(VideoPlayerImpl player) {
        this.player = player;
    }
}
