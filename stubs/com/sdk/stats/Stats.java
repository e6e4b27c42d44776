/* Stand-in for the unknown vendor SDK com.sdk (Stats), which no registry serves. */
package com.sdk.stats;

public class Stats {
}
