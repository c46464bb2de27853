// Replacement of outside code (crypto library): key material type.
package unnamed;

public enum l61 {
    SYMMETRIC
}
