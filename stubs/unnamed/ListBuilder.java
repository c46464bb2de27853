// Replacement of outside code (the collections library's immutable-list builder).
package unnamed;

import java.util.ArrayList;

public final class ListBuilder {
    private final ArrayList<Object> items;

    public ListBuilder(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ImmutableSeq<Object> build() {
        return ImmutableSeq.copyOf(items);
    }
}
