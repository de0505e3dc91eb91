package V1

import androidx.room.RoomDatabase
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase

/** Room's `RoomDatabase.Builder` of the app's database. */
typealias z_2 = RoomDatabase.Builder<ProductivityDatabase>
