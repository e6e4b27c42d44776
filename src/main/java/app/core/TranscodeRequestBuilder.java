/*
 * Empty TransitionOptions subclass, typed by itself so chained options return this type.
 */
package app.core;

import com.bumptech.glide.TransitionOptions;

public final class TranscodeRequestBuilder<TranscodeType>
    extends TransitionOptions<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {
}
