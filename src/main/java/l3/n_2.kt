package l3

/** A switch row's state (ScreenContentLambda kind 1): `a` = whether it is on. */
data class n_2(val a: Boolean)
