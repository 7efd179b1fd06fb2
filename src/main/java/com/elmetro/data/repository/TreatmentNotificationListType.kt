/*
 * Keeps the generic type ArrayList<TreatmentNotification> at runtime so Gson can deserialize a
 * JSON array into that list.
 */
package com.elmetro.data.repository

import com.elmetro.domain.model.TreatmentNotification
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class TreatmentNotificationListType : TypeToken<ArrayList<TreatmentNotification>>()
