package notifications

import android.app.NotificationManager
import android.content.Context

/** Gives the screens the system notification manager (Koin holds one). */
class NotificationHelper(context: Context) {
    /**
     * Looked up once, at construction; a null result would throw on this cast.
     */
    val notificationManager: NotificationManager = 
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
