package app.model

/** How much time one chart column covers. */
enum class Granularity { DAYS, WEEKS, MONTHS, QUARTERS, YEARS }
