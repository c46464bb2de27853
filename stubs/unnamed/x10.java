// Stand-in for the media library's audio sink: the state its track callbacks read.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class x10 {
    // Audio tracks not yet released.
    public static final AtomicInteger c0 = new AtomicInteger();
    public t10 j;
    public f43 n;
    public u00 p;
    public ud t;
    public long W;
    public boolean O;
    public boolean N;
}
