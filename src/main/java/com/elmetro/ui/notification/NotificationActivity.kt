/*
 * Opened from a notification: if it is the only activity in its task, it starts LoginActivity in a
 * new task with this intent's extras. It always finishes itself.
 */
package com.elmetro.ui.notification

import android.content.Intent
import android.os.Bundle
import com.elmetro.ui.login.LoginActivity
import androidx.appcompat.app.AppCompatActivity

class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTaskRoot) {
            val intent = Intent(this, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The launching intent must carry extras, because the !! throws when there are none.
            intent.putExtras(getIntent().extras!!)
            startActivity(intent)
        }
        finish()
    }
}
