/*
 * Stand-in for the push service SDK (a service that is not rebuilt): a plain placeholder that lets the
 * app run. See README.
 */
package com.onesignal;

public class OSNotification {

    public OSNotificationPayload payload = new OSNotificationPayload();
}
