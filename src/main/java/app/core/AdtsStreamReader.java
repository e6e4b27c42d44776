/*
 * Splits a stream of audio frames, each led by a 4-byte header that headerReader decodes, into
 * samples on trackOutput, resuming across consume calls as bytes arrive in chunks. A three-state
 * machine scans for a 0xFF byte followed by a byte with its top three bits set, fills
 * headerScratch with the header, then copies the rest of the frame. The Format is built once, from
 * the first valid header, before any sample data is written, and formatSent is not cleared by
 * reset. createTracks must run before consume, and packetStarted sets the time from which finished
 * frames advance.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

public final class AdtsStreamReader implements StreamReader
{
     private static final int STATE_FINDING_SYNC = 0;
     private static final int STATE_READING_HEADER = 1;
     private static final int STATE_READING_SAMPLE = 2;
     private static final long TIME_UNSET = -9223372036854775807L;
     /**
      * Byte 0 is fixed to 0xFF in the constructor, because sync search consumes that byte without
      * copying it here.
      */
     public final PacketHeader headerScratch = new PacketHeader(4);
     public final HeaderParser.HeaderInfo headerReader;
     public String trackId;
     public FrameBuffer trackOutput;
     public int state = STATE_FINDING_SYNC;

     /**
      * Carries a trailing 0xFF between consume calls, so a sync pair split across two chunks is
      * still found.
      */
     public boolean lastByteWasSync;
     public boolean formatSent;

     // Used when reading the samples.
     public long timeUs;
     /**
      * Counts bytes of the current frame, header included; it starts at 2 after sync because both
      * sync bytes already sit in headerScratch.
      */
     public int frameBytesRead;
     public int frameSize;
     public long frameDurationUs;

    @Nullable public final String language;

    public AdtsStreamReader(@Nullable String language) {
        headerScratch.data[0] = (byte) 0xFF;
        headerReader = new HeaderParser.HeaderInfo();
        timeUs = TIME_UNSET;
        this.language = language;
    }

    @Override
    public final void reset() 
    {
        state = STATE_FINDING_SYNC;
        frameBytesRead = 0;
        lastByteWasSync = false;
        timeUs = TIME_UNSET;
    }

    @Override
    public final void consume(PacketHeader data) 
    {
        CapacityUtils.checkNotNull(trackOutput);

        main:
        while (data.limit - data.position > 0) 
        {
            switch (state) 
            {
                case STATE_FINDING_SYNC:
                    byte[] dataArray = data.data;
                    int position = data.position;
                    int limit = data.limit;

                    for (; position < limit; position++) 
                    {
                        byte nextByte = dataArray[position];
                        boolean nextByteIsSync = (nextByte & 0xFF) == 0xFF;
                        boolean foundSync =
                                lastByteWasSync && (nextByte & 0xE0) == 0xE0;
                        lastByteWasSync = nextByteIsSync;
                        if (foundSync) {
                            // The position moves past the second sync byte, which is copied by
                            // hand into index 1, so the header read resumes at index 2.
                            data.setPosition(position + 1);
                            // Cleared because a second byte of 0xFF would otherwise count as the
                            // first half of the next sync once search restarts.
                            lastByteWasSync = false;
                            headerScratch.data[1] = dataArray[position];
                            frameBytesRead = 2;
                            state = STATE_READING_HEADER;
                            continue main;
                        }
                    }
                    // No sync in this chunk, so all of it is consumed; only lastByteWasSync
                    // carries over.
                    data.setPosition(limit);
                    break;

                case STATE_READING_HEADER:
                    // Takes only what completes the header: with frameBytesRead 2 and one byte
                    // left, it reads 1 and waits for the next chunk.
                    int readBytes = Math.min(data.limit - data.position, 4 - frameBytesRead);
                    data.readBytes(headerScratch.data, frameBytesRead, readBytes);
                    frameBytesRead += readBytes;
                    if (frameBytesRead < 4) 
                    {
                        break;
                    }

                    headerScratch.setPosition(0);
                    int syncInt = headerScratch.readInt();
                    if (!headerReader.setForHeader(syncInt)) 
                    {
                        // Search resumes at the current position, after the header bytes already
                        // taken from data.
                        frameBytesRead = 0;
                        state = STATE_FINDING_SYNC;
                        break;
                    }

                    frameSize = headerReader.frameSize;
                    if (!formatSent) 
                    {
                        // Microseconds per frame, truncated; for example 1152 samples at 44100 Hz
                        // gives 1152000000 / 44100 = 26122. It is set only with the first format
                        // and reused for later frames.
                        frameDurationUs = (1000000L * headerReader.samplesPerFrame) / headerReader.sampleRate;
                        Format.Builder builder = new Format.Builder();
                        builder.id = trackId;
                        builder.sampleMimeType = headerReader.mimeType;
                        builder.maxInputSize = 4096;
                        builder.channelCount = headerReader.channels;
                        builder.sampleRate = headerReader.sampleRate;
                        builder.language = language;
                        Format format = new Format(builder);
                        trackOutput.format(format);
                        formatSent = true;
                    }

                    headerScratch.setPosition(0);
                    // The header goes out as the first 4 bytes of the sample, so frameSize counts
                    // it and frameBytesRead is already 4 here.
                    trackOutput.sampleData(4, headerScratch);
                    state = STATE_READING_SAMPLE;
                    break;

                case STATE_READING_SAMPLE:
                    // Copies no more than the rest of the frame, leaving bytes of the next frame
                    // in data for sync search.
                    int bytesToRead = Math.min(data.limit - data.position, frameSize - frameBytesRead);
                    trackOutput.sampleData(bytesToRead, data);
                    frameBytesRead += bytesToRead;
                    if (frameBytesRead < frameSize) 
                    {
                        break;
                    }

                    if (timeUs != TIME_UNSET) 
                    {
                    	// flag 1 marks a key frame
                    	trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
                        // Frames without a new packetStarted get times spaced one frameDurationUs
                        // apart; frames finished while timeUs is unset get data but no metadata.
                        timeUs += frameDurationUs;
                    }
                    frameBytesRead = 0;
                    state = STATE_FINDING_SYNC;
                    break;

                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public final void createTracks(StreamSink output, TsReader.TrackIdGenerator idGenerator) {
        // A new id is generated before formatId and trackId are read, with ensureInitialized
        // called before each read.
        idGenerator.generateNewId();
        idGenerator.ensureInitialized();
        trackId = idGenerator.formatId;
        idGenerator.ensureInitialized();
        // track type 1 is audio
        trackOutput = output.track(idGenerator.trackId, 1);
    }

    @Override
    public final void packetStarted(int pesTimeUs, long timeUs) {
        // An unset timestamp keeps the running time instead of clearing it.
        if (timeUs != TIME_UNSET) {
            this.timeUs = timeUs;
        }
    }

    @Override
    public final void finishPacket() {}
}
