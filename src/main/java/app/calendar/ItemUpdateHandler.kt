/*
 * Copies item with one field replaced by the argument and hands the copy to next: kind 0 sets
 * duration from an Int, other kinds set the note.
 */
package app.calendar

import model.Item

class ItemUpdateHandler(
  val next: (Item) -> Unit,
  val item: Item,
  val kind: Int,
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val newItem = item.copy(duration = (p1 as Int).toLong())
        next(newItem)
      }
      else -> {
        val newItem = item.copy(note = p1 as String)
        next(newItem)
      }
    }
  }
}
