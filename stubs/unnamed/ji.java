// Stand-in for the media library's renderer base: a lock r guarding the state I.
package unnamed;

public class ji {
    public final Object r = new Object();
    public z40 I;
}
