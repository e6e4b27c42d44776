/*
 * Reads this device's MAC address from the network interfaces and formats it as colon-separated
 * two-digit hex. Every method first calls PatchProxy and returns the patched result when it
 * reports isSupported. getMacAddress looks for the interface that owns the first non-loopback IPv4
 * address. getMacAddressFromInterfaces takes the first interface that has a hardware address and
 * formats it with formatMacAddress.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class NetworkAddressUtils {
    public static String macAddress;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getMacAddress() {
        // When a patch handles this call, its result is returned and the lookup below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2355, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String mac = null;
        InetAddress inetAddress = null;
        try {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                inetAddress = null;
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                    // Take the first non-loopback IPv4 address
                    while (inetAddresses.hasMoreElements()) {
                        // inetAddress is reset to null after each rejected address, so after this
                        // loop it is non-null only when a matching address was found, and that
                        // ends the outer loop.
                        inetAddress = inetAddresses.nextElement();
                        if (!inetAddress.isLoopbackAddress() && !inetAddress.getHostAddress().contains(":")) {
                            break;
                        }
                        inetAddress = null;
                    }
                    if (inetAddress != null) {
                        break;
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
            // With no match inetAddress is null, and getByInetAddress then throws
            // NullPointerException. A null hardware address fails at length. Both are caught
            // below, and the method then returns null.
            byte[] hardwareAddress = NetworkInterface.getByInetAddress(inetAddress).getHardwareAddress();
            StringBuilder sb = new StringBuilder();
            int length = hardwareAddress.length;
            for (int i = 0; i < length; i++) {
                if (i != 0) {
                    sb.append(':');
                }
                // Masking with 255 turns the signed byte into 0..255, so byte -1 becomes 255 and
                // "ff". A single digit is padded, so 10 becomes "a" and then "0a".
                String hexString = Integer.toHexString(hardwareAddress[i] & 255);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }
            String sb2 = sb.toString();
            // Upper-casing gives, for example, "0A:FF" from "0a:ff".
            String upperCase = sb2.toUpperCase();
            mac = upperCase;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return mac;
    }

    public static String getMacAddressFromInterfaces() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2356, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // str stays null until some interface yields a formatted address.
        String str = null;
        Enumeration<NetworkInterface> enumeration;
        try {
            enumeration = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
            enumeration = null;
        }
        if (enumeration == null) {
            return null;
        }
        while (enumeration.hasMoreElements()) {
            NetworkInterface nextElement = enumeration.nextElement();
            try {
                // formatMacAddress returns null for an interface with a null or empty hardware
                // address, such as loopback, so the loop moves on to the next interface.
                str = formatMacAddress(nextElement.getHardwareAddress());
            } catch (SocketException e2) {
                e2.printStackTrace();
            }
            if (str != null) {
                break;
            }
        }
        return str;
    }

    public static String formatMacAddress(byte[] address) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{address}, null, changeQuickRedirect, true, 2357, new Class[]{byte[].class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null or empty input gives null instead of an empty string.
        if (address == null || address.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : address) {
            // For a negative Byte, %X formats the value plus 256, so -1 prints "FF". The bytes
            // {0x0A, -1} build "0A:FF:".
            sb.append(String.format("%02X:", Byte.valueOf(b)));
        }
        // Removes the trailing colon, turning "0A:FF:" into "0A:FF".
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
