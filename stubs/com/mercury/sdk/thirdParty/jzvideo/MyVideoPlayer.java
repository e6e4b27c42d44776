/* Stand-in for the Mercury ads SDK's video player view (com.mercury.sdk.thirdParty.jzvideo); the SDK is not served. */
package com.mercury.sdk.thirdParty.jzvideo;

public class MyVideoPlayer {
}
