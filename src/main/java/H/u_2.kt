package H

/** AboutLibraries' parse result (kind 13): the libraries (`h`) and licences (`g`) read from the JSON. */
class u_2(val kind: Int, @JvmField val h: List<*>, @JvmField val g: List<*>, val failed: Boolean)
