package unnamed;

import java.util.Collections;
import java.util.Set;

public final class PlayerWebViewDefaults {
    // "*" lets the document-start script run in every frame.
    public static final Set allowedOriginRules = Collections.singleton("*");
}
