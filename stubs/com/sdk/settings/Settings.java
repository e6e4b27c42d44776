/* Stand-in for the unknown vendor SDK com.sdk (Settings), which no registry serves. */
package com.sdk.settings;

public class Settings {
}
