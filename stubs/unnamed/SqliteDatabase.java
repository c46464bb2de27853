// Replacement of outside code (database wrapper library): the database handle DatabaseHelper returns (type only).
package unnamed;

public interface SqliteDatabase {
}
