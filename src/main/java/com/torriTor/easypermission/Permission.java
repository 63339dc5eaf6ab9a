/*
 * Holds a serializable array of permission names that callers set and read back through two
 * accessors.
 */
package com.torriTor.easypermission;

import java.io.Serializable;

public class Permission implements Serializable {
    String[] mPermission;

    public String[] getPermissions() {
        return mPermission;
    }

    public void setPermissions(String[] requestPermission) {
        this.mPermission = requestPermission;
    }
}
