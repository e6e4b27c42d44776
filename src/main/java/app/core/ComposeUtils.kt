/*
 * Adds extra to the UTF-16 length of text, so lengthPlus("abc", 2) is 5.
 */
package app.core

fun lengthPlus(text: String, extra: Int): Int = text.length + extra
