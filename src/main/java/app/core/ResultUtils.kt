/*
 * Gathers unrelated helpers in one singleton: XML parser checks, ASCII case conversion, color
 * math, trace guards, download-task and SQL-argument validation, channel creation, stream and file
 * reading, and query rewriting. It also provides interface methods through the overrides
 * toStackTraceString, encode and decode. Apart from its constant fields it holds no state, so only
 * the trace begin and end calls need ordering.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.core.graphics.ColorUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.RandomAccessFile
import java.io.StringWriter
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * 杂项工具方法
 */
object ResultUtils : LottieComposition, FileEncoder, StringCallback, Marker {
    @JvmField
    val EMPTY: Flow = Flow("EMPTY")

    @JvmField
    val OFFER_SUCCESS: Flow = Flow("OFFER_SUCCESS")

    @JvmField
    val OFFER_FAILED: Flow = Flow("OFFER_FAILED")

    @JvmField
    val POLL_FAILED: Flow = Flow("POLL_FAILED")

    @JvmField
    val ENQUEUE_FAILED: Flow = Flow("ENQUEUE_FAILED")

    @JvmField
    val ON_CLOSE_HANDLER_INVOKED: Flow = Flow("ON_CLOSE_HANDLER_INVOKED")

    /**
     * Eight-byte reference sequence that matchesSignature compares input against.
     */
    @JvmField
    val SIGNATURE = byteArrayOf(108, 116, 108, 111, 118, 101, 122, 104)

    /**
     * 由第 10、11 字节计算时长，与原数据一起组成三项列表
     */
    @JvmStatic
    fun buildPacketList(bs: ByteArray): ArrayList<Any> {
        // Bytes 10 (low) and 11 (high) form an unsigned 16-bit count, and the scaling runs in Long
        // arithmetic so even 65535 cannot overflow. For example, 0x80 and 0x01 give 384, and 384 *
        // 1e9 / 48000 = 8,000,000. An array shorter than 12 bytes throws on indexing.
        val t = (((bs[11].toInt() and 0xff).shl(8)) or (bs[10].toInt() and 0xff)) * 1000000000L / 48000L
        // Index 0 holds bs itself, not a copy. The two longs use native byte order, so their byte
        // layout depends on the device.
        val list = ArrayList<Any>(3)
        list.add(bs)
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(t).array())
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000).array())
        return list
    }
    
    /**
     * Parser 状态为 END_TAG，标签名与指定的一致
     */
    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isEndTag(parser: XmlPullParser, tagName: String): Boolean {
        // A null parser name never equals tagName, so in that case the result is false.
        return parser.eventType == XmlPullParser.END_TAG && parser.name == tagName
    }

    /**
     * Parser 状态为 START_TAG，标签名与指定的一致
     */
    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isStartTag(parser: XmlPullParser, tagName: String): Boolean {
        return parser.eventType == XmlPullParser.START_TAG && parser.name == tagName
    }

    @JvmStatic
    fun getAttributeValue(parser: XmlPullParser, name: String): String? {
        // Returns the value of the first exact name match, so with duplicate names the lowest
        // index wins; null means no attribute matched.
        for (i in 0 until parser.attributeCount) {
            if (parser.getAttributeName(i) == name) return parser.getAttributeValue(i)
        }
        return null
    }


    @JvmStatic
    fun toLowerAscii(s: String): String {
        // Returns s itself if it has no 'A' to 'Z'. Otherwise it copies once at the first such
        // letter and converts from there on. XOR 0x20 flips bit 5, turning 'A' (65) into 'a' (97),
        // while non-ASCII letters are left unchanged. Example: "abC1" becomes "abc1".
        val n = s.length
        var i = 0
        while (i < n) {
            val c = s[i]
            if (c in 'A'..'Z') {
                val chars = s.toCharArray()
                while (i < n) {
                    val c = chars[i]
                    if (c in 'A'..'Z') chars[i] = (c.code xor 0x20).toChar()
                    ++i
                }
                return String(chars)
            }
            ++i
        }
        return s
    }

    @ColorInt
    @JvmStatic
    fun multiplyAlpha(@ColorInt baseColor: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
        // Scales the existing alpha using integer division and keeps RGB unchanged: alpha 200 with
        // 128 gives 25600 / 255 = 100.
        return ColorUtils.setAlphaComponent(baseColor, Color.alpha(baseColor).times(alpha).div(255))
    }

    /**
     * 在给定上下文中直接调用 block，调用结束后恢复线程上下文
     */
    @JvmStatic
    fun invokeInContext(
            context: ExecutionContext,
            value: Any?,
            countOrElement: Any?,
            block: Function2<Any?, Any?, Any?>,
            frame: ResumeCallback
    ): Any? {
        // update returns the prior thread context value, and the finally block restores it even
        // when block throws. block receives value and a StackFrameCallback wrapping frame and
        // context.
        val oldValue = ThreadContextState.update(context, countOrElement)
        return try {
            val callback = StackFrameCallback<Any?>(frame, context)
            block.invoke(value, callback)
        } finally {
            ThreadContextState.restore(context, oldValue)
        }
    }

    /**
     * 获取属性中定义的色值
     */
    @ColorInt
    @JvmStatic
    fun getThemeColor(@AttrRes attr: Int, view: View) = ThemeAttrs.resolveColor(view.context, attr, view.javaClass.canonicalName)

    @JvmStatic
    fun validateTask(task: DownloadTask) {
        // The first failing check throws, in this order: null entity, then empty URL, file name
        // and save path, where TextUtils.isEmpty treats null as empty. An EmptyEntityProvider
        // always throws, and other task types pass unchecked.
        when (task) {
            is TaskOption -> {
                val e = task.entity ?: throw (NullPointerException("下载实体不能为空"))
                if (TextUtils.isEmpty(e.downloadUrl)) throw (IllegalArgumentException("下载链接不能为空"))
                if (TextUtils.isEmpty(e.fileName)) {
                    throw ValidationException("文件名不能为null")
                }
                if (TextUtils.isEmpty(e.downloadPath)) throw (ValidationException("文件保存路径不能为null"))
            }
            is EmptyEntityProvider -> {
                throw (NullPointerException("上传实体不能为空"))
            }
        }
    }

    /**
     * 结束 Trace
     */
    @JvmStatic
    fun endTraceSection() {
        // android.os.Trace exists from API 18. beginTraceSection uses the same guard, so begin and
        // end calls stay paired.
        if (AudioConstants.API_LEVEL >= 18) {
            Trace.endSection()
        }
    }

    @JvmStatic
    fun collectFrom(collection: Combinable?, ids: Array<String>?, registry: Map<String, Combinable>): Combinable? {
        // Without a collection, one id returns its registry entry, which is null if the id is
        // unknown. Several ids fill a new Combinable with each lookup, nulls included, and null or
        // empty ids return null. With a collection, lookups are added to it and that same instance
        // is returned, unchanged when ids is null or empty.
        if (null == collection) {
            return when {
                ids != null && ids.size == 1 -> registry[ids[0]]
                ids != null && ids.size > 1 -> {
                    val mono = Combinable().apply {
                        for (id in ids) {
                            add(registry[id])
                        }
                    }
                    mono
                }
                else -> {
                    return null
                }
            }
        } else {
            when {
                ids != null && ids.size == 1 -> collection.add(registry[ids[0]])
                ids != null && ids.size > 1 -> ids.forEach {
                    collection.add(registry[it])
                }
            }
            return collection
        }
    }

    @ColorInt
    @JvmStatic
    fun resolveThemeColor(context: Context, @AttrRes attrRes: Int, @ColorInt fallbackColor: Int): Int {
        // A null resolved value gives fallbackColor; otherwise its data is used as the color.
        return ThemeAttrs.resolveValue(context, attrRes)?.data ?: fallbackColor
    }

    /**
     * 按容量与溢出策略创建 Channel
     */
    @JvmStatic
    fun createChannel(
            capacity: Int = 0,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): ChannelBase {
        // Capacity 0 means rendezvous, Int.MAX_VALUE means unlimited whatever the policy, -1 means
        // conflated and -2 means the default size. Any other value is the buffer size itself, so 5
        // with DROP_LATEST gives BufferedChannel(5).
        return when (capacity) {
            // 无缓冲
            0 -> {
                // A drop policy needs a slot to drop from, so it gets a one-element buffer.
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    RendezvousChannel(null)
                } else {
                    BufferedChannel(1, onBufferOverflow, null)
                }
            }
            // 无上限
            Int.MAX_VALUE -> UnlimitedChannel(null)
            // 只保留最新值
            -1 -> {
                // A conflated channel already keeps only the newest value, so any other policy is
                // rejected.
                when {
                    onBufferOverflow == BufferOverflow.SUSPEND -> ConflatedChannel(null)
                    else -> throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }
            }
            // 默认缓冲大小
            -2 -> {
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    BufferedChannel(Channel.defaults.DEFAULT_BUFFER_SIZE, onBufferOverflow, null)
                } else {
                    BufferedChannel(1, onBufferOverflow, null)
                }
            }
            else -> {
                // Capacity 1 with oldest values dropped keeps only the newest value, which matches
                // ConflatedChannel.
                if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                    ConflatedChannel(null)
                } else {
                    BufferedChannel(capacity, onBufferOverflow, null)
                }
            }
        }
    }

    @JvmStatic
    fun failure(exception: Throwable): Outcome.Failure {
        return Outcome.Failure(exception)
    }

    @JvmStatic
    suspend fun ArrayList<FutureResult>.forEachSuspending() {
        // Awaits each item in list order. An exception from one await ends the loop and leaves
        // later items unawaited.
        for (item in this)
            item.await()
    }

    /**
     * 开始 Trace
     * @param sectionName 名称
     */
    @JvmStatic
    fun beginTraceSection(sectionName: String) {
        // Each call must be closed by endTraceSection on the same thread.
        if (AudioConstants.API_LEVEL >= 18) {
            Trace.beginSection(sectionName)
        }
    }
    @JvmStatic
    fun readStreamFully(inputStream: InputStream): ByteArray? {
        // Copies 16384-byte chunks until read returns -1. On IOException it logs under tag Utils
        // if WARN is loggable and returns null, dropping any partial data. The stream is not
        // closed here.
        val buffer = ByteArrayOutputStream(16384)
        try {
            val data = ByteArray(16384)
            var n: Int
            while (inputStream.read(data).also { n = it } != -1) {
                buffer.write(data, 0, n)
            }
            buffer.flush()
        } catch (e: IOException) {
            if (Log.isLoggable("Utils", Log.WARN)) {
                Log.w("Utils", "Error reading data from stream", e)
            }
            return null
        }
        return buffer.toByteArray()
    }

    @ColorInt
    @JvmStatic
    fun blendColors(@FloatRange(from = 0.0,
                           to = 1.0) ratio: Float,
                           @ColorInt startColor: Int,
                           @ColorInt loadingColor: Int): Int {
        // Scales loadingColor's alpha by ratio and composites it over startColor. Ratio 0 leaves
        // startColor unchanged, and ratio 0.5 with an opaque loadingColor gives alpha round(127.5)
        // = 128, about an even mix.
        return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(
                        loadingColor, Math.round(ratio * Color.alpha(loadingColor)))
                , startColor)
    }

    /**
     * Calculates how much to downsample an image during decoding.
     * @param srcWidth the width of the original image
     * @param srcHeight the height of the original image
     * @param targetWidth the target acceptable width of the decoded image
     * @param targetHeight the target acceptable height of the decoded image
     * @return how much to scale down the source image
     */
    @JvmStatic
    fun calculateInSampleSize(srcWidth: Int, srcHeight: Int, targetWidth: Int, targetHeight: Int): Int {
        // Takes the smaller per-axis integer ratio, rounds it down to a power of two with
        // highestOneBit, and floors the result at 1. Example: 4000x3000 to 1000x1000 gives min(3,
        // 4) = 3, which becomes 2. A zero target dimension throws ArithmeticException.
        var exactSampleSize = min((srcHeight / targetHeight), (srcWidth / targetWidth))
        val powerOfTwoSampleSize = if (exactSampleSize == 0) 0 else Integer.highestOneBit(exactSampleSize)
        val sampleSize = max(1, powerOfTwoSampleSize)
        if (Log.isLoggable("Utils", Log.VERBOSE) && sampleSize > 1) {
            Log.v(
                    "Utils",
                    ("Downsampling WEBP, sampleSize: " + sampleSize
                            + ", target dimens: ["
                            + targetWidth
                            + "x"
                            + targetHeight
                            + "]"
                            + ", actual dimens: ["
                            + srcWidth
                            + "x"
                            + srcHeight
                            + "]"))
        }
        return sampleSize
    }

    @JvmStatic
    fun replaceQueryParam(src: String, key: String, value: String): String {
        val paramName = "$key="
        // Matches the first "key=" in src and returns src unchanged if there is none. The old
        // value ends at the next '&', else at the next '#', else at the end of src, and the new
        // value is inserted as given. Example: "a?x=1&y=2" with key x gives a value start of 4 and
        // an end of 5, keeping "&y=2".
        val index = src.indexOf(paramName)
        if (index == -1) return src
        val valueStartIndex = index + paramName.length
        var endIndex = src.indexOf("&", valueStartIndex)
        if (endIndex == -1) {
            endIndex = src.indexOf("#", valueStartIndex)
            if (endIndex == -1) endIndex = src.length
        }
        return HashUtil.join(src.substring(0, valueStartIndex), value, src.substring(endIndex))
    }

    @JvmStatic
    fun toUpperAscii(s: String): String {
        // Mirrors toLowerAscii for 'a' to 'z', returning s itself when nothing changes.
        val n = s.length
        var i = 0
        while (i < n) {
            val c = s[i]
            if (c in 'a'..'z') {
                val chars = s.toCharArray()
                while (i < n) {
                    val c = chars[i]
                    if (c in 'a'..'z') chars[i] = (c.code xor 0x20).toChar()
                    ++i
                }
                return String(chars)
            }
            ++i
        }
        return s
    }

    override fun toStackTraceString(t: Any?): String {
        // A null argument gives an empty string, and a non-Throwable argument throws
        // ClassCastException.
        val throwable = t as Throwable?
        val packagePrefix = PackageUtil.packagePrefix

        if (throwable != null) {
            // An UnknownHostException anywhere in the cause chain suppresses the whole trace.
            var cause: Throwable? = throwable
            while (null != cause) {
                // 网络不可用时不输出堆栈
                if (cause is UnknownHostException) {
                    return ""
                }
                cause = cause.cause
            }
            val stringWriter = StringWriter()
            PrintWriter(stringWriter).apply {
                throwable.printStackTrace(this)
                flush()
            }
            return stringWriter.toString()
        }
        return ""
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        // Only IOException is caught; it is logged at DEBUG and returned as false. Data that is
        // not a ByteBuffer throws ClassCastException.
        val buffer = data as ByteBuffer
        var success = false
        try {
            ByteBufferWriter.write(buffer, file)
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
        }
        return success
    }

    @JvmStatic
    fun isLight(@ColorInt color: Int): Boolean {
        // Only fully transparent 0 is excluded outright. White, with luminance 1.0, is light,
        // while opaque mid gray 0xFF808080, at about 0.22, is not.
        return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5
    }

    @JvmStatic
    fun readLittleEndianShort(file: RandomAccessFile): Short {
        // readFully takes exactly two bytes or throws EOFException. Bytes 0x34 and 0x12 give
        // 0x1234 = 4660, and 0xFF and 0xFF give -1.
        val bytes = ByteArray(2)
        file.readFully(bytes)
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        return buffer.getShort(0)
    }

    @JvmStatic
    fun matchesSignature(bytes: ByteArray): Boolean {
        if (bytes.size != 8) return false
        for (i in 0..7) if (bytes[i] != SIGNATURE[i]) return false
        return true
    }

    /**
     * 校验条件语句中通配符"?"的个数与参数个数一致
     * @param sql 第一项为条件语句，其余为参数
     */
    @JvmStatic
    fun validateSqlArgs(vararg sql: String) {
        // Rejects, in order: no arguments, no parameters, no '?', and then a mismatch between the
        // '?' count and the parameter count. Example: ("a=? and b=?", "1", "2") has 2 placeholders
        // for 2 parameters and passes.
        if (sql.isEmpty()) throw (IllegalArgumentException("sql语句表达式不能为null")) else if (sql.size == 1) throw (IllegalArgumentException("表达式需要写入参数")) else {
            var count = 0
            val sqlArgs = sql[0]
            when {
                sqlArgs.contains("?") -> {
                    val pattern = Pattern.compile("\\?")
                    val matcher = pattern.matcher(sqlArgs)
                    while (matcher.find()) count++
                }
                else -> throw (IllegalArgumentException("请在where语句的'='后编写?"))
            }
            when {
                count < sql.size - 1 -> throw (IllegalArgumentException("条件语句的?个数不能小于参数个数"))
                count > sql.size - 1 -> throw (IllegalArgumentException("条件语句的?个数不能大于参数个数"))
                else -> Unit
            }
        }
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // Any other value, null included, returns normally, while a Failure rethrows its stored
        // exception.
        if (result is Outcome.Failure) throw result.exception
    }

    @Throws(IOException::class)
    override fun decode(ie: KeyCache, scale: Float): Any? {
        // Delegates to PointParser.parsePoint, and any IOException from it passes through.
        return PointParser.parsePoint(ie, scale)
    }
}
