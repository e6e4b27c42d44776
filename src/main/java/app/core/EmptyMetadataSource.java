/*
 * Shared singleton MetadataSource subclass that declares no members of its own.
 */
package app.core;

public final class EmptyMetadataSource extends MetadataSource {
    public static final EmptyMetadataSource INSTANCE = new EmptyMetadataSource();
}
