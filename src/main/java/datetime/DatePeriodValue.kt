@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datetime

import kotlinx.datetime.DatePeriod

/** kotlinx-datetime's `DatePeriod`; `totalMonths()` = its internal `totalMonths` (years * 12 + months). */
typealias DatePeriodValue = DatePeriod

/**
 * For example, 1 year and 3 months gives 15; days are not counted.
 */
fun DatePeriod.totalMonths(): Int = totalMonths
