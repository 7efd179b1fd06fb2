/*
 * Has no screen of its own; if the application has not started yet, it launches MainActivity
 * first, and in every case it finishes at once.
 */
package com.elmetro.ui.main

import android.content.Intent
import android.os.Bundle
import com.elmetro.ElmetroApplication
import com.elmetro.ui.base.BaseActivity

class NotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!ElmetroApplication.instance.isAppStarted) {
            val intent = Intent(baseContext, MainActivity::class.java)
            // Used together, CLEAR_TASK and NEW_TASK clear the existing task, so MainActivity
            // starts as its only activity.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            startActivity(intent)
        }
        finish()
    }

}
