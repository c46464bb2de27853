// Replacement of outside code (crypto library): a key serialized as type URL, proto bytes, material type, prefix and id.
package unnamed;

public final class w12 implements cc2 {
    public final String r;
    public final ByteString t;
    public final l61 u;
    public final mr1 v;
    public final Integer w;

    private w12(String typeUrl, ByteString value, l61 materialType, mr1 outputPrefixType, Integer idRequirement) {
        this.r = typeUrl;
        this.t = value;
        this.u = materialType;
        this.v = outputPrefixType;
        this.w = idRequirement;
    }

    public static w12 b(String typeUrl, ByteString value, l61 materialType, mr1 outputPrefixType, Integer idRequirement) {
        return new w12(typeUrl, value, materialType, outputPrefixType, idRequirement);
    }
}
