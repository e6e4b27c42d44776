package com.drabelix.question.helper;

import app.core.Lazies;
import app.core.Lazy;

public final class MediaSourceHolder {
    public static final Lazy lazyFactory = Lazies.lazy(NoProxyHttpFactory.instance);
}
