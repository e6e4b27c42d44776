/*
 * Converts packed 24-bit or 32-bit signed little-endian integer PCM into 32-bit float samples.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmToFloatProcessor extends AudioProcessor {
    public static final int nanBits = Float.floatToIntBits(Float.NaN);

    // Scales signed integer samples (placed in the top bits of an int) to floats.
    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i2 = limit - position;
        int encoding = this.inputFormat.encoding;
        int nan = nanBits;
        ByteBuffer allocateOutputBuffer;
        // Only two integer encodings reach this method. Any other encoding throws
        // IllegalStateException, because configure accepts only these, plus 4, which passes
        // through unconverted.
        if (encoding != 536870912) {
            if (encoding != 805306368) {
                throw new IllegalStateException();
            }
            // With four input bytes per sample and four output bytes per float, the output is the
            // same size as the input.
            allocateOutputBuffer = allocateOutputBuffer(i2);
            for (; position < limit; position += 4) {
                // Bytes are assembled low to high into one int, and the int is scaled by 2^-31.
                // For example, bytes 00 00 00 40 give 0x40000000, and 0x40000000 × 2^-31 = 0.5.
                int floatBits = Float.floatToIntBits((float) ((byteBuffer.get(position) & 255
                        | (byteBuffer.get(position + 1) & 255) << 8 | (byteBuffer.get(position + 2) & 255) << 16
                        | (byteBuffer.get(position + 3) & 255) << 24) * 4.656612875245797E-10d));
                // Any NaN bit pattern is written as the bits of 0.0f instead.
                if (floatBits == nan) {
                    floatBits = Float.floatToIntBits(0.0f);
                }
                allocateOutputBuffer.putInt(floatBits);
            }
        } else {
            // Three input bytes become four output bytes, so the capacity is i2 / 3 * 4. For
            // example, 6 bytes hold 2 samples and need 8 bytes.
            allocateOutputBuffer = allocateOutputBuffer(i2 / 3 * 4);
            for (; position < limit; position += 3) {
                // The three bytes fill bits 8 to 31, leaving the low byte zero, so the same 2^-31
                // scale applies. For example, 00 00 40 gives 0.5.
                int floatBits = Float.floatToIntBits((float) (((byteBuffer.get(position) & 255) << 8
                        | (byteBuffer.get(position + 1) & 255) << 16 | (byteBuffer.get(position + 2) & 255) << 24)
                        * 4.656612875245797E-10d));
                if (floatBits == nan) {
                    floatBits = Float.floatToIntBits(0.0f);
                }
                allocateOutputBuffer.putInt(floatBits);
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) allocateOutputBuffer).flip();
    }

    @Override
    public final AudioProcessing.AudioFormat configure(AudioProcessing.AudioFormat audioFormat) throws AudioProcessing.UnhandledFormatException {
        // Float input is treated as already converted: it returns NOT_SET rather than a new
        // format.
        boolean z = audioFormat.encoding == 536870912 || audioFormat.encoding == 805306368 || audioFormat.encoding == 4;
        if (z) {
            // The sample rate and channel count are kept, and the encoding is changed to 4.
            return audioFormat.encoding != 4 ? new AudioProcessing.AudioFormat(audioFormat.sampleRate, audioFormat.channels, 4) : AudioProcessing.AudioFormat.NOT_SET;
        }
        throw new AudioProcessing.UnhandledFormatException(audioFormat);
    }
}
