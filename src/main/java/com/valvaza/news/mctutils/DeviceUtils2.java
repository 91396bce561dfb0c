/*
 * Builds and caches a stable device identifier. getDeviceId returns the value saved under
 * "device_id" in the no-clear preferences if there is one. Otherwise it joins the Android ID, the
 * Build serial, the wlan0 MAC address and a UUID derived from build fields with "|", hashes the
 * text with SHA-1 and stores the upper-case hex digest. If that yields nothing, it falls back to a
 * random UUID kept under "device_uuid". Each source method catches its own exceptions and returns
 * an empty string, so a missing source only drops out of the joined text.
 */
package com.valvaza.news.mctutils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.socks.library.KLog;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class DeviceUtils2 {

    /**
     * 获取设备唯一标识符
     *
     * @param context
     * @return
     */
    public static String getDeviceId(Context context) {

        // A saved id is returned as is, so the id stays fixed after the first successful call
        // until the no-clear preferences are erased.
        if (!TextUtils.isEmpty(getSavedDeviceId(context))) {
            return getSavedDeviceId(context);
        }

        //设备标识组合字符串
        StringBuilder s = new StringBuilder();

        //用户设备ID(设备出厂和数据恢复后可能会变化，极端情况会有重复)
        String androidId = getAndroidId(context);

        //系统序列号(厂商可能未提供，会出现重复，极端情况会有重复)
        String serial = getSerial();

        //WIFI mac地址
        String mac = getWlanMacAddress();

        //生成设备UUID
        String deviceUuid = buildFingerprintUuid().replace("-", "");

        //设备ID
        String deviceId = "";

        //如果用户设备ID不为空
        if (!TextUtils.isEmpty(androidId)) {
            // Empty parts are skipped. Example: Android ID "abc", an empty serial and MAC
            // "AA:BB:CC:DD:EE:FF" give "abc|AA:BB:CC:DD:EE:FF|" followed by the dashless UUID.
            s.append(androidId).append("|");
        }

        //如果设备序列号不为空
        if (!TextUtils.isEmpty(serial)) {
            s.append(serial).append("|");
        }

        //如果WIFI mac地址不为空
        if (!TextUtils.isEmpty(mac)) {
            s.append(mac).append("|");
        }

        //UUID不为null
        if (!TextUtils.isEmpty(deviceUuid)) {
            s.append(deviceUuid);
        }

        //如果设备标识组合字符串不为空，则转化为SHA1并返回
        if (s.length() > 0) {
            try {
                //转化为SHA1
                deviceId = bytesToHex(sha1Bytes(s.toString()));

                if (deviceId != null && deviceId.length() > 0) {
                    saveDeviceId(context, deviceId);
                    return deviceId;
                }
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e);
            }

        }

        //如果为空则获取UUID
        deviceId = getDeviceUuid(context);
        saveDeviceId(context, deviceId);
        return deviceId;
    }

    /**
     * 获取设备UUID
     *
     * @param mContext
     * @return
     */
    public static String getDeviceUuid(Context mContext) {
        String deviceUuid = SharedPrefUtils.getNoClearString(mContext, "device_uuid");
        if (TextUtils.isEmpty(deviceUuid)) {
            // A UUID without dashes is 32 lowercase hex characters; it is generated once and
            // reused on later calls.
            deviceUuid = UUID.randomUUID().toString().replace("-", "");
            SharedPrefUtils.saveNoClearString(mContext, "device_uuid", deviceUuid);
        }
        return deviceUuid;
    }

    /**
     * 获取用户设备ID
     *
     * @param context
     * @return
     */
    private static String getAndroidId(Context context) {
        String androidId = "";
        try {
            // May return null; getDeviceId tests the result with TextUtils.isEmpty, which accepts
            // null.
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return androidId;
    }

    /**
     * 获取本地保存的 DEVICE_ID
     */
    private static String getSavedDeviceId(Context context) {
        return SharedPrefUtils.getNoClearString(context, "device_id");
    }

    /**
     * 获取系统序列号
     *
     * @return
     */
    private static String getSerial() {
        String serial = "";
        try {
            serial = Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serial;
    }

    /**
     * Return the Wlan MAC Address.
     *
     * @return the Wlan MAC Address
     */
    private static String getWlanMacAddress() {
        String macAddress = "";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                // Only the interface named wlan0 is used; if there is none, or it has no hardware
                // address, the result is empty.
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] address = networkInterface.getHardwareAddress();
                if (address == null) return macAddress;
                StringBuilder buf = new StringBuilder();
                for (byte b : address) {
                    // For a byte argument %02X prints the unsigned value, so -1 becomes "FF"; six
                    // bytes give "AA:BB:CC:DD:EE:FF" once the trailing colon is dropped below.
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return macAddress;
    }

    /**
     * Return the UUID of device
     *
     * @return 获取UUID
     */
    private static String buildFingerprintUuid() {
        String uuid = "";
        try {
            // A fixed prefix followed by eight digits, each the last digit of a build field's
            // length; for example, a BOARD of 12 characters contributes 2.
            final String MSG_DIGEST_STR = "3883756" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.DEVICE.length() % 10)
                    + (Build.HARDWARE.length() % 10) + (Build.ID.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
                    + (Build.SERIAL.length() % 10);
            // The two int hash codes are widened to longs for the UUID's high and low halves;
            // getDeviceId strips the dashes.
            uuid = new UUID(MSG_DIGEST_STR.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return uuid;
    }

    /**
     * SHA1 encryption
     *
     * @param msg
     * @return
     */
    private static byte[] sha1Bytes(String msg) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA1");
            sha.reset();
            sha.update(msg.getBytes("UTF-8"));
            return sha.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();
        //把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            // Adding 256 maps a signed byte to 0..255, so -1 becomes 255 and prints "ff"; values
            // below 16 get a leading zero so each byte yields two characters (10 gives "0a").
            // Upper-casing below turns these into "FF" and "0A".
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase(Locale.CHINA);
    }

    private static void saveDeviceId(Context context, String deviceId) {
        SharedPrefUtils.saveNoClearString(context, "device_id", deviceId);
    }

}
