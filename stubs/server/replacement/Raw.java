package replacement;

/** A body the replacement server sends as it is (images, pages). */
public final class Raw {
    public final byte[] bytes;
    public final String type;

    public Raw(byte[] bytes, String type) {
        this.bytes = bytes;
        this.type = type;
    }
}
