package com.syterio.qile.db;

import org.litepal.crud.LitePalSupport;

/**
 * A user role (identity) from common/roles.do, cached on the device.
 */
public class RoleBean extends LitePalSupport {

    private int roleID;
    private String name;

    public int getRoleID() {
        return roleID;
    }

    public String getName() {
        return name;
    }

    /**
     * Pickers show a role by its name.
     */
    @Override
    public String toString() {
        return name;
    }
}
