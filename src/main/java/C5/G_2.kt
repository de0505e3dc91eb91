package C5

/** Same as [F_2]: `a()` = `TimeZone.currentSystemDefault()`. */
typealias G_2 = F_2
