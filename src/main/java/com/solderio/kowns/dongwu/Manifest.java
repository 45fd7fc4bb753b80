/*
 * Holds the TT_PANGOLIN permission name string under this app's package.
 */
package com.solderio.kowns.dongwu;

/**
 * 权限声明类
 */
public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.solderio.kowns.dongwu.openadsdk.permission.TT_PANGOLIN";
    }
}
