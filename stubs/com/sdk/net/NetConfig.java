/* Stand-in for the unknown vendor SDK com.sdk (NetConfig), which no registry serves. */
package com.sdk.net;

public class NetConfig {
}
