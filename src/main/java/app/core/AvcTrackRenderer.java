/*
 * Parses tagged H.264 video packets into samples for a FrameBuffer. parseHeader must run first on
 * each tag: it checks the codec id and stores the frame type that processSample later uses to flag
 * keyframes. One configuration packet yields the output format and the width of the NAL length
 * fields. Content packets after it are rewritten from length-prefixed NAL units to
 * start-code-prefixed ones and sent as one sample each, and nothing is sent before the first
 * keyframe.
 */
package app.core;

import android.media.MediaCodec;

/** Extracts samples from h264/avc video. */
public final class AvcTrackRenderer extends TrackRenderer {
  /**
   * Holds the 4-byte start code written ahead of each NAL unit; it is rewound before every write.
   */
  public final AtomData nalLengthBuffer;
  /**
   * Width in bytes of each NAL length prefix, taken from the configuration packet; it must be 1 to
   * 4 so the right-aligned copy into nalScratch fits.
   */
  public int nalLengthSize;
  public boolean hasFormat;
  /**
   * Four-byte scratch area in which a length prefix is right-aligned so that readInt returns it.
   */
  public final AtomData nalScratch;

  public AvcTrackRenderer(FrameBuffer output) {
    super(output);
    nalScratch = new AtomData(4);
    nalLengthBuffer = new AtomData(NalUnits.START_CODE);
  }

  /**
   * Frame type from the latest parseHeader call; processSample treats 1 as a keyframe.
   */
  public int frameType;
  /**
   * Stays false until the first keyframe is sent, so non-key frames before it are dropped.
   */
  public boolean hasWrittenSample;

  @Override
  public final boolean parseHeader(AtomData data) throws FormatException {
    int header = data.readUnsignedByte();
    // Example: header 0x17 gives frame type 1 and codec id 7, which passes the check below.
    int frameType = (header >> 4) & 0xF;
    int videoCodec = (header & 0xF);

    if (videoCodec != 7) {
      throw new FormatException("Video format not supported: " + videoCodec);
    }

    this.frameType = frameType;
    // Returns false only for frame type 5, and true for every other type.
    return frameType != 5;
  }

  @Override
  public final boolean processSample(long timestamp, AtomData data) throws ParserException {
    int packetType = data.readUnsignedByte();
    // 有符号的 24 位时间偏移
    byte[] bytes = data.data;
    int position = data.position;
    // Sign-extends the 24-bit offset: shifting the top byte left by 24 and then right by 8 copies
    // its sign bit. So bytes FF FF FE give -2 ms, which subtracts 2000 from the timestamp.
    int compositionTimeMs =
        ((bytes[position] & 0xFF) << 24 >> 8)
            | ((bytes[position + 1] & 0xFF) << 8)
            | (bytes[position + 2] & 0xFF);
    data.position = position + 3;
    timestamp += compositionTimeMs * 1000L;

    // A config packet after the format is set, or a content packet before it, falls through to the
    // final return false.
    if (packetType == 0 && !hasFormat) { // Config
      // Copies every byte after the offset into its own buffer for AvcConfig.parse.
      AtomData videoSequence = new AtomData(new byte[data.limit - data.position]);
      data.readBytes(videoSequence.data, 0, data.limit - data.position);
      AvcConfig avcConfig = AvcConfig.parse(videoSequence);
      nalLengthSize = avcConfig.nalLengthSize;

      com.google.android.exoplayer2.Oooo000.OooO00o builder = new com.google.android.exoplayer2.Oooo000.OooO00o();
      builder.酸恚辰橔纋黺 = "video/avc";
      builder.祴嚚橺谋肬鬧舘 = avcConfig.width;
      builder.朽劔蚁灋嵿齩鶴琓麃沼瀙缹 = avcConfig.height;
      builder.瞙餃莴埲 = avcConfig.codecProfile;
      builder.鑭撇糁綖浓緗轟鱼萟磿焈 = avcConfig.pixelWidthHeightRatio;
      builder.櫓昛刓叡賜 = avcConfig.initializationData;

      // The format carries the avc mime type plus the width, height, profile, pixel ratio and
      // initialization data from the config.
      output.setFormat(builder.肌緭());
      hasFormat = true;
      return false;
    } else if (packetType == 1 && hasFormat) { // Content

      boolean keyframe = this.frameType == 1; // 关键帧

      if (!hasWrittenSample && !keyframe) {
        return false;
      }

      byte[] nalLengthData = nalScratch.data;
      // NAL units are length delimited, but the decoder requires start code delimited units.
      // Loop until we've written the sample to the track output, replacing length delimiters with
      // start codes as we encounter them.
      nalLengthData[0] = 0;
      nalLengthData[1] = 0;
      nalLengthData[2] = 0;
      // Example: with 2-byte lengths the prefix lands in bytes 2 and 3 after the zeroed bytes, so
      // readInt returns the plain length; with 4-byte lengths the whole int is overwritten.
      int nalUnitLengthFieldLengthDiff = 4 - nalLengthSize;
      int bytesWritten = 0;

      while (data.limit - data.position > 0) {
        // Read the NAL length so that we know where we find the next one.
        data.readBytes(nalLengthData, nalUnitLengthFieldLengthDiff, nalLengthSize);
        nalScratch.setPosition(0);
        int nalUnitLength = nalScratch.readInt();
        // Rejects a negative length, or one that runs past the packet's limit, before that unit is
        // copied.
        if (nalUnitLength < 0 || nalUnitLength > data.limit - data.position) {
          throw new FormatException("Invalid NAL unit length: " + nalUnitLength);
        }

        nalLengthBuffer.setPosition(0);
        output.writeData(4, nalLengthBuffer);
        // Each unit counts as 4 start-code bytes plus its payload: units of 10 and 20 bytes give
        // 38.
        bytesWritten += 4;

        output.writeData(nalUnitLength, data);
        bytesWritten += nalUnitLength;
      }

      // The sample size is the rewritten byte count, because shorter length prefixes have been
      // replaced by 4-byte start codes.
      output.sendSample(timestamp, keyframe ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0, bytesWritten, 0, null);
      hasWrittenSample = true;
      return true;
    }

    return false;
  }
}
