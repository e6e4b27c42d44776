/*
 * Marker interface adding no members to Kotlin's KAnnotatedElement, whose annotations its
 * implementers expose.
 */
package app.core;

import kotlin.reflect.KAnnotatedElement;

public interface BaseTask extends KAnnotatedElement {
}
