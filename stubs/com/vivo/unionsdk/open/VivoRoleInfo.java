package com.vivo.unionsdk.open;

/** Stand-in for the vivo account SDK's role report: the five values it is given. */
public class VivoRoleInfo {
    private final String mRoleId;
    private final String mRoleLevel;
    private final String mRoleName;
    private final String mAreaId;
    private final String mAreaName;

    public VivoRoleInfo(String roleId, String roleLevel, String roleName, String areaId, String areaName) {
        mRoleId = roleId;
        mRoleLevel = roleLevel;
        mRoleName = roleName;
        mAreaId = areaId;
        mAreaName = areaName;
    }

    @Override
    public String toString() {
        return "role " + mRoleId + " level " + mRoleLevel + " name " + mRoleName
                + " area " + mAreaId + " " + mAreaName;
    }
}
