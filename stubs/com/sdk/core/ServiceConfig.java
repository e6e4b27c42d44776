/* Stand-in for the unknown vendor SDK com.sdk (ServiceConfig), which no registry serves. */
package com.sdk.core;

public class ServiceConfig {
}
