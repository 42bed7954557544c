package app.resources;

/**
 * Non-final static fields, so they are not compile-time constants and every use reads the current
 * value at run time.
 */
public final class IdRes2 {
    public static int amp_eeInfo_btn_copyDeviceId = R.id.amp_eeInfo_btn_copyDeviceId;
    public static int amp_eeInfo_btn_copyUserId = R.id.amp_eeInfo_btn_copyUserId;
    public static int amp_eeInfo_iv_close = R.id.amp_eeInfo_iv_close;
    public static int amp_eeInfo_tv_deviceId = R.id.amp_eeInfo_tv_deviceId;
    public static int amp_eeInfo_tv_userId = R.id.amp_eeInfo_tv_userId;

}
