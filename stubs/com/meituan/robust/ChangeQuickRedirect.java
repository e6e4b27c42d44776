/*
 * Stand-in for the Robust hot-patch runtime (com.meituan.robust), which no registry serves.
 * No patch is ever loaded here, so nothing implements this redirect and every field that holds
 * one stays null.
 */
package com.meituan.robust;

public interface ChangeQuickRedirect {
}
