/*
 * Declares two no-argument callbacks, one for permission success and one for cancellation.
 */
package com.torriTor.easypermission.listener;

public interface PermissionStatusListener {

    void onPermissionSuccess();

    void onPermissionCancel();
}
