/*
 * Metadata decoder that returns null for every call, reading neither the input buffer nor its
 * data.
 */
package app.core;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;

import java.nio.ByteBuffer;

public class MetadataSource extends SimpleMetadataDecoder {
    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        return null;
    }
}
