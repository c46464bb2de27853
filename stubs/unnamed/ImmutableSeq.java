// Replacement of outside code (the collections library's immutable list).
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class ImmutableSeq<E> extends AbstractList<E> {
    public static <E> ImmutableSeq<E> copyOf(Collection<? extends E> items) {
        return new ArrayBackedSeq<>(items.toArray());
    }
}
