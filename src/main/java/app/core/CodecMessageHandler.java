/*
 * Runs codec input operations on the looper it is given and picks the operation by message code: 0
 * queues a plain input buffer, 1 queues a secure one under POOL_LOCK, and 2 flushes. Runtime
 * failures and unknown codes are stored in the owner's pendingError instead of being thrown, so
 * the error reaches the sending side.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class CodecMessageHandler extends Handler {
    public final AsyncCodecWrapper owner;

    public CodecMessageHandler(AsyncCodecWrapper asyncCodecWrapper, Looper looper) {
        super(looper);
        this.owner = asyncCodecWrapper;
    }

    @Override
    public final void handleMessage(Message msg) {
        AsyncCodecWrapper asyncCodecWrapper = this.owner;
        AsyncCodecWrapper.BufferParams bufParams = null;
        switch (msg.what) {
            case 0:
                bufParams = (AsyncCodecWrapper.BufferParams) msg.obj;
                try {
                    asyncCodecWrapper.codec.queueInputBuffer(bufParams.index, bufParams.offset, bufParams.size, bufParams.presentationTimeUs, bufParams.flags);
                    break;
                } catch (RuntimeException e2) {
                    asyncCodecWrapper.pendingError.set(e2);
                    break;
                }
            case 1:
                bufParams = (AsyncCodecWrapper.BufferParams) msg.obj;
                try {
                    synchronized (AsyncCodecWrapper.POOL_LOCK) {
                        asyncCodecWrapper.codec.queueSecureInputBuffer(bufParams.index, bufParams.offset, bufParams.cryptoInfo, bufParams.presentationTimeUs, bufParams.flags);
                    }
                    break;
                } catch (RuntimeException e3) {
                    asyncCodecWrapper.pendingError.set(e3);
                    break;
                }
            case 2:
                asyncCodecWrapper.flushLock.flush();
                break;
            default:
                // An unknown code becomes an error whose message is the code itself, for example
                // "7".
                IllegalStateException e = new IllegalStateException(String.valueOf(msg.what));
                asyncCodecWrapper.pendingError.set(e);
                break;
        }
        // Return the used parameters to the shared pool
        if (bufParams != null) {
            synchronized (AsyncCodecWrapper.messagePool) {
                AsyncCodecWrapper.messagePool.add(bufParams);
            }
        }
    }
}
