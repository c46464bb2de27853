// Replacement of outside code (maps plugin's pigeon codec): tile points and tiles over the standard codec.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class MapsCodec extends BaseMessageCodec {
    private static final MapsCodec INSTANCE = new MapsCodec();

    public static MapsCodec instance() {
        return INSTANCE;
    }

    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type == -127) {
            List list = (List) readValue(buffer);
            return new TilePoint((Long) list.get(0), (Long) list.get(1));
        } else if (type == -126) {
            List list = (List) readValue(buffer);
            return new ReplyValue((byte[]) list.get(0));
        }
        return super.readValueOfType(type, buffer);
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof TilePoint) {
            stream.write(129);
            writeValue(stream, Lists.of(((TilePoint) value).x, ((TilePoint) value).y));
        } else if (value instanceof ReplyValue) {
            stream.write(130);
            writeValue(stream, Lists.of(((ReplyValue) value).data));
        } else {
            super.writeValue(stream, value);
        }
    }
}
