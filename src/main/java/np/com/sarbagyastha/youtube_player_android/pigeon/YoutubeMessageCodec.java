package np.com.sarbagyastha.youtube_player_android.pigeon;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.BaseMessageCodec;

public abstract class YoutubeMessageCodec extends BaseMessageCodec {
    // Custom type tags 129..132 arrive as the signed bytes -127..-124.
    @Override // unnamed.BaseMessageCodec
    public final Object readValueOfType(byte b, ByteBuffer byteBuffer) {
        if (b == -127) {
            // Orientation travels as a Long raw value and is narrowed to int for ofRaw.
            Long l = (Long) readValue(byteBuffer);
            if (l != null) {
                return NativeFullscreenOrientation.Companion.ofRaw((int) l.longValue());
            }
            return null;
        } else if (b == -126) {
            Object value = readValue(byteBuffer);
            // A payload that is not a List decodes to null instead of throwing.
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                NativeHostConfig.Companion.getClass();
                // Fields are positional and must match the writer's toList order. Index 4 is
                // already an enum because it was decoded under its own tag.
                String first = (String) list.get(0);
                String second = (String) list.get(1);
                // Unboxing throws NullPointerException if this entry is null.
                boolean flag = (Boolean) list.get(2);
                Long number = (Long) list.get(3);
                Object orientation = list.get(4);
                return new NativeHostConfig(first, second, flag, number, (NativeFullscreenOrientation) orientation, (String) list.get(5));
            }
            return null;
        } else if (b == -125) {
            Object value = readValue(byteBuffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                NativeHostInfo.Companion.getClass();
                // A null id here throws NullPointerException on unboxing.
                long longValue = (Long) list.get(0);
                String str = (String) list.get(1);
                boolean flag = (Boolean) list.get(2);
                return new NativeHostInfo(longValue, str, flag);
            }
            return null;
        } else if (b != -124) {
            // Any tag other than 129..132 goes to the standard codec.
            return super.readValueOfType(b, byteBuffer);
        } else {
            Object value = readValue(byteBuffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                NativeLoadError.Companion.getClass();
                long longValue = (Long) list.get(0);
                String str = (String) list.get(1);
                return new NativeLoadError(longValue, str, (String) list.get(2));
            }
            return null;
        }
    }

    @Override // unnamed.BaseMessageCodec
    public final void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object obj) {
        if (obj instanceof NativeFullscreenOrientation) {
            // write keeps only the low byte, so 129 arrives as -127 in readValueOfType.
            byteArrayOutputStream.write(129);
            // Sent as a Long so the reader's Long cast holds.
            writeValue(byteArrayOutputStream, Long.valueOf(((NativeFullscreenOrientation) obj).getRaw()));
        } else if (obj instanceof NativeHostConfig) {
            byteArrayOutputStream.write(130);
            writeValue(byteArrayOutputStream, ((NativeHostConfig) obj).toList());
        } else if (obj instanceof NativeHostInfo) {
            byteArrayOutputStream.write(131);
            writeValue(byteArrayOutputStream, ((NativeHostInfo) obj).toList());
        } else if (obj instanceof NativeLoadError) {
            byteArrayOutputStream.write(132);
            writeValue(byteArrayOutputStream, ((NativeLoadError) obj).toList());
        } else {
            super.writeValue(byteArrayOutputStream, obj);
        }
    }
}
