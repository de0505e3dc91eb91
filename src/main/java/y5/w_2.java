package y5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * kotlinx-coroutines' {@code ThreadState}, a class private to its file there: the context
 * ({@code a}), the values the elements replaced ({@code b}), the elements ({@code c}) and the next
 * index ({@code d}).
 */
public final class w_2 {
    public final CoroutineContext a;
    public final Object[] b;
    public final ThreadContextElement<?>[] c;
    /**
     * The next free slot in b and c. Both arrays keep the size given at construction.
     */
    public int d;

    public w_2(CoroutineContext context, int size) {
        a = context;
        b = new Object[size];
        c = new ThreadContextElement<?>[size];
    }
}
