/*
 * Broadcast receiver that cancels the notification whose id comes from FcmNotificationType.REINIT.
 */
package com.elmetro.notifications

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elmetro.domain.enums.FcmNotificationType

class DismissNotificationReciever : BroadcastReceiver() {

    /**
     * The intent is never read, so every broadcast delivered here cancels that same notification
     * id.
     */
    override fun onReceive(contxt: Context?, intent: Intent?) {
        (contxt?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(FcmNotificationType.REINIT.notificationId)
    }
}
