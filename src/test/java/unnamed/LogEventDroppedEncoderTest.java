package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class LogEventDroppedEncoderTest {
    @Test
    public void writesSourceAsTag1AndCountsAsTag2AndRefusesOtherEvents() throws IOException {
        ProtoEncoderContext context = new ProtoEncoderContext();
        LogEventDroppedEncoder.instance.encode(new DroppedLogSummary("src", Arrays.asList(3L, 5L)), context);
        assertArrayEquals(new byte[]{0x0A, 3, 's', 'r', 'c', 0x10, 3, 0x10, 5}, context.toByteArray());
        assertThrows(ClassCastException.class, () -> LogEventDroppedEncoder.instance.encode("src", context));
    }
}
