package app.ui.chart2

/** The dialog frame's two button labels (`ChartContentLambda` kind 0): "Cancel" first, then the highlighted "OK". */
object ChartContentSingletons {
    /**
     * Fixed English text rather than string resources; the boolean marks the highlighted button.
     */
    @JvmField val primaryButtonContent = TextButtonContent("Cancel", false)
    @JvmField val secondaryButtonContent = TextButtonContent("OK", true)
}
