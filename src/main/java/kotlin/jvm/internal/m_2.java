package kotlin.jvm.internal;

/** {@code MutablePropertyReference0Impl}, built as the compiler builds it for a local delegated property. */
public class m_2 extends MutablePropertyReference0Impl {
    public m_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
