/*
 * Stand-in for the push service SDK (a service that is not rebuilt): a plain placeholder that lets the
 * app run. See README.
 */
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {

    public String notificationID;

    /** The notification's custom data; null when it carries none. */
    public JSONObject additionalData;
}
