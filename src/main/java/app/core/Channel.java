/*
 * Channel type combining send and receive sides, with a singleton holder that fixes the default
 * buffer size once.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public interface Channel<E> extends SendChannel<E>, ReceiveChannel<E> {
	ChannelDefaults defaults = ChannelDefaults.INSTANCE;

	public final static class ChannelDefaults {
		public static final ChannelDefaults INSTANCE = new ChannelDefaults();

		public static final int DEFAULT_BUFFER_SIZE;

		static {
			// This runs during class initialisation, so the property must be set before
			// ChannelDefaults is first used. The long result is then narrowed to int.
			long value = CloseableHelper.readIntProperty(64, 1,
					2147483646, "kotlinx.coroutines.channels.defaultBuffer");
			DEFAULT_BUFFER_SIZE = (int) value;
		}
	}
}
