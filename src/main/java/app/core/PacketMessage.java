/*
 * Serializes a message of a type byte, a name and an optional payload to and from a tagged struct
 * stream, using tags 0, 1 and 2 in that order.
 */
package app.core;

public final class PacketMessage extends DumpNode implements Cloneable {
    public static byte[] zeroBuffer;
    public String name = "";
    public byte[] payload = null;
    public byte type = 0;

    public PacketMessage() {
    }

    public PacketMessage(byte b, String str, byte[] bArr) {
        this.type = b;
        this.name = str;
        this.payload = bArr;
    }

    @Override
    public final void readFrom(StructReader reader) {
        this.type = reader.readByte(this.type, 0, true);
        this.name = reader.readString(1, true);
        // Lazily creates the shared static one-byte buffer on the first read; every instance sees
        // the same array.
        if (zeroBuffer == null) {
            byte[] bArr = new byte[1];
            zeroBuffer = bArr;
            bArr[0] = 0;
        }
        this.payload = reader.readBytes(2, false);
    }

    @Override
    public final void writeTo(StructWriter writer) {
        writer.writeByte(this.type, (int) 0);
        writer.writeString(this.name, 1);
        byte[] bArr = this.payload;
        // A null payload is skipped, so tag 2 is absent from the output and only type and name are
        // written.
        if (bArr != null) {
            writer.writeBytes(2, bArr);
        }
    }

    @Override
    public final void appendTo(StringBuilder sb, int i) {
    }
}
