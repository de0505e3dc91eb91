package platform.compat;

import java.util.function.IntConsumer;

/** Delivers a handwriting gesture's result to its callback (variant 0, the only one used). */
public final class ResultCallbackRunnable implements Runnable {
    private final int result;
    private final int variant;
    private final IntConsumer callback;

    public ResultCallbackRunnable(int result, int variant, IntConsumer callback) {
        this.result = result;
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this Runnable; result was fixed at construction.
        callback.accept(result);
    }
}
