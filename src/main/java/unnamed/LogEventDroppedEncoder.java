/*
 * Writes a DroppedLogSummary to an EncoderContext as two fields: logSource with tag 1 and
 * logEventDropped with tag 2. The static block builds both field specs once, and the single shared
 * instance uses them for every encode call.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements ValueEncoder {
    public static final LogEventDroppedEncoder instance = new LogEventDroppedEncoder();
    public static final FieldSpec logSourceField;
    public static final FieldSpec logEventDroppedField;

    static {
        // Each spec carries an unmodifiable annotation map whose ProtoFieldTag gives the field's
        // number.
        HashMap map = SharedUtils.mapOf(ProtoField.class, new ProtoFieldTag(1));
        logSourceField = new FieldSpec(SharedUtils.unmodifiable(map), "logSource");
        HashMap droppedMap = SharedUtils.mapOf(ProtoField.class, new ProtoFieldTag(2));
        logEventDroppedField = new FieldSpec(SharedUtils.unmodifiable(droppedMap), "logEventDropped");
    }

    @Override
    public final void encode(Object event, Object writer) throws IOException {
        // Both casts throw ClassCastException for any other event or writer type.
        DroppedLogSummary summary = (DroppedLogSummary) event;
        EncoderContext context = (EncoderContext) writer;
        context.add(logSourceField, summary.logSource);
        context.add(logEventDroppedField, summary.logEventDropped);
    }
}
