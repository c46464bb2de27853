// Replacement of outside code: second listener type held by CallbackRegistry (type only).
package unnamed;

public interface fq1 {
}
