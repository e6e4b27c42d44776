/*
 * Shares one HTTP data source factory across the package, built lazily by NoProxyHttpFactory.
 */
package com.drabelix.question.helper;

import kotlin.LazyKt;
import kotlin.Lazy;


public final class MediaSourceHolder {
    public static final Lazy lazyFactory = LazyKt.lazy(NoProxyHttpFactory.instance);
}
