package Q

import androidx.compose.material3.Typography

/** Material3 `Typography` (fields in declaration order): `.k` = bodyMedium. */
typealias c6_2 = Typography

val Typography.k get() = bodyMedium

/** `.h` = titleMedium. */
val Typography.h get() = titleMedium

/** `.o` = labelSmall. */
val Typography.o get() = labelSmall
