package graphics;

/** A boxed Color (its packed long). */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
