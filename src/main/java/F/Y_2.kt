package F

/** Foundation text's `HandleState` (internal there): the same constants, handed on by name. */
enum class Y_2 { None, Selection, Cursor }
