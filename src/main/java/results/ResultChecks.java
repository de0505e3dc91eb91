package results;

/** Kotlin's {@code throwOnFailure}: rethrows the failure a result value carries. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwIfFailure(Object result) {
        a.a_2.INSTANCE.N(result);
    }
}
