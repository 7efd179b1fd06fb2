/*
 * Pairs a reassignable timestamp with a fixed FCM notification type.
 */
package com.elmetro.domain.model

import com.elmetro.domain.enums.FcmNotificationType

class FCMRefreshDataNotification(var date: Long, val notificationType: FcmNotificationType)
