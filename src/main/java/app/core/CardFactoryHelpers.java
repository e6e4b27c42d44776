/*
 * Standalone static helpers: numeric rounding, a CSS class selector, an HTTP GET opener,
 * undelivered-element error folding, shared-stream construction, color formatting, null checks and
 * quiet closing. Two instance methods, reached through INSTANCE, read a point from a JSON token
 * stream and turn an animated drawable's encoded data into a byte resource. No method depends on
 * another's state; the only shared fields are the constant markers and INSTANCE.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;


/** The library helpers the decompiler merged into CardFactory, apart from its quiz cards. */
public class CardFactoryHelpers implements SharedHelper, DataTranscoder, ValueReader {
    public static final CardFactoryHelpers INSTANCE = new CardFactoryHelpers();
    public static final NamedMarker REMOVED_TASK = new NamedMarker("REMOVED_TASK");
    public static final NamedMarker CLOSED_EMPTY = new NamedMarker("CLOSED_EMPTY");
    public static final NamedMarker NULL = new NamedMarker("NULL");
    public static final NamedMarker NO_VALUE = new NamedMarker("NO_VALUE");

    /**
     * "card" gives ".card,.card *", which matches elements with that class and all of their
     * descendants.
     */
    public static String buildSelector(String className) {
        return "." + className + ",." + className + " *";
    }

    public static final int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Values beyond the int range clamp instead of wrapping: 3e9 gives Integer.MAX_VALUE and
        // -3e9 gives Integer.MIN_VALUE. In range, Math.round rounds half up, so 2.5 gives 3 and
        // -2.5 gives -2.
        return value > 2.147483647E09 ? Integer.MAX_VALUE : value < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    @NonNull
    public static UrlResponse openGet(@NonNull String url) throws IOException {
        // connect() sends the request before returning, and the open connection is handed to
        // UrlResponse without being disconnected here.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new UrlResponse(connection);
    }

    /**
     * On success, previous comes back unchanged, possibly null. On a failure with no earlier
     * exception, or one caused by this same throwable, it returns a new wrapper; otherwise it
     * attaches the failure to previous as suppressed. Repeated calls can therefore fold many
     * failures into one exception.
     */
    public static final UndeliveredException callUndeliveredHandler(Function1 handler, Object element, UndeliveredException previous) {
        try {
            handler.invoke(element);
        } catch (Throwable e) {
            if (previous == null || previous.getCause() == e) {
                return new UndeliveredException("Exception in undelivered element handler for " + element, e);
            }
            LangUtils.addSuppressed(previous, e);
        }
        return previous;
    }

    /**
     * Mask bits reset arguments to defaults: 1 sets replay to 0, 2 sets extraBufferCapacity to 0,
     * and 4 switches overflow from DROP_OLDEST to SUSPEND.
     */
    public static SharedStream createSharedFlow(int replay, int extraBufferCapacity, int defaultsMask) {
        OverflowPolicy overflow = OverflowPolicy.DROP_OLDEST;
        if ((defaultsMask & 1) != 0) {
            replay = 0;
        }
        if ((defaultsMask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((defaultsMask & 4) != 0) {
            overflow = OverflowPolicy.SUSPEND;
        }
        if (replay < 0) {
            String message = TextJoin.append("replay cannot be negative, but was ", replay);
            throw new IllegalArgumentException(message.toString());
        }
        if (extraBufferCapacity < 0) {
            String message = TextJoin.append("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity);
            throw new IllegalArgumentException(message.toString());
        }
        // A drop policy needs some buffer to drop from, so replay 0 and extra 0 with DROP_OLDEST
        // throws, while mask 7 (0, 0, SUSPEND) passes.
        if (!(replay > 0 || extraBufferCapacity > 0 || overflow == OverflowPolicy.SUSPEND)) {
            String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + overflow;
            throw new IllegalArgumentException(message.toString());
        }
        // For example, replay 1 with extraBufferCapacity Integer.MAX_VALUE wraps to a negative
        // sum, which clamps to Integer.MAX_VALUE.
        int total = extraBufferCapacity + replay;
        // A negative sum means the addition overflowed.
        int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
        return new SharedStream<>(replay, bufferCapacity, overflow);
    }

    public static String colorToRgba(@ColorInt int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Alpha becomes a fraction of 255 printed to three decimals, so an alpha byte of 128 gives
        // 0.502.
        double alpha = Color.alpha(color) / 255.0;
        return TextFormat.format("rgba(%d,%d,%d,%.3f)", red, green, blue, alpha);
    }

    @Override
    public Object parse(JsonTokenReader reader, float scale) throws IOException {
        // Token codes 1 and 3 both go through JsonPoints.readPoint, and code 7 is read inline. Any
        // other code throws with the token's name.
        int token = reader.peek();
        PointF point;
        if (token == 1) {
            point = JsonPoints.readPoint(reader, scale);
        } else if (token == 3) {
            point = JsonPoints.readPoint(reader, scale);
        } else {
            if (token != 7) {
                throw new IllegalArgumentException("Cannot convert json to point. Next token is "
                        .concat(JsonTokens.nameOf(token)));
            }
            // x is read before y, and each is multiplied by scale: 2 and 3 with scale 1.5 give
            // (3.0, 4.5).
            point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            // Any values after the first two are skipped, so the reader ends past this point's
            // contents.
            while (reader.hasNext()) {
                reader.skipValue();
            }
        }
        return point;
    }

    @Override
    @Nullable
    public ResourceHolder transcode(@NonNull ResourceHolder resource, @NonNull LoadOptions options) {
        ByteBuffer buffer = ((AnimatedDrawable) resource.get()).state.frameLoader.decoder.getData().asReadOnlyBuffer();
        int sizeHint = ByteBuffers.sizeHint;
        ByteBuffers.ArrayView view;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            view = new ByteBuffers.ArrayView(array, arrayOffset, limit);
        } else {
            view = null;
        }
        byte[] bytes;
        copy: {
            // The backing array is reused only when it covers the whole buffer.
            if (view != null && view.offset == 0) {
                int length = view.data.length;
                if (view.limit == length) {
                    bytes = buffer.array();
                    break copy;
                }
            }
            // The copy is made from a separate read-only view, so moving its position to 0 leaves
            // the source buffer's position alone. Bytes from 0 up to the limit are copied.
            ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
        }
        return new BytesResource(bytes);
    }

    /**
     * Math.round on a float already yields an int clamped to the int range, so only NaN needs
     * rejecting; 2.5f gives 3 and -2.5f gives -2.
     */
    public static final int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static final int sign(int value) {
        return value < 0 ? -1 : value > 0 ? 1 : 0;
    }

    /**
     * Null is accepted and does nothing, and an IOException from close() is swallowed.
     */
    public static void closeQuietly(@Nullable com.google.android.exoplayer2.upstream.OooO0O0 closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    @NonNull
    public static void checkNotNull(@Nullable Object value) {
        // Null throws a NullPointerException with a fixed message; any other value returns
        // normally.
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
