package core;

/** kotlin.Unit under the name the subscribe files use. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
