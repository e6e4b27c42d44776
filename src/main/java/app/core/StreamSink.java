package app.core;

public interface StreamSink {
    StreamSink EMPTY = new StreamSink() {
        @Override
        public final FrameBuffer obtain(int i, int i2) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void flush() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void setListener(SeekSource seekSource) {
            throw new UnsupportedOperationException();
        }
    };

    FrameBuffer obtain(int i, int i2);

    void flush();

    void setListener(SeekSource seekSource);
}
