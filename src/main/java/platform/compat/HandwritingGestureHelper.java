/*
 * Static wrappers around platform handwriting gesture and text layout APIs, plus a few casts and
 * one job scheduler namespace helper. Each method except the empty doNothing makes one call, cast
 * or type check and returns its result, so callers can reach these newer platform types through
 * one class.
 */
package platform.compat;

import android.app.job.JobScheduler;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.Layout;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import lookup.TypedLookup;

public abstract class HandwritingGestureHelper {
    /**
     * The range to delete runs from the start area to the end area.
     */
    public static final RectF getDeleteRangeStartArea(DeleteRangeGesture deleteRangeGesture) {
        return deleteRangeGesture.getDeletionStartArea();
    }

    public static final RectF getDeleteRangeEndArea(DeleteRangeGesture deleteRangeGesture) {
        return deleteRangeGesture.getDeletionEndArea();
    }

    public static final int getDeleteRangeGranularity(DeleteRangeGesture deleteRangeGesture) {
        return deleteRangeGesture.getGranularity();
    }

    public static final int getSelectRangeGranularity(SelectRangeGesture selectRangeGesture) {
        return selectRangeGesture.getGranularity();
    }

    public static final JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        // Scopes the scheduler to a fixed namespace, so jobs scheduled or queried through the
        // returned scheduler do not mix with jobs in other namespaces.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    /**
     * The casts here throw ClassCastException when the object has another type; they do not check
     * first.
     */
    public static final SegmentFinder asSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }

    public static final int[] getRangeForRect(Layout layout, RectF rectF, SegmentFinder segmentFinder, Layout.TextInclusionStrategy inclusionStrategy) {
        // Returns the start and end offsets of text whose segments, found by segmentFinder, meet
        // the inclusion strategy within the rectangle, or null when no segment qualifies.
        return layout.getRangeForRect(rectF, segmentFinder, inclusionStrategy);
    }

    public static final PointF getRemoveSpaceStartPoint(RemoveSpaceGesture removeSpaceGesture) {
        return removeSpaceGesture.getStartPoint();
    }

    public static final PointF getRemoveSpaceEndPoint(RemoveSpaceGesture removeSpaceGesture) {
        return removeSpaceGesture.getEndPoint();
    }

    public static final GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        // Segments text by grapheme clusters, so a range taken from it never splits a user-visible
        // character made of several code points.
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static final HandwritingGesture asHandwritingGesture(Object obj) {
        return (HandwritingGesture) obj;
    }

    public static final Object lookup(TypedLookup typedLookup, Class cls) {
        return typedLookup.get(cls);
    }

    public static final String getFallbackText(HandwritingGesture handwritingGesture) {
        return handwritingGesture.getFallbackText();
    }

    public static final boolean isSelectGesture(Object obj) {
        // instanceof makes this false for null as well as for other gesture types.
        return obj instanceof SelectGesture;
    }

    public static final SelectGesture asSelectGesture(Object obj) {
        return (SelectGesture) obj;
    }

    public static final PointF getJoinOrSplitPoint(JoinOrSplitGesture joinOrSplitGesture) {
        return joinOrSplitGesture.getJoinOrSplitPoint();
    }

    public static final PointF getInsertionPoint(InsertGesture insertGesture) {
        return insertGesture.getInsertionPoint();
    }

    public static final String getTextToInsert(InsertGesture insertGesture) {
        return insertGesture.getTextToInsert();
    }

    public static final void doNothing() {
    }
}
