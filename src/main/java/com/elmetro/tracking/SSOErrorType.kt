/*
 * Categories that tell apart why a Google sign-in failed.
 */
package com.elmetro.tracking

enum class SSOErrorType {
    GetCredentialException,
    NoCredentialException,
    UnknownException,
    UserCancelled,
}
