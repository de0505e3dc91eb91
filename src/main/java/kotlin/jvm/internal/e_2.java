package kotlin.jvm.internal;

/**
 * {@code ClassReference}, the KClass of a Java class, as the code names it (a final class, so it is
 * held here): {@code c()} = its qualified name.
 */
public final class e_2 {
    public final ClassReference reference;

    public e_2(Class<?> jClass) {
        // The class is wrapped once; c() reads from this reference.
        reference = new ClassReference(jClass);
    }

    public String c() {
        // Null for local and anonymous classes, which have no qualified name.
        return reference.getQualifiedName();
    }
}
