package units;

import kotlin.Unit;

/** Kotlin's {@code Unit}. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
