/*
 * Hosts the notes feature in one Compose activity. On creation it plays a slide-in transition,
 * then shows NotesNavGraph inside HiloTheme, starting at a route chosen from the launching intent.
 * EXTRA_INITIAL_DESTINATION picks create, edit or list. The remaining extras are converted to
 * epoch-millisecond values for that route. Back from the graph calls finish, which plays the
 * matching slide-out, and exit calls redirectToLogin.
 */
package com.elmetro.uiCompose.screens.notes

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import com.elmetro.R
import com.elmetro.domain.model.Note
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import com.elmetro.uiCompose.navigation.NotesNavGraph
import com.elmetro.uiCompose.navigation.NotesRoute
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Date
import org.joda.time.DateTime

@AndroidEntryPoint
class NotesActivity : Hilt_NotesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionCompat(
            R.anim.right_slide_in,
            R.anim.hold,
        )
        setContent {
            HiloTheme {
                NotesNavGraph(
                    route = resolveInitialRoute(),
                    onBack = { finish() },
                    onExit = { redirectToLogin() },
                )
            }
        }
    }

    private fun resolveInitialRoute(): NotesRoute {
        // Any other value, including a missing extra, falls through to the list route with its
        // period and date range.
        return when (intent.getStringExtra(EXTRA_INITIAL_DESTINATION)) {
            DESTINATION_CREATE -> NotesRoute.Create(
                noteTimeLong = resolveDateTime(intent.getSerializableExtra("note time"))?.millis
            )
            DESTINATION_EDIT -> {
                val note = intent.getParcelableExtra<Note>("note")
                if (note != null) {
                    NotesRoute.Edit(
                        noteId = note.id,
                        noteText = note.text,
                        noteDateTimeLong = note.dateTime.millis,
                    )
                } else {
                    // An edit request with no note parcel falls back to the default list route
                    // instead of opening an editor with no note.
                    NotesRoute.List()
                }
            }
            else -> NotesRoute.List(
                period = intent.getStringExtra("period"),
                startDateLong = resolveDateTime(intent.getSerializableExtra("start_date"))?.millis,
                endDateLong = resolveDateTime(intent.getSerializableExtra("end_date"))?.millis,
            )
        }
    }

    /**
     * A java.util.Date is wrapped in a DateTime and a DateTime passes through unchanged; null or
     * any other type gives null.
     */
    private fun resolveDateTime(serializable: Serializable?): DateTime? {
        return when (serializable) {
            is DateTime -> serializable
            is Date -> DateTime(serializable)
            else -> null
        }
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the close pair replaces the default exit animation.
        overrideTransitionCompat(
            R.anim.hold,
            R.anim.right_slide_out,
            Activity.OVERRIDE_TRANSITION_CLOSE,
        )
    }

    companion object {
        const val EXTRA_INITIAL_DESTINATION = "extra_initial_destination"
        const val DESTINATION_CREATE = "create"
        const val DESTINATION_EDIT = "edit"
    }
}
