/*
 * Builder methods store an activity, a list of permission names and a listener. startPermission
 * reads all three, so with() and setPermissionCheckListener() must come before it. The check runs
 * each time startPermission is called, not in build(). build() only wraps the stored names in a
 * Permission and returns an EasyPermission holding the activity and listener.
 */
package com.torriTor.easypermission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torriTor.easypermission.listener.PermissionStatusListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Checks runtime permissions for an activity: when all are granted the listener hears success at
 * once; otherwise the missing ones are asked for and the listener hears cancel, so the caller's
 * action runs on a later try once the user has granted them.
 */
public class EasyPermission {
    /**
     * Passed to requestPermissions, so the activity's onRequestPermissionsResult sees the user's
     * answer under this code.
     */
    public static final int REQUEST_CODE = 7001;

    private final Activity activity;
    private final Permission permission;
    private final PermissionStatusListener listener;

    private EasyPermission(Activity activity, Permission permission, PermissionStatusListener listener) {
        this.activity = activity;
        this.permission = permission;
        this.listener = listener;
    }

    public static class Builder {
        private Activity activity;
        private final List<String> permissions = new ArrayList<>();
        private PermissionStatusListener listener;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder addPermissions(String... permissions) {
            // Names are appended. A name added twice is checked twice and can appear twice in the
            // request.
            Collections.addAll(this.permissions, permissions);
            return this;
        }

        public Builder setPermissionCheckListener(PermissionStatusListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder startPermission() {
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(name);
                }
            }
            // With no names added, the loop finds nothing missing, so success is reported.
            if (missing.isEmpty()) {
                listener.onPermissionSuccess();
            } else {
                // Only the missing names go out. For example, CAMERA granted and RECORD_AUDIO
                // denied sends just RECORD_AUDIO.
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
                listener.onPermissionCancel();
            }
            return this;
        }

        public EasyPermission build() {
            Permission permission = new Permission();
            permission.setPermissions(permissions.toArray(new String[0]));
            return new EasyPermission(activity, permission, listener);
        }
    }
}
