package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Key-set view over a SortedMap. The range views share owner and write through to the same backing
 * map.
 */
public class SortedMapView extends KeySetView implements SortedSet {
    public final MultimapBase owner;

    public SortedMapView(MultimapBase multimap, SortedMap<Object, Object> sortedMap) {
        super(multimap, sortedMap);
        this.owner = multimap;
    }

    public SortedMap<Object, Object> backingMap() {
        return (SortedMap) this.map;
    }

    @Override // java.util.SortedSet
    public final Comparator<? super Object> comparator() {
        // A null comparator means natural key ordering.
        return backingMap().comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        // Throws NoSuchElementException when the map is empty, and last does the same.
        return backingMap().firstKey();
    }

    @Override // java.util.SortedSet
    public SortedSet<Object> headSet(Object obj) {
        return new SortedMapView(this.owner, backingMap().headMap(obj));
    }

    @Override // java.util.SortedSet
    public final Object last() {
        return backingMap().lastKey();
    }

    @Override // java.util.SortedSet
    public SortedSet<Object> subSet(Object obj, Object obj2) {
        // The lower bound is inclusive and the upper bound exclusive; bounds given out of order
        // throw IllegalArgumentException.
        return new SortedMapView(this.owner, backingMap().subMap(obj, obj2));
    }

    @Override // java.util.SortedSet
    public SortedSet<Object> tailSet(Object obj) {
        return new SortedMapView(this.owner, backingMap().tailMap(obj));
    }
}
