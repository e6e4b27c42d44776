/*
 * Lazily decodes the value stored under the key "detail" and caches the result for each instance.
 * rawDetails picks the source: when it is set, its byte array is read directly; otherwise the
 * first value of the inherited legacyData entry is used. Both paths reuse one ByteReader, setting
 * its buffer and encoding before each read.
 */
package app.core;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SerializableCache extends AttributeBase {
    public HashMap<String, byte[]> rawDetails = null;
    public final HashMap<String, Object> decodedCache = new HashMap<>();
    public final ByteReader reader = new ByteReader();

    public final Object readDetail(ReadTemplate input) throws DecodeException {
        // A non-null rawDetails makes every call use the flat byte-array source instead of
        // legacyData.
        if (rawDetails != null) {
            if (!rawDetails.containsKey("detail")) {
                return null;
            }
            // The cache is keyed only by "detail", so the template passed on the first decode that
            // gets cached decides the object returned to all later calls.
            if (decodedCache.containsKey("detail")) {
                return decodedCache.get("detail");
            }
            byte[] data = rawDetails.get("detail");
            try {
                if (reader.buffer != null) {
                    ((Buffer) reader.buffer).clear();
                }
                reader.buffer = ByteBuffer.wrap(data);
                reader.encoding = encodeName;
                Serializable dea = reader.read(0, true, input);
                // A null result from the decode is not cached here, so it is decoded again on the
                // next call.
                if (dea != null) {
                    decodedCache.put("detail", dea);
                }
                return dea;
            } catch (Exception e) {
                // Any decoding failure is wrapped in DecodeException.
                throw new DecodeException(e);
            }
        } else {
            if (!legacyData.containsKey("detail")) {
                return null;
            }
            if (decodedCache.containsKey("detail")) {
                return decodedCache.get("detail");
            }
            HashMap hash = legacyData.get("detail");
            // An empty inner map leaves a zero-length array to decode; when there are several
            // entries, only the first in HashMap iteration order is read.
            byte[] bytes = new byte[0];
            Iterator iterator = hash.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry next = (Map.Entry) iterator.next();
                next.getKey();
                bytes = (byte[]) next.getValue();
            }
            try {
                if (reader.buffer != null) {
                    ((Buffer) reader.buffer).clear();
                }
                reader.buffer = ByteBuffer.wrap(bytes);
                reader.encoding = encodeName;
                Serializable dea2 = reader.read(0, true, input);
                // Unlike the raw path, this path caches a null result as well, so later calls
                // return it without decoding again.
                decodedCache.put("detail", dea2);
                return dea2;
            } catch (Exception e) {
                throw new DecodeException(e);
            }
        }
    }
}
