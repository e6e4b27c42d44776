/*
 * Adapts a byte-array subtitle parser to a SimpleDecoder that owns two input and two output
 * buffers. decode hands the valid bytes of an input buffer to the subclass's parse, stores the
 * resulting Subtitle with the input's timing in the output object, and returns a parse failure as
 * a value instead of throwing it.
 */
package app.core;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public abstract class AbstractByteDecoder extends SimpleDecoder<SubtitleInputBuffer, PooledObject, SubtitleDecoderException> implements SubtitleDecoder {
    public AbstractByteDecoder() {
        super(new SubtitleInputBuffer[2], new PooledObject[2]);

        int num = this.inputBufferCount;
        DecoderInputBuffer[] arr = this.inputBuffers;
        // The check confirms that the base class counts the same buffers this array holds, so the
        // loop below gives every input buffer at least 1024 bytes of room.
        Assertions.checkArgument(num == arr.length);

        for (DecoderInputBuffer buffer : arr) {
            buffer.ensureSpaceFor(1024);
        }
    }

    @Override
    public final void setPositionUs(long j) {
    }

    @Override
    @Nullable
    public final SubtitleDecoderException decode(DecoderInputBuffer decoderInputBuffer, TimedTask timedTask, boolean z) {
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) decoderInputBuffer;
        PooledObject poolValue = (PooledObject) timedTask;
        try {
            ByteBuffer byteBuffer = subtitleInputBuffer.data;
            // getClass() throws NullPointerException when the input has no data, before parse is
            // reached.
            byteBuffer.getClass();
            // parse receives the limit (the count of valid bytes) and the whole backing array, so
            // it must ignore bytes past that limit.
            poolValue.setContent(subtitleInputBuffer.timeUs, parse(byteBuffer.limit(), byteBuffer.array(), z), subtitleInputBuffer.subsampleOffsetUs);
            // Clears only bit 31 of the output flags and keeps every other bit.
            poolValue.flags &= 0x7fffffff;
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }

    public abstract Subtitle parse(int i, byte[] bArr, boolean z) throws SubtitleDecoderException;
}
