/*
 * Static pass-throughs to Notification.MessagingStyle methods, each returning the same style so
 * calls can be chained.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyles {
	public static Notification.MessagingStyle addMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
		return style.addMessage(message);
	}

	public static Notification.MessagingStyle setConversationTitle(Notification.MessagingStyle style, CharSequence title) {
		return style.setConversationTitle(title);
	}
}
