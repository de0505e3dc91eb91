/*
 * Wraps a string so toString gives the bare value, not the data-class form.
 */
package model

data class TextValue (val value: String) {
    override fun toString() = value
}
