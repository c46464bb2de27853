// Replacement of outside code (collections library): a multimap's live key-set view over its key -> values map.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetView extends AbstractSet {
    final MultimapBase multimap;
    final Map map;

    KeySetView(MultimapBase multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public Iterator iterator() {
        final Iterator<Map.Entry> it = map.entrySet().iterator();
        return new Iterator() {
            Map.Entry last;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                last = it.next();
                return last.getKey();
            }

            @Override
            public void remove() {
                it.remove();
                dropValues(last.getValue());
            }
        };
    }

    @Override
    public boolean remove(Object obj) {
        if (!map.containsKey(obj)) {
            return false;
        }
        dropValues(map.remove(obj));
        return true;
    }

    private void dropValues(Object values) {
        if (values instanceof Collection) {
            multimap.totalSize -= ((Collection) values).size();
            ((Collection) values).clear();
        }
    }
}
