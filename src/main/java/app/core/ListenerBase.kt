/*
 * Shared helpers and one concrete listener whose interface methods mostly return fixed results,
 * such as a chunk reader that always reports the same code and flags. Its companion object holds
 * unrelated utilities: click-id storage in shared preferences, coroutine scope, continuation and
 * mutex helpers, stream copying, placeholder string formatting, a transport-stream clock reader,
 * codec-string builders and SDK log wrappers. The instance methods and companion functions share
 * no mutable state; the click-id read and save pair share only the preference file and its keys.
 * Each log wrapper sets the SDK debug tag before it logs.
 */
@file:Suppress(
	"INVISIBLE_MEMBER",
	"INVISIBLE_REFERENCE",
	"EXPOSED_PROPERTY_TYPE",
	"EXPOSED_FUNCTION_RETURN_TYPE"
)

package app.core

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.solraren.sdk.basic.BYBasicSDK
import com.solraren.sdk.basic.util.BYLog
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield

open class ListenerBase : LogFormatter, SampleSource, ChunkSource, ColorDecoder, VideoOutputAdapter, Resettable, LogSink {

	override fun isReady(): Boolean = true

	/**
	 * No data is read: the buffer's flags are always set to 4 and -4 is returned, whatever the
	 * header and index.
	 */
	override fun readChunk(k: PacketHeader, yo: DecoderInputBuffer, i: Int): Int {
		yo.flags = 4
		return -4
	}

	override fun seek(l: Long): Int = 0

	override fun close() {}

	@Throws(IOException::class)
	override fun readColorFromJSON(ie: AttrTable, f: Float): Any {
		val i = ie.peekToken()
		var bl = i == 1
		if (bl) {
			ie.beginArray()
		}
		var double = ie.nextDouble()
		var d = 1.0
		var double2 = ie.nextDouble()
		var double3 = ie.nextDouble()
		// The fourth value is read only when the next token is 7; otherwise alpha stays 1.0.
		if (ie.peekToken() == 7) {
			d = ie.nextDouble()
		}
		if (bl) {
			ie.endArray()
		}
		if (double <= 1.0 && double2 <= 1.0 && double3 <= 1.0) {
			double *= 255.0
			double2 *= 255.0
			double3 *= 255.0
			if (d <= 1.0) {
				d *= 255.0
			}
		}
		return Color.argb(d.toInt(), double.toInt(), double2.toInt(), double3.toInt())
	}

	override fun reset() {}

	override fun formatLogLine(timedValue: Int, trackGroup: Long, typedBuffer: String, mediaLoadData: String): String {
		// For example level 3, group 42 and strings "a" and "b" give "42|<short name of 3>|a|b".
		return "${trackGroup}|${LogLevels.shortName(timedValue)}|${typedBuffer}|${mediaLoadData}"
	}

	override fun describeThread(o: Any): String {
		// Throws ClassCastException when the argument is not a Thread.
		return "Thread: ${(o as Thread).name}"
	}

	companion object {
		@JvmField
		val INSTANCE = ListenerBase()

		@JvmField
		val NAL_START_CODE = byteArrayOf(0, 0, 0, 1)

		/**
		 * Indexed by profile space 0 to 3; index 0 adds no letter to the codec string.
		 */
		@JvmField
		val PROFILE_SPACE_NAMES = arrayOf("", "A", "B", "C")

		@JvmField
		val UNDEFINED = Symbol("UNDEFINED")

		@JvmField
		val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

		@JvmField
		val UNLOCK_FAIL = Symbol("UNLOCK_FAIL")

		@JvmField
		val LOCKED = Symbol("LOCKED")

		@JvmField
		val UNLOCKED = Symbol("UNLOCKED")

		@JvmField
		val EMPTY_LOCKED = LockState(LOCKED)

		@JvmField
		val EMPTY_UNLOCKED = LockState(UNLOCKED)

		@JvmField
		val DEFAULT = ListenerBase()

		@JvmStatic
		fun readClickId(context: Context): ConfigBundle {
			var source = 0

			val prefs = context.getSharedPreferences("sp_name_bd_convert_click_id", 0)
			val clickId = prefs.getString("click_id", null)
			val sourceName = prefs.getString("click_id_source", null)
			val clickIdNature = prefs.getString("click_id_nature", null)
			val humeId = prefs.getString("hume_channel_id", null)
			if (sourceName != null) {
				try {
					source = parseSource(sourceName)
				} catch (e: IllegalArgumentException) {
					e.printStackTrace()
				}
			}

			return ConfigBundle(clickId, clickIdNature, humeId, source)
		}

		@JvmStatic
		fun cancelScope(scope: CoroutineScope) {
			val job = scope.coroutineContext[Job]
				?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope".toString())
			job.cancel(null)
		}

		@JvmStatic
		suspend fun yieldNow() {
			yield()
		}

		@JvmStatic
		fun readBytes(stream: InputStream): ByteArray {
			// The initial capacity is at least 8192 bytes, or the stream's available count if
			// larger.
			val buffer = ByteArrayOutputStream(Math.max(8192, stream.available()))
			copyStream(stream, buffer)
			return buffer.toByteArray()
		}

		// Maps primitive classes to their boxed counterparts
		@JvmStatic
		fun javaObjectType(kClass: KClass<*>): Class<*> {
			val type = kClass.java
			// Non-primitive classes are returned unchanged; primitives are matched by their Java
			// name.
			if (!type.isPrimitive) {
				return type
			}
			return when (type.name) {
				"double" -> java.lang.Double::class.java
				"int" -> java.lang.Integer::class.java
				"byte" -> java.lang.Byte::class.java
				"char" -> java.lang.Character::class.java
				"long" -> java.lang.Long::class.java
				"void" -> java.lang.Void::class.java
				"boolean" -> java.lang.Boolean::class.java
				"float" -> java.lang.Float::class.java
				"short" -> java.lang.Short::class.java
				else -> type
			}
		}

		@JvmStatic
		fun javaClassOf(kClass: KClass<*>): Class<*> {
			return kClass.java
		}

		@OptIn(InternalCoroutinesApi::class)
		@JvmStatic
		fun <T> resumeCancellable(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
			continuation.resumeCancellableWith(result, onCancellation)
		}

		// Holds a single element as-is and switches to a list once a second one is added
		@JvmStatic
		fun appendToList(list: Any?, element: kotlinx.coroutines.internal.OooO00o): Any? {
			// Callers must keep the returned value, because the first and third cases return a
			// different object than the one passed in.
			var result = list
			if (result == null) {
				result = element
			} else if (result is ArrayList<*>) {
				@Suppress("UNCHECKED_CAST")
				(result as ArrayList<Any?>).add(element)
			} else {
				val items = ArrayList<Any?>(4)
				items.add(result)
				items.add(element)
				result = items
			}
			return result
		}

		@JvmStatic
		fun checkEntryNotNull(key: Any?, value: Any?) {
			// The key is checked first, so an entry with both null reports the null key.
			if (key == null) {
				throw NullPointerException("null key in entry: null=$value")
			}
			if (value == null) {
				throw NullPointerException("null value in entry: $key=null")
			}
		}

		@JvmStatic
		fun dispatchUaidResult(uaidResult: UaidResult) {
			UaidCallbacks.callback.onUaidResult(uaidResult)
		}

		// Replaces each %s with the next argument and appends the unused ones in brackets
		@JvmStatic
		fun lenientFormat(template: String, vararg args: Any?): String {
			@Suppress("UNCHECKED_CAST")
			val values = args as Array<Any?>
			for (index in values.indices) {
				val arg = values[index]
				values[index] = try {
					arg.toString()
				} catch (e: Exception) {
					// When toString throws, the value is shown by class name and identity hash and
					// a warning is logged, so formatting never fails on a bad argument.
					val objectToString = arg!!.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
					Logger.getLogger("com.google.common.base.Strings")
						.log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
					"<$objectToString threw ${e.javaClass.name}>"
				}
			}
			val builder = StringBuilder(values.size * 16 + template.length)
			var i = 0
			var templateStart = 0
			// Placeholders are filled in order until arguments or placeholders run out. For
			// example ("x=%s", 1, 2) gives "x=1 [2]", and ("a %s b %s", 1) gives "a 1 b %s".
			while (i < values.size) {
				val placeholderStart = template.indexOf("%s", templateStart)
				if (placeholderStart == -1) {
					break
				}
				builder.append(template, templateStart, placeholderStart)
				builder.append(values[i])
				templateStart = placeholderStart + 2
				i++
			}
			builder.append(template, templateStart, template.length)
			if (i < values.size) {
				builder.append(" [")
				builder.append(values[i])
				for (j in i + 1 until values.size) {
					builder.append(", ")
					builder.append(values[j])
				}
				builder.append(']')
			}
			return builder.toString()
		}

		@JvmStatic
		fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
			// Only a dispatched continuation can hand back a reusable instance; any other delegate
			// gets a new one with mode 1.
			if (delegate !is DispatchedContinuation<T>) {
				return CancellableContinuationImpl(delegate, 1)
			}
			val reusable = delegate.claimReusableCancellableContinuation()
			// A claimed instance is reused only if its state can be reset; otherwise a new one is
			// made with mode 2.
			if (reusable != null && reusable.resetStateReusable()) {
				return reusable
			}
			return CancellableContinuationImpl(delegate, 2)
		}

		@JvmStatic
		fun createScope(context: CoroutineContext): CoroutineScope {
			return CoroutineScope(context)
		}

		@JvmStatic
		fun saveClickId(context: Context, bundle: ConfigBundle) {
			val prefs = context.getSharedPreferences("sp_name_bd_convert_click_id", 0)

			val oldSourceName = prefs.getString("click_id_source", null)
			var oldSource = 0
			if (oldSourceName != null) {
				try {
					oldSource = parseSource(oldSourceName)
				} catch (e: IllegalArgumentException) {
					e.printStackTrace()
				}
			}

			val newSource = bundle.count

			// The stored id is kept when its priority value is not above the new one
			var ignore = false
			// A stored source of 0 (missing or unparsable) never blocks the write. For example a
			// stored priority of 2 against a new one of 5 keeps the old id, while 5 against 2
			// overwrites it.
			if (oldSource != 0) {
				val oldP = shortenClassName(oldSource)
				val newP = shortenClassName(newSource)
				if (oldP <= newP) {
					ignore = true
				}
			}

			if (ignore) return

			prefs
				.edit()
				.putString("click_id", bundle.first)
				.putString(
					"click_id_source",
					if (newSource != 0) sourceName(newSource)
					else null
				)
				.putString("click_id_nature", bundle.second)
				.putString("hume_channel_id", bundle.third)
				.apply()
		}

		@JvmStatic
		suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R {
			return coroutineScope(block)
		}

		@JvmStatic
		fun <T> recoverResult(state: Any?): Result<T> {
			@Suppress("UNCHECKED_CAST")
			return if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state as T)
		}

		// Keeps a short extension of the original name after the generated key
		@JvmStatic
		fun cacheFileName(url: String): String {
			val dot = url.lastIndexOf('.')
			val slash = url.lastIndexOf('/')
			// An extension is kept only if the dot follows the last slash and at most four
			// characters follow it: "a/b.jpeg" keeps "jpeg", "a/b.mpeg4" keeps none.
			val extension = if (dot != -1 && dot > slash && dot + 2 + 4 > url.length) {
				url.substring(dot + 1, url.length)
			} else {
				""
			}
			val name = FileNames.keyOf(url)
			return if (!TextUtils.isEmpty(extension)) "$name.$extension" else name
		}

		// Returns -9223372036854775807L when the packet carries no PCR for the given PID
		@JvmStatic
		fun readPcrFromPacket(packet: ByteReader, startOfPacket: Int, pcrPid: Int): Long {
			packet.setPosition(startOfPacket)
			// At least the 4-byte header and one adaptation-field length byte must remain.
			if (packet.limit - packet.position < 5) {
				return -9223372036854775807L
			}
			val header = packet.readInt()
			// A set error bit, a PID that differs from the 13 bits at bits 8 to 20, or a missing
			// adaptation-field flag all mean no clock.
			if ((0x800000 and header) != 0) {
				return -9223372036854775807L
			}
			if ((0x1fff00 and header) shr 8 != pcrPid) {
				return -9223372036854775807L
			}
			if ((header and 0x20) == 0) {
				return -9223372036854775807L
			}
			// The flags byte is read only after the field length is at least 7 and 7 bytes remain;
			// bit 0x10 marks a clock.
			if (packet.readUnsignedByte() >= 7 && packet.limit - packet.position >= 7
				&& (packet.readUnsignedByte() and 0x10) == 16
			) {
				val pcrBytes = ByteArray(6)
				packet.readBytes(pcrBytes, 0, 6)
				// The 33-bit clock base is the first four bytes shifted into bits 32 to 1 plus the
				// top bit of the fifth byte; the sixth byte is read but not used.
				return ((pcrBytes[0].toLong() and 0xffL) shl 25) or
					((pcrBytes[1].toLong() and 0xffL) shl 17) or
					((pcrBytes[2].toLong() and 0xffL) shl 9) or
					((pcrBytes[3].toLong() and 0xffL) shl 1) or
					((pcrBytes[4].toLong() and 0xffL) shr 7)
			}
			return -9223372036854775807L
		}

		@JvmStatic
		fun buildHevcCodecString(
			profileSpace: Int,
			profileIdc: Int,
			compatibilityFlags: Int,
			levelIdc: Int,
			tierFlag: Boolean,
			constraintBytes: IntArray
		): String {
			// For example profile space 0, profile 1, flags 6, tier false and level 93 give
			// "hvc1.1.6.L93". A profile space outside 0 to 3 throws an index exception.
			val builder = StringBuilder(
				LocaleFormat.formatInvariant(
					"hvc1.%s%d.%X.%c%d", PROFILE_SPACE_NAMES[profileSpace],
					profileIdc, compatibilityFlags, if (tierFlag) 'H' else 'L', levelIdc
				)
			)
			var length = constraintBytes.size
			// Trailing zero bytes are omitted
			while (length > 0 && constraintBytes[length - 1] == 0) {
				length--
			}
			// With constraint bytes [0xB0, 0, 0, 0, 0, 0] only ".B0" is appended.
			for (i in 0 until length) {
				builder.append(String.format(".%02X", constraintBytes[i]))
			}
			return builder.toString()
		}

		@JvmStatic
		fun copyStream(input: InputStream, output: ByteArrayOutputStream) {
			val buffer = ByteArray(8192)
			var read = input.read(buffer)
			// Copies until read returns -1; neither stream is closed here.
			while (read >= 0) {
				output.write(buffer, 0, read)
				read = input.read(buffer)
			}
		}

		@JvmStatic
		fun createMainScope(): CoroutineScope {
			return MainScope()
		}

		@JvmStatic
		fun buildAvcCodecString(profileIdc: Int, constraintsFlags: Int, levelIdc: Int): String {
			// For example 100, 0 and 40 give "avc1.640028".
			return String.format("avc1.%02X%02X%02X", profileIdc, constraintsFlags, levelIdc)
		}

		@JvmStatic
		fun forEachLine(reader: BufferedReader, action: (String) -> Unit) {
			// The reader is closed when the loop ends, even if the action throws.
			reader.use {
				for (line in it.lineSequence()) {
					action(line)
				}
			}
		}

		@JvmStatic
		fun logDebug(s: String) {
			// The tag is set again before every log call, so it follows the current SDK name; any
			// failure, including in the SDK, is only printed.
			try {
				BYBasicSDK.setDebugTag(getLogTag())
				BYLog.d(s)
			} catch (e: Throwable) {
				e.printStackTrace()
			}
		}

		@JvmStatic
		fun logError(s: String) {
			try {
				BYBasicSDK.setDebugTag(getLogTag())
				BYLog.e(s)
			} catch (e: Throwable) {
				e.printStackTrace()
			}
		}

		@JvmStatic
		fun logWarn(s: String) {
			try {
				BYBasicSDK.setDebugTag(getLogTag())
				BYLog.w(s)
			} catch (e: Throwable) {
				e.printStackTrace()
			}
		}

		@JvmStatic
		fun logDev(s: String) {
			try {
				BYBasicSDK.setDebugTag(getLogTag())
				BYLog.dev(s)
			} catch (e: Throwable) {
				e.printStackTrace()
			}
		}

		@JvmStatic
		fun getLogTag(): String {
			return AdConfig.getInstance().sdkName
		}

		@JvmStatic
		fun logHError(s: String) {
			logError("[H] $s")
		}

		@JvmStatic
		fun logMaxDebug(s: String) {
			logDebug("[MAX] $s")
		}

		@JvmStatic
		fun createMutex(): Mutex {
			// The mutex starts unlocked.
			return Mutex(false)
		}

		@JvmStatic
		fun checkNonNegative(value: Int, name: String) {
			if (value < 0) {
				throw IllegalArgumentException("$name cannot be negative but was: $value")
			}
		}

		@JvmStatic
		fun getDimensionPixelSize(context: Context, resId: Int, defaultValue: Int): Int {
			var result = defaultValue
			// Any failure, including in the context lookup, returns the default value.
			try {
				result = ContextProvider.get(context).resources.getDimensionPixelSize(resId)
			} catch (e: Throwable) {
				e.printStackTrace()
			}
			return result
		}

		@JvmStatic
		fun isScopeActive(scope: CoroutineScope): Boolean {
			val job = scope.coroutineContext[Job]
			// A scope without a Job counts as active.
			return job?.isActive ?: true
		}

		@JvmStatic
		fun logHDebugSafe(s: String) {
			logDebug("[H] $s")
		}
	}
}
