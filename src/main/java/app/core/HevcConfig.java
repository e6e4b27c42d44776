/*
 * Parses an HEVC decoder configuration record into codec data with start codes. It makes two
 * passes over the NAL unit arrays. The first only sums sizes, so the output buffer can be
 * allocated exactly. The position is then rewound, and the second pass copies each unit behind a
 * four-byte start code into that single buffer. While copying, the first unit of any array of type
 * 33 is parsed to get the pixel aspect ratio and the codec string.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.CodecSpecificDataUtil;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    @Nullable
    public final String codecs;
    public final List<byte[]> nalUnits;
    public final int nalUnitLengthSize;
    public final float pixelAspectRatio;

    public HevcConfig(List<byte[]> list, int i, float f, @Nullable String str) {
        nalUnits = list;
        nalUnitLengthSize = i;
        pixelAspectRatio = f;
        codecs = str;
    }

    public static HevcConfig parse(ParsableByteArray packet) throws ParserException {
        try {
            packet.skipBytes(21);
            // Only the low two bits count; a byte of 0xFF gives 3, so lengths are 3 + 1 = 4 bytes.
            int lengthSizeMinusOne = packet.readUnsignedByte() & 3;
            int numberOfArrays = packet.readUnsignedByte();
            int startPosition = packet.getPosition();
            int bufferSize = 0;
            for (int arrayIndex = 0; arrayIndex < numberOfArrays; arrayIndex++) {
                // Skips the array's type byte, which the sizing pass does not need.
                packet.skipBytes(1);
                int numberOfNalUnits = packet.readUnsignedShort();
                for (int nalIndex = 0; nalIndex < numberOfNalUnits; nalIndex++) {
                    int nalUnitLength = packet.readUnsignedShort();
                    // Each unit needs its length plus 4 start-code bytes; units of 20 and 30 bytes
                    // give 24 + 34 = 58.
                    bufferSize += nalUnitLength + 4;
                    packet.skipBytes(nalUnitLength);
                }
            }
            // Rewinds to the first array so the second pass reads the same units again.
            packet.setPosition(startPosition);
            byte[] buffer = new byte[bufferSize];
            float pixelRatio = 1.0f;
            String codecString = null;
            int bufferPosition = 0;
            for (int arrayIndex = 0; arrayIndex < numberOfArrays; arrayIndex++) {
                // Masking with 127 drops the top bit of the byte before the type is compared.
                int nalUnitType = packet.readUnsignedByte() & 127;
                int numberOfNalUnits = packet.readUnsignedShort();
                for (int nalIndex = 0; nalIndex < numberOfNalUnits; nalIndex++) {
                    int nalUnitLength = packet.readUnsignedShort();
                    System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;
                    System.arraycopy(packet.getData(), packet.getPosition(), buffer, bufferPosition, nalUnitLength);
                    // The first SPS unit carries the aspect ratio and codec parameters
                    if (nalUnitType == 33 && nalIndex == 0) {
                        // Parses only the copied unit, starting after its start code; if several
                        // arrays qualify, the values from the last one win.
                        NalUnitUtil.H265SpsData parseSpsNalUnit = NalUnitUtil.parseH265SpsNalUnit(buffer, bufferPosition, bufferPosition + nalUnitLength);
                        pixelRatio = parseSpsNalUnit.pixelWidthHeightRatio;
                        codecString = CodecSpecificDataUtil.buildHevcCodecString(parseSpsNalUnit.generalProfileSpace, parseSpsNalUnit.generalTierFlag, parseSpsNalUnit.generalProfileIdc, parseSpsNalUnit.generalProfileCompatibilityFlags, parseSpsNalUnit.constraintBytes, parseSpsNalUnit.generalLevelIdc);
                    }
                    bufferPosition += nalUnitLength;
                    packet.skipBytes(nalUnitLength);
                }
            }
            // No units gives an empty list; otherwise every unit shares one buffer.
            List<byte[]> list = bufferSize == 0 ? Collections.emptyList() : Collections.singletonList(buffer);
            return new HevcConfig(list, lengthSizeMinusOne + 1, pixelRatio, codecString);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
        }
    }
}
