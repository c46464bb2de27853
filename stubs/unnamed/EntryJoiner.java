// Replacement of outside code (CBOR library): appends map entries as "key: value" joined by ",\n  ".
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class EntryJoiner {
    public static Appendable appendTo(Appendable out, Iterator entries, tb2 options) throws IOException {
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            out.append(String.valueOf(entry.getKey())).append(": ").append(String.valueOf(entry.getValue()));
            if (entries.hasNext()) {
                out.append(",\n  ");
            }
        }
        return out;
    }
}
