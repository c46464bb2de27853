// Replacement of outside code (the collections library's array-backed immutable list).
package unnamed;

public final class ArrayBackedSeq<E> extends ImmutableSeq<E> {
    public static final ImmutableSeq<Object> EMPTY = new ArrayBackedSeq<>(new Object[0]);
    private final Object[] items;

    ArrayBackedSeq(Object[] items) {
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
