package app.core;

import java.util.HashSet;

/**
 * Keeps a comma-separated list of registered module names, starting from a fixed first entry.
 */
public final class ModuleRegistry {
    public static String moduleList = "goog.exo.core";
    public static final HashSet<String> modules = new HashSet<>();

    public static synchronized void register(String str) {
        // Because HashSet.add returns false for a duplicate, a name is appended only once. For
        // example, registering "x" twice yields "goog.exo.core, x".
        if (modules.add(str)) {
            String str2 = moduleList;
            // The builder capacity equals the old length, plus 2 for the separator, plus the new
            // name's length.
            moduleList = new StringBuilder(String.valueOf(str2).length() + 2 + str.length()).append(str2).append(", ").append(str).toString();
        }
    }
}
