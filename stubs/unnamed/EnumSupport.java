// Replacement of outside code (Kotlin runtime): builds an enum's entries list.
package unnamed;

public final class EnumSupport {
    public static EnumEntryList entriesOf(Object[] entries) {
        return new EnumEntryList(entries);
    }
}
