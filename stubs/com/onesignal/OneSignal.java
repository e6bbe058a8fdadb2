/*
 * Stand-in for the push service SDK (a service that is not rebuilt): a plain placeholder that lets the
 * app run. See README.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    private static NotificationReceivedHandler notificationReceivedHandler;

    public enum OSInFocusDisplayOption {
        Notification
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** The push service's part: hands a received notification to the handler that init() registered. */
    public static void receiveNotification(OSNotification notification) {
        if (notificationReceivedHandler != null) {
            notificationReceivedHandler.notificationReceived(notification);
        }
    }

    public static class Builder {

        private NotificationReceivedHandler handler;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * Ignores the option, which the real SDK uses to decide how a notification shows while the
         * app is open.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        /**
         * Only stores the handler, without the device registration the real init performs.
         */
        public void init() {
            notificationReceivedHandler = handler;
        }
    }
}
