/* Stand-in for the ByteDance device-id SDK (com.bytedance.dr), which no registry serves: an empty key. */
package com.bytedance.dr;

public class SmartisanIdentifier {
    public static final String XXX = "";
}
