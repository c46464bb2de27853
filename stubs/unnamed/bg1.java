// Stand-in for the media library's audio renderer: its event dispatcher and wake-up target.
package unnamed;

public class bg1 extends ji {
    public gd X0;
    public zc0 Y;
}
