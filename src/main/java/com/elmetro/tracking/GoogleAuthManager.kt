/*
 * Signs a user in with a Google ID token through the Credential Manager and reports the outcome as
 * a GoogleAuthResult rather than throwing. loginWithGoogle sends a hashed one-time nonce and
 * requests the credential on the main dispatcher. It then takes the token and names from the
 * credential and the email from the token's decoded payload. Names that fail the validity check
 * are given defaults, and logoutAllUsers clears the stored credential state on its own.
 */
package com.elmetro.tracking

import android.content.Context
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.elmetro.translations.R
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GoogleAuthManager(private val context: Context) {

    companion object {
        const val TAG = "GoogleAuthManager"
    }

    /**
     * Returns the SHA-256 digest of the string's UTF-8 bytes as lowercase hex, two digits per
     * byte, so the 32-byte digest always becomes a 64-character string.
     */
    private fun hashNonce(rawNonce: String): String {
        val bytes = rawNonce.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        return digest.fold("") { str, it -> str + "%02x".format(it) }
    }

    private val firstAndLastNameRegex = Regex("[ \\p{L}-']*")

    /**
     * A name passes only if it is non-null and, once trimmed, has at least two characters and
     * fully matches firstAndLastNameRegex; "A" fails on length, while " Ana " passes and is later
     * used untrimmed.
     */
    private fun isValidName(name: String?): Boolean {
        if (name.isNullOrEmpty() || name.trim().length < 2 || !name.trim().matches(firstAndLastNameRegex)) {
            return false
        }
        return true
    }

    /**
     * Decodes the second dot-separated part of the token as URL-safe Base64 JSON; a token with no
     * second part or a payload that is not JSON ends in the catch and gives null, while a missing
     * email claim gives an empty string.
     */
    private fun parseJwtPayload(idToken: String): String? {
        try {
            val pieces = idToken.split(".")
            val payloadBytes = Base64.decode(pieces[1], Base64.URL_SAFE)
            val payloadString = String(payloadBytes)
            val payloadJson = JSONObject(payloadString)
            return payloadJson.optString("email") // Use optString to avoid exceptions
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    suspend fun loginWithGoogle(): com.elmetro.tracking.GoogleAuthResult {
        val credentialManager = CredentialManager.create(context)

        val rawNonce = UUID.randomUUID().toString()
        val hashedNonce = hashNonce(rawNonce)

        // Offers every Google account on the device, not only ones already authorized, and turns
        // off automatic account selection.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .setAutoSelectEnabled(false)
            .setNonce(hashedNonce)
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        return withContext(Dispatchers.Main) {
            try {
                val result = credentialManager.getCredential(
                    context = context,
                    request = request
                )
                val credential = result.credential

                // Any exception from parsing the credential here falls to the generic catch and
                // becomes UnknownException.
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                val googleIdToken = googleIdTokenCredential.idToken

                val givenName = googleIdTokenCredential.givenName
                val familyName = googleIdTokenCredential.familyName

                val email =
                    parseJwtPayload(googleIdToken)

                val finalFirstname =
                    if (!isValidName(givenName)) context.getString(R.string.Registration_hello_first_name_default) else givenName
                val finalLastname = if (!isValidName(familyName)) "user" else familyName

                return@withContext com.elmetro.tracking.GoogleAuthResult.Success(
                    email = email,
                    firstName = finalFirstname,
                    lastName = finalLastname,
                    token = googleIdToken
                )

            } catch (e: GetCredentialException) {
                // Cancellation is detected by comparing the exception's type string, and every
                // other credential failure keeps its message, with fallback text when that message
                // is null.
                return@withContext if (e.type == "android.credentials.GetCredentialException.TYPE_USER_CANCELED") {
                    com.elmetro.tracking.GoogleAuthResult.Error(
                        "User canceled login",
                        type = SSOErrorType.UserCancelled
                    )
                } else com.elmetro.tracking.GoogleAuthResult.Error(
                    e.message ?: "GetCredentialException occurred",
                    type = SSOErrorType.GetCredentialException
                )
            } catch (e: Exception) {
                return@withContext com.elmetro.tracking.GoogleAuthResult.Error(
                    e.message ?: "An error occurred",
                    type = SSOErrorType.UnknownException
                )
            }
        }
    }

    /**
     * Clears Credential Manager state for the given context, and any exception is caught rather
     * than passed to the caller.
     */
    suspend fun logoutAllUsers(context: Context) {
        val credentialManager = CredentialManager.create(context)

        try {
            val clearRequest = ClearCredentialStateRequest()
            credentialManager.clearCredentialState(clearRequest)
        } catch (e: Exception) {
            e.message
        }
    }
}
