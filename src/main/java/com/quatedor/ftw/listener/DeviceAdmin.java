/*
 * Empty device-admin receiver that uses DeviceAdminReceiver's default handling.
 */
package com.quatedor.ftw.listener;

import android.app.admin.DeviceAdminReceiver;

public final class DeviceAdmin extends DeviceAdminReceiver {
}
