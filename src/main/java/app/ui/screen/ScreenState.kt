package app.ui.screen

import P4.w_2
import T.S_2
import Z2.E_2
import r.D0_2
import t5.z_2

class ScreenState(
     initialOptions: V4.a_2,
     val config: ScreenConfig,
     val repository: E_2,
     val density: a1.b_2,
     val coroutineScope: z_2,
) {
     /**
      * The options list starts from w_2.f and is held in an observable state.
      */
     val options = T.d_2.M(w_2.f, S_2.k)

     /**
      * currentOptions reads this state, so pie slice angles follow the selected options.
      */
     val selected =
        T.d_2.M(initialOptions, S_2.k)

     val loading = T.d_2.M(false, S_2.k)

     val visible = T.d_2.M(false, S_2.k)

     val animator =
        r.d_2(l0.b_2(0L), D0_2.f, null, 12)

    // Derived from the state above through the reader.
     val items =
        T.d_2.E(ScreenStateReader(this, 1))

     fun currentOptions(): List<*> = selected.value as List<*>
}
