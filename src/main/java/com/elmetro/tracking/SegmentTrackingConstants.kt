/*
 * Holds the string literals sent to analytics. Event names are mostly Title Case phrases with
 * spaces, and property keys are mostly lowercase snake_case, with some camelCase. There is no
 * logic or state here. Changing a value records data under a different name, while renaming a
 * constant does not. Several constants hold the same text and so write to the same key. All are
 * top-level in com.elmetro.tracking, so a new name must not clash with one in
 * TrackingConstants.kt.
 */
package com.elmetro.tracking

// ============================================================================
// EVENTS
// ============================================================================

// Onboarding goals
const val ONBOARDING_GOALS = "Onboarding Goals"
/**
 * This key and the four goal strings below are all lowercase snake_case, so their form alone does
 * not show which are keys and which are values.
 */
const val ONBOARDING_GOALS_PROPERTY = "goals"
const val ONBOARDING_GOAL_MEASUREMENT_REMINDER = "measurement_reminder"
const val ONBOARDING_GOAL_MEDICATION_IMPACT = "medication_impact"
const val ONBOARDING_GOAL_EDUCATION = "education"
const val ONBOARDING_GOAL_NONE = "none"

const val REASON_SELECTED_PROPERTY = "reason_selected"

// ============================================================================
// BRACELET EVENTS (ConnectionStates)
// ============================================================================

// Initialization Events
const val SYNC_POD_DELETE_SKIPPED = "Sync Pod Delete Skipped"
/**
 * The initialization events differ only in their last word. The missing space before = in
 * INITIALIZATION_ABORTED has no effect on its value.
 */
const val INITIALIZATION_STARTED = "Initialization Started"
const val INITIALIZATION_ERROR = "Initialization Error"
const val INITIALIZATION_ABORTED= "Initialization Aborted"
const val INITIALIZATION_WARNING = "Initialization Warning"

// Pairing Events
const val POD_PAIRING_SUCCESS = "Pod Pairing Successful"
/**
 * POD_PAIRING_SUCCESS above records text ending in "Successful", so the constant name and its
 * value differ.
 */
const val POD_PAIRING_ERROR = "Pod Pairing Error"

// Contextualization Events
const val CTX_SYNC_STARTED = "Contextualization Sync Started"
/**
 * These match SYNC_ERROR, SYNC_NO_DATA and SYNC_SUCCESSFUL below except for the
 * "Contextualization" prefix.
 */
const val CTX_SYNC_ERROR = "Contextualization Sync Error"
const val CTX_SYNC_NO_DATA = "Contextualization Sync No Data"
const val CTX_SYNC_SUCCESS = "Contextualization Sync Successful"

// Sync Events
const val SYNC_STARTED = "Sync Started"
const val SYNC_ERROR = "Sync Error"
const val SYNC_NO_DATA = "Sync No Data"
const val SYNC_SUCCESSFUL = "Sync Successful"
const val SYNC_NO_NOTIFICATION = "Sync No Notification"

// Cuff Measurement Events
const val CUFF_MEASUREMENT_STARTED = "Cuff Measurement Started"
/**
 * The value spells "Canceled" with one l, so a filter on "Cancelled" would not match it.
 */
const val CUFF_MEASUREMENT_CANCELED = "Cuff Measurement Canceled"
const val CUFF_MEASUREMENT_ERROR= "Cuff Measurement Error"

// ANDROID SPECIFIC (Logs)
const val ANDROID_SYNC_ERROR_FILE = "Android Sync Error File"

//Device Specific Events
const val ANDROID_G2C = "Android G2C"

// Discovery cards
const val DISCOVERY_CARD_DISPLAYED = "Discovery Card Displayed"
const val DISCOVERY_CARD_NOT_DISPLAYED = "Discovery Card Not Displayed"
const val DISCOVERY_CARD_DISMISSED = "Discovery Card Dismissed"
const val DISCOVERY_CARD_COMPLETED = "Discovery Card Completed"
const val DISCOVERY_CARD_DEBUG = "Discovery Card Debug"
const val DISCOVERY_CARD_HTTP_STATUS = "Discovery Card HTTP Status"

// Discovery card properties
const val DISCOVERY_CARD_STAGE_NAME = "stage_name"
/**
 * DISCOVERY_CARD_STATUS holds "status", the same text as FIRMWARE_UPDATE_STATUS, and
 * DISCOVERY_CARD_ERROR_TYPE equals ERROR_TYPE, so each pair writes one key.
 */
const val DISCOVERY_CARD_STATE = "state"
const val DISCOVERY_CARD_STATUS = "status"
const val DISCOVERY_CARD_ERROR_TYPE = "error_type"
const val DISCOVERY_CARD_BP_TRENDS = "BP_trends"

// IPV onboarding numbers
const val IPV_ONBOARDING_BRACELET = "bracelet"
const val IPV_ONBOARDING_CAMERA = "camera"

// IP onboarding event
const val IP_ONBOARDING_COMPLETED = "onboarding_completed"
/**
 * IP_ONBOARDING_COMPLETED above sits in an event group but is snake_case, unlike the Title Case
 * event names elsewhere in this file.
 */
const val IP_ONBOARDING_PRODUCT = "onboarding_product"

// Debug info properties
const val PR_FUNC_NAME = "event_func_name" // stores functionName_sentence so devs can understand which (sub)function an event happens in
/**
 * Only PR_ERROR_DESCRIPTION carries pr_ into its key text, and PR_POD_BLE_FUNCTION_DESCRIPTION
 * shortens function to func, so the key text cannot be derived from the constant name.
 */
const val PR_POD_BLE_FUNC_NAME = "pod_ble_func_name"
const val PR_POD_BLE_FUNCTION_DESCRIPTION = "pod_ble_func_description"
const val PR_IS_POD_BLOCKED = "is_pod_blocked_on_backend"
const val PR_API_ERROR_TYPE = "api_error_type" // general error type like 401, http_timeout etc.
const val PR_ERROR_DESCRIPTION = "pr_error_description" // dev friendly error msg just to read
const val PR_SKIP_REASON = "skip_reason" // machine readable skip/reinit reason to filter on
const val PR_IS_CTX_DATA = "is_ctx_data"

// Health Connect events
const val HEALTH_APP_NOT_INSTALLED_EV = "Health app not installed"
/**
 * These names mix sentence case and Title Case ("Health app" against "Health App"), and the case
 * is part of each name.
 */
const val HEALTH_APP_IS_READY_FOR_SYNC_EV = "Health app is ready for sync"
const val HEALTH_APP_INSERT_DATA_EV = "Health App Insert Data"
const val HEALTH_APP_REJECTED_DIALOG_EV = "Health app rejected dialog"

// Health Connect properties
const val IS_HEALTH_APP_INSTALLED_PR = "is_health_app_installed"
const val HAS_ALL_PERMISSIONS_PR = "has_all_permissions"

// RevenueCat events
const val RC_UTILS_ERROR_EV = "RevenueCat Utils Error"
const val RC_PAYWALL_ERROR_EV = "RevenueCat Paywall Error"

// Revenue cat tracking trigger properties
const val RC_TRIGGER_PR = "trigger"
/**
 * RC_TRIGGER_PR above holds "trigger", the same key as TRIGGER further down.
 */
const val RC_SCREEN_PR = "screen"

/**
 * These two keys are camelCase, unlike the snake_case keys used elsewhere.
 */
const val RC_ERROR_MESSAGE_PR = "errorMessage"
const val RC_ERROR_CODE_PR = "errorCode"

// RevenueCat triggers
const val RC_TRIGGER_GET_CUSTOMER_INFO = "getCustomerInfo"
const val RC_TRIGGER_GET_OFFERINGS = "getOfferings"
/**
 * The value says Failure where the constant name says ERROR, and the restore trigger below does
 * the same.
 */
const val RC_TRIGGER_ON_PURCHASE_ERROR = "onPurchaseFailure"
const val RC_TRIGGER_ON_RESTORE_ERROR = "onRestoreFailure"
const val RC_TRIGGER_LOGIN = "login"
/**
 * This value is spelled "logOut" in camelCase and so is distinct from LOGOUT_EVENT "logout" in
 * TrackingConstants.kt.
 */
const val RC_TRIGGER_LOGOUT = "logOut"

/**
 * This differs from HEALTH_APP_CONNECTED_EV below only by the "ed" ending, and the two are
 * separate events.
 */
const val HEALTH_APP_CONNECT_EV = "Health App Connect"
const val HEALTH_APP_INSERT_DATA_START_DATE_PR = "health_app_insert_data_start_date"
const val HEALTH_APP_INSERT_DATA_END_DATE_PR = "health_app_insert_data_end_date"
const val IS_BLE_ENABLED = "is_ble_enabled"
const val HEALTH_APP_CONNECTED_EV = "Health App Connected"
const val IS_HEALTH_FEATURE_ENABLED_PR = "is_health_feature_enabled"
const val IS_ELMETRO_HEALTH_CONNECT_PERMISSION_GRANTED_PR = "is_elmetro_health_connect_permission_granted"


// Delete account event
const val DELETE_USER = "Delete Account"

// Unsubscribe event
const val UNSUBSCRIBE_EVENT = "Unsubscribe"
const val SUBSCRIPTION_TYPE_PROPERTY = "subscription_type"

// Rate the APP
const val EMAIL_DIAGNOSTICS = "Email Diagnostics"
/**
 * SHARE_ELMETRO records the text "Clicked Share", not its constant name.
 */
const val SHARE_ELMETRO = "Clicked Share"
const val SHARE_REPORT = "Share Report"

// =================== Properties ==================================== //

const val VOLUNTARY_CANCEL = "voluntary_cancel"

// ============================================================================
// PROPERTIES
// ============================================================================

const val ATTEMPT = "attempt"
const val USER = "user"
const val ERROR = "error"
/**
 * This holds the same text as RC_TRIGGER_PR, so both write one key.
 */
const val TRIGGER = "trigger"
const val DEVICE_POD = "pod"
const val DEVICE_CUFF = "cuff"
const val POD_STATUS = "pod_status"
const val POD_ERROR_STATUS = "pod_error_status"
const val CUFF_ERROR_STATUS = "cuff_error_status"
const val INIT_TYPE = "init_type"
/**
 * This value is hyphenated, unlike the underscore in FIRST_INITIALIZATION.
 */
const val RE_INITIALIZATION = "re-initialization"
const val CUFF_ERROR = "cuff_error"
const val COMMUNICATION_POD = "communication_pod"
const val COMMUNICATION_CUFF = "communication_cuff"
const val POD_COMMUNICATION_ERROR = "pod_communication_error"
const val CONNECTION_SERVER = "connection_server"
const val INTERNET_CONNECTION = "internet_connection"
const val FIRST_INITIALIZATION = "first_initialization"
const val COACHING_CODE = "coaching_code"
const val ALGO_COACHING_CODE = "algo_coaching_code"
const val ABORTED_BY = "aborted_by"
const val INITIALIZATION_PHASE = "initialization_phase"
/**
 * CLICK_RECONNECT, OPEN_DASHBOARD and PULL_TO_REFRESH are camelCase strings among snake_case ones.
 */
const val CLICK_RECONNECT = "clickReconnect"
const val APP_EXIT = "app_exit"
const val BLE_ERROR_KEY = "bluetooth_error_reason"
const val BATTERY_LEVEL = "battery_level"
const val CUFF_COMMUNICATION_ERROR = "cuff_communication_error"
const val CUFF_COMMUNICATION_ERROR_REASON = "cuff_communication_error_reason"
const val POD_COMMUNICATION_ERROR_REASON = "pod_communication_error_reason"
const val ERROR_TYPE = "error_type"
const val URL_API_ERROR = "url_api_error"
const val FIRMWARE_POD_VERSION = "firmware_pod_version"
const val TIMEOUT = "timeout"
const val OPEN_DASHBOARD = "openDashboard"
const val PULL_TO_REFRESH = "pullToRefresh"
/**
 * This and SSL_EXCEPTION are readable phrases with spaces and capitals, not snake_case keys.
 */
const val SOCKET_EXCEPTION = "SocketTimeOut Exception"
const val SSL_EXCEPTION = "SSL EXCEPTION"
const val DISCONNECTION = "disconnection"
const val UPLOAD_SYNC_DATA_ERROR = "upload_sync_data_error"
const val SERVER_CONNECTION_ERROR = "server_connection_error"
const val TOTAL_FRAMES = "total_frames"
const val SYSTEM = "system"
const val DURATION = "duration"
const val MEASUREMENT_ATTEMPT = "measurement_attempt"
const val TIME = "time"

// Contextualization Sync Error Properties
const val API_URL = "api_url"

// Firmware Update
const val FIRMWARE_UPDATE = "Firmware Update"
const val FIRMWARE_UPDATE_STATUS = "status"
const val FIRMWARE_UPDATE_DEVICE = "device"
const val FIRMWARE_UPDATE_ERROR = "error_details"
/**
 * These two are readable error texts, phrased as messages rather than keys.
 */
const val FIRMWARE_UPDATE_ERROR_BT_OFF = "Bluetooth adapter powered off"
const val FIRMWARE_UPDATE_ERROR_DEVICE_FAILED_TO_CONNECT = "Device failed to connect"
