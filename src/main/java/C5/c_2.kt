@file:JvmName("LowerC_2")
package C5

/** `NoWhenBranchMatchedException`. */
typealias c_2 = kotlin.NoWhenBranchMatchedException
