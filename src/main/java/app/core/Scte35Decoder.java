/*
 * Decodes one SCTE-35 splice_info_section from a byte buffer into a Metadata holding a single
 * SpliceCommand, or into an empty Metadata for unhandled command types. A BitReader walks the
 * section header to get pts_adjustment, the command length and the command type. A separate
 * PacketHeader reader jumps past the same 14 header bytes and parses the command body. A
 * TimestampAdjuster kept across calls turns splice times into playback times and is rebuilt
 * whenever the buffer's subsampleOffsetUs changes.
 */
package app.core;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Scte35Decoder extends MetadataSource {

    public final PacketHeader sectionData = new PacketHeader();

    public final BitReader headerReader = new BitReader();

    /**
     * Created on the first decode and replaced whenever the offset differs, so the insert and
     * time-signal branches always find it non-null.
     */
    public TimestampAdjuster timestampAdjuster;

    @Override
    public final Metadata decode(MetadataInputBuffer metadataInputBuffer, ByteBuffer byteBuffer) {
        SpliceCommand spliceCommand;
        TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
        boolean offsetChanged = true;
        if (timestampAdjuster != null) {
            long subsampleOffsetUs = metadataInputBuffer.subsampleOffsetUs;
            long timestampOffsetUs;
            // The offset is read while holding the adjuster's monitor.
            synchronized (timestampAdjuster) {
                timestampOffsetUs = timestampAdjuster.timestampOffsetUs;
            }
            offsetChanged = subsampleOffsetUs != timestampOffsetUs;
        }
        if (offsetChanged) {
            Scte35Decoder decoder = this;
            // The new adjuster starts at the buffer's timeUs and takes timeUs minus
            // subsampleOffsetUs as its first sample timestamp; for example, timeUs 5000000 with an
            // offset of 1000000 gives 4000000.
            TimestampAdjuster adjuster = new TimestampAdjuster(metadataInputBuffer.timeUs);
            decoder.timestampAdjuster = adjuster;
            adjuster.setFirstSampleTimestampUs(metadataInputBuffer.timeUs - metadataInputBuffer.subsampleOffsetUs);
        }
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        PacketHeader data = this.sectionData;
        data.reset(limit, array);
        BitReader reader = this.headerReader;
        reader.reset(limit, array);
        // Skips table_id, section_syntax_indicator, private_indicator, a 2-bit field,
        // section_length, protocol_version, encrypted_packet and encryption_algorithm:
        // 8+1+1+2+12+8+1+6 = 39 bits.
        reader.skipBits(39);
        // pts_adjustment is 33 bits wide. Its single top bit is read first and shifted left by 32,
        // then combined with the low 32 bits.
        long ptsAdjustment = (((long) reader.readBits(1)) << 32) | reader.readBits(32);
        // Skips cw_index (8 bits) and tier (12 bits).
        reader.skipBits(20);
        // This is splice_command_length. The header totals 39+33+20+12+8 = 112 bits, so the
        // 14-byte skip below puts the byte reader on the first byte of the command.
        int sectionLength = reader.readBits(12);
        int commandType = reader.readBits(8);
        data.skipBytes(14);
        if (commandType == 0) {
            spliceCommand = new SpliceNullCommand();
        } else if (commandType == 255) {
            long identifier = data.readUnsignedInt();
            // the identifier is part of the section length
            sectionLength -= 4;
            // For example, a command length of 10 leaves a 6-byte payload after the 4-byte
            // identifier.
            byte[] commandBytes = new byte[sectionLength];
            data.readBytes(commandBytes, 0, sectionLength);
            spliceCommand = new PrivateCommand(identifier, commandBytes, ptsAdjustment);
        } else if (commandType == 4) {
            int eventCount = data.readUnsignedByte();
            ArrayList arrayList = new ArrayList(eventCount);
            for (int i = 0; i < eventCount; i++) {
                long spliceEventId = data.readUnsignedInt();
                boolean cancelIndicator = (data.readUnsignedByte() & 128) != 0;
                ArrayList componentSplices = new ArrayList();
                SpliceScheduleCommand.Event event;
                // A cancelled event carries no further fields, so the reader moves straight to the
                // next event, and this one is built with unset times and zeroed trailing fields.
                if (!cancelIndicator) {
                    int flags = data.readUnsignedByte();
                    boolean outOfNetwork = (flags & 128) != 0;
                    boolean programSplice = (flags & 64) != 0;
                    boolean hasDuration = (flags & 32) != 0;
                    // utc_splice_time is a 32-bit unsigned value present only for program splices;
                    // otherwise the component loop below reads a time for each component.
                    long utcSpliceTime = programSplice ? data.readUnsignedInt() : -9223372036854775807L;
                    if (!programSplice) {
                        int componentCount = data.readUnsignedByte();
                        ArrayList components = new ArrayList(componentCount);
                        for (int i2 = 0; i2 < componentCount; i2++) {
                            // Java evaluates arguments left to right, so the component tag byte is
                            // read before its 32-bit time, in stream order.
                            components.add(new SpliceScheduleCommand.ComponentSplice(data.readUnsignedByte(), data.readUnsignedInt()));
                        }
                        componentSplices = components;
                    }
                    if (hasDuration) {
                        long durationByte = data.readUnsignedByte();
                        boolean autoReturn = (durationByte & 128) != 0;
                        // The break duration is 33 bits of 90 kHz ticks, with the low bit of
                        // durationByte as its top bit. Multiplying by 1000 before dividing by 90
                        // gives microseconds; for example, 90000 ticks become 1000000 us.
                        long breakDurationUs = (((durationByte & 1) << 32) | data.readUnsignedInt()) * 1000 / 90;
                        // The last three arguments read unique_program_id, avail_num and
                        // avails_expected in that order, relying on left-to-right argument
                        // evaluation.
                        event = new SpliceScheduleCommand.Event(spliceEventId, cancelIndicator, outOfNetwork, programSplice, componentSplices, utcSpliceTime, autoReturn, breakDurationUs, data.readUnsignedShort(), data.readUnsignedByte(), data.readUnsignedByte());
                    } else {
                        event = new SpliceScheduleCommand.Event(spliceEventId, cancelIndicator, outOfNetwork, programSplice, componentSplices, utcSpliceTime, false, -9223372036854775807L, data.readUnsignedShort(), data.readUnsignedByte(), data.readUnsignedByte());
                    }
                } else {
                    event = new SpliceScheduleCommand.Event(spliceEventId, cancelIndicator, false, false, componentSplices, -9223372036854775807L, false, -9223372036854775807L, 0, 0, 0);
                }
                arrayList.add(event);
            }
            spliceCommand = new SpliceScheduleCommand(arrayList);
        } else if (commandType != 5) {
            if (commandType != 6) {
                // Any other command type leaves a null command and so an empty Metadata.
                spliceCommand = null;
            } else {
                TimestampAdjuster timestampAdjuster2 = this.timestampAdjuster;
                // The splice time is read through TimeSignalCommand's static helper with
                // ptsAdjustment, and the adjuster also maps it to a playback time.
                long spliceTime = TimeSignalCommand.刻槒唱镧詴(ptsAdjustment, data);
                spliceCommand = new TimeSignalCommand(spliceTime, timestampAdjuster2.adjustTimestamp(spliceTime));
            }
        } else {
            // Type 5 is splice_insert. Compared with a schedule event, it adds the
            // splice_immediate flag and passes each time through the adjuster.
            TimestampAdjuster timestampAdjuster3 = this.timestampAdjuster;
            long spliceEventId = data.readUnsignedInt();
            boolean cancelIndicator = (data.readUnsignedByte() & 128) != 0;
            List componentSplices = Collections.emptyList();
            if (!cancelIndicator) {
                int flags = data.readUnsignedByte();
                boolean outOfNetwork = (flags & 128) != 0;
                boolean programSplice = (flags & 64) != 0;
                boolean hasDuration = (flags & 32) != 0;
                boolean spliceImmediate = (flags & 16) != 0;
                // No time is read for component splices or immediate splices, which leaves the
                // unset value Long.MIN_VALUE + 1.
                long spliceTime = (!programSplice || spliceImmediate) ? -9223372036854775807L : TimeSignalCommand.刻槒唱镧詴(ptsAdjustment, data);
                if (!programSplice) {
                    int componentCount = data.readUnsignedByte();
                    ArrayList components = new ArrayList(componentCount);
                    for (int i3 = 0; i3 < componentCount; i3++) {
                        int componentTag = data.readUnsignedByte();
                        // With splice_immediate set, the stream holds no component time, so the
                        // unset value is used and still passed through the adjuster.
                        long componentSpliceTime = !spliceImmediate ? TimeSignalCommand.刻槒唱镧詴(ptsAdjustment, data) : -9223372036854775807L;
                        components.add(new SpliceInsertCommand.ComponentSplice(componentTag, componentSpliceTime, timestampAdjuster3.adjustTimestamp(componentSpliceTime)));
                    }
                    componentSplices = components;
                }
                if (hasDuration) {
                    long durationByte = data.readUnsignedByte();
                    boolean autoReturn = (durationByte & 128) != 0;
                    long breakDurationUs = (((durationByte & 1) << 32) | data.readUnsignedInt()) * 1000 / 90;
                    spliceCommand = new SpliceInsertCommand(spliceEventId, cancelIndicator, outOfNetwork, programSplice, spliceImmediate, spliceTime, timestampAdjuster3.adjustTimestamp(spliceTime), componentSplices, autoReturn, breakDurationUs, data.readUnsignedShort(), data.readUnsignedByte(), data.readUnsignedByte());
                } else {
                    spliceCommand = new SpliceInsertCommand(spliceEventId, cancelIndicator, outOfNetwork, programSplice, spliceImmediate, spliceTime, timestampAdjuster3.adjustTimestamp(spliceTime), componentSplices, false, -9223372036854775807L, data.readUnsignedShort(), data.readUnsignedByte(), data.readUnsignedByte());
                }
            } else {
                // A cancelled insert still gets an adjusted value for its unset splice time, and
                // all trailing fields default to zero.
                spliceCommand = new SpliceInsertCommand(spliceEventId, cancelIndicator, false, false, false, -9223372036854775807L, timestampAdjuster3.adjustTimestamp(-9223372036854775807L), componentSplices, false, -9223372036854775807L, 0, 0, 0);
            }
        }
        return spliceCommand == null ? new Metadata() : new Metadata(spliceCommand);
    }
}
