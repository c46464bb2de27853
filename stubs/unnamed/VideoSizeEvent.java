// Replacement of outside code (media library): the video size event; each listener gets the size.
package unnamed;

public final class VideoSizeEvent implements ValueCallback {
    public final VideoDimensions size;

    public VideoSizeEvent(VideoDimensions size) {
        this.size = size;
    }

    @Override
    public void invoke(Object listener) {
        ((ValueCallback) listener).invoke(size);
    }
}
