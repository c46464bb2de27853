/*
 * Groups five SparseArray tables, created empty by the constructor, with two assignable listener
 * slots, tagged by a typeId and subId fixed at construction; nothing in this class reads or fills
 * them.
 */
package unnamed;

import android.util.SparseArray;

public final class CallbackRegistry {
    public f80 primaryListener;
    public fq1 secondaryListener;
    public final int subId;
    public final SparseArray entries;
    public final SparseArray flags;
    public final SparseArray types;
    public final SparseArray values;
    public final SparseArray listeners;
    public final int typeId;

    public CallbackRegistry(int typeId, int subId) {
        this.typeId = typeId;
        this.subId = subId;
        entries = new SparseArray();
        flags = new SparseArray();
        types = new SparseArray();
        values = new SparseArray();
        listeners = new SparseArray();
    }
}
