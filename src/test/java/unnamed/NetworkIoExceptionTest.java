package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.Locale;
import org.junit.Test;

public class NetworkIoExceptionTest {
    static void assertCodes(int errorCode, int subCode, NetworkIoException e) {
        assertEquals(errorCode, e.errorCode);
        assertEquals(subCode, e.subCode);
    }

    @Test
    public void ioFailuresAreSortedByType() {
        assertCodes(2002, 7, NetworkIoException.fromIOException(new SocketTimeoutException(), 7));
        assertCodes(1004, 7, NetworkIoException.fromIOException(new InterruptedIOException(), 7));
        assertCodes(2001, 7, NetworkIoException.fromIOException(new IOException("reset"), 7));
        assertCodes(2001, 7, NetworkIoException.fromIOException(new IOException(), 7));
    }

    @Test
    public void cleartextRefusalGetsFixedMessageInAnyLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr"));
        try {
            IOException cause = new IOException("CLEARTEXT communication to host NOT PERMITTED by policy");
            NetworkIoException e = NetworkIoException.fromIOException(cause, 7);
            assertTrue(e instanceof CleartextBlockedException);
            assertCodes(2007, 1, e);
            assertSame(cause, e.getCause());
            assertTrue(e.getMessage().startsWith("Cleartext HTTP traffic not permitted."));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void constructorsMapCode2000AndNarrowSubCode() {
        assertCodes(2001, 1, new NetworkIoException("m", 2000));
        assertCodes(2000, 2, new NetworkIoException(new IOException(), 2000, 2));
        assertCodes(2001, 1, new NetworkIoException(new IOException(), 2000, 1));
        assertCodes(5, 44, new NetworkIoException(new IOException(), 5, 300));
        assertCodes(2008, 1, new NetworkIoException());
    }
}
