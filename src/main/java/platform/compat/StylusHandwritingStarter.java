/*
 * Singleton that starts stylus handwriting for a view through the input method manager, using the
 * platform wrapper.
 */
package platform.compat;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingStarter {
    public static final StylusHandwritingStarter INSTANCE = new StylusHandwritingStarter();

    public final void start(InputMethodManager inputMethodManager, View view) {
        PlatformApi.startStylusHandwriting(inputMethodManager, view);
    }
}
