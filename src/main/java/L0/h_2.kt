package L0

import androidx.compose.ui.semantics.Role

/**
 * Compose `Role` from its value (`h_2(1)` = `Role.Checkbox`, `h_2(2)` = `Role.Switch`). The
 * constructor is private and the boxing function's name is mangled, so it is reached by reflection.
 */
fun h_2(value: Int): Role = Role::class.java.getMethod("box-impl", Int::class.java).invoke(null, value) as Role
