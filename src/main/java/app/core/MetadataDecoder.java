/*
 * Decodes an emsg payload into ExoPlayer Metadata holding one EventMessage. It reads the scheme
 * URI and value strings, then two longs for duration and id, and keeps all remaining bytes as the
 * message data.
 */
package app.core;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class MetadataDecoder extends MetadataSource {
    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer byteBuffer) {
        AtomData data = new AtomData(byteBuffer.array(), byteBuffer.limit());
        String schemeIdUri = data.readString();
        // If readString returned null, getClass() throws NullPointerException here, before an
        // EventMessage is built.
        schemeIdUri.getClass();
        String value = data.readString();
        value.getClass();
        long durationMs = data.readLong();
        long id = data.readLong();
        byte[] messageData = Arrays.copyOfRange(data.data, data.position, data.limit);
        return new Metadata(new EventMessage(schemeIdUri, value, durationMs, id, messageData));
    }
}
