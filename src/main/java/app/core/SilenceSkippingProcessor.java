package app.core;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * trim silence
 *
 */
public final class SilenceSkippingProcessor extends BaseAudioProcessor {
    /**
     * Duration for lookahead to detect beginning of silent section
     */
    public final long minimumSilenceDurationUs;
    /**
     * Duration of silence kept as padding
     */
    public final long paddingSilenceDurationUs;
    /**
     * Silence threshold in amplitude (linear). Less or equals to is considered as silence.
     */
    public final short silenceThreshold;
    /**
     * Bytes per frame of the format currently being processed. Only valid when {@link #enabled} is
     * true.
     */
    public int channelCount;
    public boolean enabled;
    public boolean hasNonSilence;
    public long skippedFrames;

    {
        byte[] empty = AudioConstants.EMPTY_BYTE_ARRAY;
        paddingBuffer = empty;
        maybeSilenceBuffer = empty;
    }
    /**
     * Padding size in bytes
     */
    public int paddingSize;
    /**
     * Holds the padding bytes.
     */
    public byte[] paddingBuffer;

    public SilenceSkippingProcessor() {
        minimumSilenceDurationUs = 150000;
        paddingSilenceDurationUs = 20000;
        silenceThreshold = 1024;
    }
    @Override
    public boolean isActive() {
        return enabled;
    }

    @Override
     public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        return enabled ? inputAudioFormat : AudioProcessor.AudioFormat.NOT_SET;
    }
    @Override  public void onFlush() {
        if (enabled) {
            channelCount = inputAudioFormat.bytesPerFrame;
            int maybeSilenceBufferSize =
                    durationUsToFrames(minimumSilenceDurationUs) * channelCount;
            if (maybeSilenceBuffer.length != maybeSilenceBufferSize) {
                maybeSilenceBuffer = new byte[maybeSilenceBufferSize];
            }
            paddingSize = durationUsToFrames(paddingSilenceDurationUs) * channelCount;
            if (paddingBuffer.length != paddingSize) {
                paddingBuffer = new byte[paddingSize];
            }
        }
        state = STATE_NOISY;
        skippedFrames = 0;
        maybeSilenceBufferIndex = 0;
        hasNonSilence = false;
    }

    @Override   public void onQueueEndOfStream() {
        if (maybeSilenceBufferIndex > 0) {
            outputBytes(maybeSilenceBufferIndex, maybeSilenceBuffer);
        }
        if (!hasNonSilence) {
            skippedFrames += paddingSize / channelCount;
        }
    }

    @Override  public void  onReset() {
        enabled = false;
        paddingSize = 0;
        byte[] empty = AudioConstants.EMPTY_BYTE_ARRAY;
        paddingBuffer = empty;
        maybeSilenceBuffer = empty;
    }

    /** Number of bytes held in {@link #maybeSilenceBuffer}. */
    public int maybeSilenceBufferIndex;
    /**
     * Buffers audio data that may be truncated in {@link #maybeSilenceBuffer}.
     */
    public byte[] maybeSilenceBuffer;

    private static final int STATE_NOISY = 0;
    private static final int STATE_MAYBE_SILENT = 1;
    private static final int STATE_SHORTENING_SILENCE = 2;
    /**
     * The current state.
     */
    public int state;

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        while (inputBuffer.hasRemaining() && !hasPendingOutput()) {
            switch (state) {
                case STATE_NOISY:
                    processNoisy(inputBuffer);
                    break;
                case STATE_MAYBE_SILENT:
                    processMaybeSilence(inputBuffer);
                    break;
                case STATE_SHORTENING_SILENCE:
                    shortenSilenceExceedingPaddingSize(inputBuffer);
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Converts microseconds to the corresponding number of audio frames.
     */
    private int durationUsToFrames(long durationUs) {
        return (int) (durationUs * inputAudioFormat.sampleRate / 1000000L);
    }

    /**
     * Copies {@code length} bytes of {@code buffer} into a new output buffer and flips it.
     *
     * @param length size of the byte array to output
     * @param buffer array to be output
     */
    public void outputBytes(int length, byte[] buffer) {
        ((Buffer) replaceOutputBuffer(length).put(buffer, 0, length)).flip();
        if (length > 0) {
            hasNonSilence = true;
        }
    }

    /**
     * Reads silence buffer and decides the next state.
     */
    private void processMaybeSilence(ByteBuffer inputBuffer) {
        int limit = inputBuffer.limit();
        int noisyPosition = findNoisyPosition(inputBuffer);
        int maybeSilenceInputSize = noisyPosition - inputBuffer.position();
        int bytesToWrite = maybeSilenceBuffer.length - maybeSilenceBufferIndex;
        if (noisyPosition < limit && maybeSilenceInputSize < bytesToWrite) {
            // Noise arrived before the buffer filled up, so the silence is too short to trim.
            outputBytes(maybeSilenceBufferIndex, maybeSilenceBuffer);
            maybeSilenceBufferIndex = 0;
            state = STATE_NOISY;
        } else {
            // Buffer as much of the possible silence as fits.
            int bytesToOutput = Math.min(maybeSilenceInputSize, bytesToWrite);
            int prevLimit = inputBuffer.limit();
            ((Buffer) inputBuffer).limit(inputBuffer.position() + bytesToOutput);
            inputBuffer.get(maybeSilenceBuffer, maybeSilenceBufferIndex, bytesToOutput);
            maybeSilenceBufferIndex += bytesToOutput;
            if (maybeSilenceBufferIndex == maybeSilenceBuffer.length) {
                if (hasNonSilence) {
                    outputBytes(paddingSize, maybeSilenceBuffer);
                    skippedFrames += (maybeSilenceBufferIndex - paddingSize * 2) / channelCount;
                } else {
                    // 没有输出任何非静默数据，计算要跳过的帧。
                    skippedFrames += (maybeSilenceBufferIndex - paddingSize) / channelCount;
                }
                copyPaddingFrom(maybeSilenceBufferIndex, maybeSilenceBuffer, inputBuffer);
                maybeSilenceBufferIndex = 0;
                state = STATE_SHORTENING_SILENCE;
            }
            ((Buffer) inputBuffer).limit(prevLimit);
        }
    }

    /**
     * Shortens "silence longer than paddingSize" to "paddingSize" length bytes.
     */
    private void shortenSilenceExceedingPaddingSize(ByteBuffer inputBuffer) {
        int limit = inputBuffer.limit();
        int noisyPosition = findNoisyPosition(inputBuffer);
        inputBuffer.limit(noisyPosition);
        skippedFrames += inputBuffer.remaining() / channelCount;
        copyPaddingFrom(paddingSize, paddingBuffer, inputBuffer);
        if (noisyPosition < limit) {
            outputBytes(paddingSize, paddingBuffer);
            state = STATE_NOISY;
            ((Buffer) inputBuffer).limit(limit);
        }
    }

    private void processNoisy(ByteBuffer inputBuffer) {
        int limit = inputBuffer.limit();
        inputBuffer.limit(Math.min(limit, inputBuffer.position() + maybeSilenceBuffer.length));
        int noisyPosition = findMaybeSilenceOrNoisyPosition(inputBuffer);
        if (noisyPosition == inputBuffer.position()) {
            state = STATE_MAYBE_SILENT;
        } else {
            ((Buffer) inputBuffer).limit(noisyPosition);
            int size = inputBuffer.remaining();
            ByteBuffer buffer = replaceOutputBuffer(size);
            buffer.put(inputBuffer);
            buffer.flip();
            if (size > 0) {
                hasNonSilence = true;
            }
        }
        // Restore the original limit since it is not guaranteed to be consumed.
        ((Buffer) inputBuffer).limit(limit);
    }

    /**
     * Fills paddingBuffer with the bytes of source before {@code limit}, followed by the last
     * remaining bytes of inputBuffer.
     */
    public void copyPaddingFrom(int limit, byte[] source, ByteBuffer inputBuffer) {
        int bytesConsumed = Math.min(inputBuffer.remaining(), paddingSize);
        int bytesFromSource = paddingSize - bytesConsumed;
        System.arraycopy(source, limit - bytesFromSource, paddingBuffer, 0, bytesFromSource);
        ((Buffer) inputBuffer).position(inputBuffer.limit() - bytesConsumed);
        inputBuffer.get(paddingBuffer, bytesFromSource, bytesConsumed);
    }

    /**
     * Returns the start of the first noisy frame, or the limit if there is none. The position is
     * not changed.
     */
    public int findNoisyPosition(ByteBuffer inputBuffer) {
        for (int i = inputBuffer.position(); i < inputBuffer.limit(); i += 2) {
            if (Math.abs(inputBuffer.getShort(i)) > silenceThreshold) {
                return i / channelCount * channelCount;
            }
        }
        return inputBuffer.limit();
    }

    /**
     * Returns the end of the last noisy frame, or the position if there is none. The position is
     * not changed.
     */
    private int findMaybeSilenceOrNoisyPosition(ByteBuffer inputBuffer) {
        for (int i = inputBuffer.limit() - 2; i >= inputBuffer.position(); i -= 2) {
            if (Math.abs(inputBuffer.getShort(i)) > silenceThreshold) {
                int noisyWithChOffset = i / channelCount * channelCount + channelCount;
                return noisyWithChOffset;
            }
        }
        return inputBuffer.position();
    }
}
