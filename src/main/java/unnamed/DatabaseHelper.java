/*
 * Declares a closeable source of read and write database handles, its name, and a
 * write-ahead-logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {
  String getDatabaseName();

  SqliteDatabase getReadableDatabase();

  SqliteDatabase getWritableDatabase();

  void setWriteAheadLoggingEnabled(boolean enabled);
}
