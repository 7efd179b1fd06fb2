/*
 * Implements a one-argument consumer whose effect is picked by kind, applying each pushed value to
 * a target view, menu or screen. Kinds 0 to 3 write the value straight into UI state: a toolbar
 * title, an encode-URL menu icon, that item's visibility, or an overview of an HTTP transaction.
 * Any other kind starts a coroutine on the target screen's scope. Kinds 3 and above expect a Pair
 * of a nullable transaction and a Boolean saying whether its URL is shown encoded.
 */
package unnamed

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.elmetro.android.production.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity

/**
 * Target and kind are fixed at construction and cast on every accept, so a mismatched pair fails
 * only when a value arrives.
 */
class DispatchingConsumer(
    @JvmField val target: Any?, @JvmField val kind: Int
) : ConsumerProof<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val activity = target as TransactionActivity
                val title = t as String
                (activity.b.toolbarTitle as TextView).text = title
            }
            1 -> {
                val menuItem = target as MenuItem
                val encoded = t as Boolean
                // True sets the encoded-URL icon and false the decoded one; the title and
                // visibility are left alone.
                menuItem.let { it ->
                    if (encoded) {
                        it.setIcon(R.drawable.chucker_ic_encoded_url_white)
                    } else {
                        it.setIcon(R.drawable.chucker_ic_decoded_url_white)
                    }
                }
            }
            // A false value hides the encode action, and true shows it again.
            2 -> (target as Menu).findItem(R.id.encode_url).setVisible(t as Boolean)
            3 -> {
                val fragment = target as OverviewFragment
                val pair = t as Pair<*, *>
                val transaction = pair.first as HttpTransaction?
                val encodeUrl = pair.second as Boolean
                // Every field is written from the nullable transaction, so a null transaction
                // blanks the texts rather than skipping the update.
                val binding = fragment.overviewBinding
                val gone = View.GONE
                binding.url.text = transaction?.getFormattedUrl(encodeUrl)
                binding.method.text = transaction?.method
                binding.protocol.text = transaction?.protocol
                binding.status.text = (transaction?.status).toString()
                binding.response.text = transaction?.responseSummaryText
                val isSsl = transaction?.isSsl
                // An unknown SSL state hides the group; a known one shows it with yes or no.
                if (isSsl == null) binding.sslGroup.visibility = gone else if (isSsl == true) {
                    binding.sslGroup.visibility = View.VISIBLE
                    binding.ssl.setText(R.string.chucker_yes)
                } else {
                    binding.sslGroup.visibility = View.VISIBLE
                    binding.ssl.setText(R.string.chucker_no)
                }
                // The TLS version and cipher suite groups are made visible only when their value
                // is present; this code never hides them.
                if (transaction?.responseTlsVersion != null) {
                    binding.tlsVersionValue.text = transaction.responseTlsVersion
                    binding.tlsVersionGroup.visibility = View.VISIBLE
                }
                if (transaction?.responseCipherSuite != null) {
                    binding.cipherSuiteValue.text = transaction.responseCipherSuite
                    binding.cipherSuiteGroup.visibility = View.VISIBLE
                }
                binding.requestTime.text = transaction?.requestDateString
                binding.responseTime.text = transaction?.responseDateString
                binding.duration.text = transaction?.durationString
                binding.requestSize.text = transaction?.requestSizeString
                binding.responseSize.text = transaction?.responseSizeString
                binding.totalSize.text = transaction?.totalSizeString
            }
            else -> {
                val screen = target as TransactionScreen
                val pair = t as Pair<*, *>
                val transaction = pair.first as HttpTransaction?
                val encodeUrl = pair.second as Boolean
                // A null transaction does nothing. Otherwise the work runs as a coroutine in the
                // screen's scope, which receives the transaction and the encoding flag.
                if (transaction != null) CoroutineLauncher.launch(
                    ScopeProvider.scopeOf(screen), null, null,
                    TransactionCoroutine(screen, transaction, encodeUrl, null), 3
                )
            }
        }
    }
}
