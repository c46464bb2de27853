package unnamed;

public final class CopyableMessage extends xq0 implements bj1 {

    @Override
    public final GeneratedMessageLite a() {
        return this.r;
    }

    @Override
    public final Object clone() {
        return d_3();
    }

    public CopyableMessage(GeneratedMessageLite message) {
        super(message);
    }
}
