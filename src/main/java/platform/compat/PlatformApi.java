/*
 * Static pass-through methods that let the rest of the code reach newer Android APIs: line break
 * configuration, per-app locales, fallback line spacing, boring layouts, intent queries,
 * accessibility, editor bounds, stylus handwriting, back handling and typed intent extras. Most
 * methods make one call and return its result unchanged. A few only cast an object to a platform
 * type, and two read fixed-name extras from an intent.
 */
package platform.compat;

import activity.BackAwareComponent;

import android.app.LocaleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.graphics.text.LineBreakConfig;
import android.os.LocaleList;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import crash.CrashReportConfig;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public abstract class PlatformApi {
    public static Class getLocaleManagerClass() {
        return LocaleManager.class;
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Style values are the integer constants of LineBreakConfig; the builder is returned for
     * chaining with setLineBreakWordStyle and buildLineBreakConfig.
     */
    public static LineBreakConfig.Builder setLineBreakStyle(LineBreakConfig.Builder builder, int lineBreakStyle) {
        return builder.setLineBreakStyle(lineBreakStyle);
    }

    public static LineBreakConfig.Builder setLineBreakWordStyle(LineBreakConfig.Builder builder, int lineBreakWordStyle) {
        return builder.setLineBreakWordStyle(lineBreakWordStyle);
    }

    public static LineBreakConfig buildLineBreakConfig(LineBreakConfig.Builder builder) {
        return builder.build();
    }

    /**
     * Unlike the other builder wrappers, this returns nothing; the static layout builder is
     * changed in place.
     */
    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static LocaleManager asLocaleManager(Object obj) {
        return (LocaleManager) obj;
    }

    /**
     * str is the package name whose app-specific locales are read.
     */
    public static LocaleList getApplicationLocales(LocaleManager localeManager, String str) {
        return localeManager.getApplicationLocales(str);
    }

    public static boolean isFallbackLineSpacingEnabled(StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    public static boolean isFallbackLineSpacingEnabled(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        // Flags are built from one fixed value and passed to queryIntentActivities.
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static List queryIntentActivities(PackageManager packageManager, Intent intent, PackageManager.ResolveInfoFlags resolveInfoFlags) {
        return packageManager.queryIntentActivities(intent, resolveInfoFlags);
    }

    public static BoringLayout.Metrics isBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing null metrics makes the platform allocate a new Metrics object. The result is
        // null when the text cannot use a boring single-line layout, and fallback line spacing is
        // always on for this check.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, float spacingMultiplier, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // The wrapper puts useFallbackLineSpacing before truncateAt, while the constructor takes
        // it last, so the call reorders the arguments; keep both orders in step when editing.
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMultiplier, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateChangeListener(Object obj) {
        // Casts throw ClassCastException if the object is not of the target type.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTextSuggestionsAction() {
        // Action for showing text suggestions, exposed through accessibility nodes.
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static EditorBoundsInfo.Builder setEditorBounds(EditorBoundsInfo.Builder builder, RectF rectF) {
        return builder.setEditorBounds(rectF);
    }

    public static EditorBoundsInfo.Builder setHandwritingBounds(EditorBoundsInfo.Builder builder, RectF rectF) {
        return builder.setHandwritingBounds(rectF);
    }

    public static EditorBoundsInfo buildEditorBoundsInfo(EditorBoundsInfo.Builder builder) {
        return builder.build();
    }

    public static CursorAnchorInfo.Builder setEditorBoundsInfo(CursorAnchorInfo.Builder builder, EditorBoundsInfo editorBoundsInfo) {
        // Returns the builder so more fields can be set before the cursor anchor info is built.
        return builder.setEditorBoundsInfo(editorBoundsInfo);
    }

    public static void startStylusHandwriting(InputMethodManager inputMethodManager, View view) {
        // Asks the input method to start stylus handwriting on the given view.
        inputMethodManager.startStylusHandwriting(view);
    }

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(BackAwareComponent component) {
        return component.getOnBackInvokedDispatcher();
    }

    public static Serializable getFileExtra(Intent intent) {
        // The typed lookup returns null when the extra is missing or is not of the requested
        // class.
        return intent.getSerializableExtra("REPORT_FILE", File.class);
    }

    public static Serializable getAcraConfigExtra(Intent intent) {
        return intent.getSerializableExtra("acraConfig", CrashReportConfig.class);
    }
}
