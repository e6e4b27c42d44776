/*
 * Reads one variable-length integer per call, whose length is marked by the leading zero bits of
 * the first byte, and adds each value's byte count to bytesRead.
 */
package app.core;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/** Reads variable-length integers. */
public final class VarintReader {
  public int bytesRead;
  public final ParsableByteArray buffer = new ParsableByteArray(8);

  public final long readVarint(ExtractorInput input) throws IOException {
    input.readFully(buffer.getData(), /* offset= */ 0, /* length= */ 1, /* allowEndOfInput= */ false);
    int firstByte = buffer.getData()[0] & 0xFF;
    // A zero first byte has no marker bit, so it is returned as Long.MIN_VALUE and bytesRead is
    // left unchanged.
    if (firstByte == 0) {
      return Long.MIN_VALUE;
    }
    int mask = 0x80;
    int length = 0;
    // Each leading zero bit adds one more byte: for the bytes 0x41 0x02, one zero bit gives one
    // extra byte, the first byte becomes 0x01, and the result is 258 with bytesRead raised by 2.
    while ((firstByte & mask) == 0) {
      mask >>= 1;
      length++;
    }
    // Clearing the marker bit leaves only the value bits of the first byte.
    firstByte &= ~mask;
    input.readFully(buffer.getData(), /* offset= */ 1, length, /* allowEndOfInput= */ false);
    long varint = firstByte;
    for (int i = 0; i < length; i++) {
      varint <<= 8;
      varint += buffer.getData()[i + 1] & 0xFF;
    }
    bytesRead += length + 1;
    return varint;
  }
}
