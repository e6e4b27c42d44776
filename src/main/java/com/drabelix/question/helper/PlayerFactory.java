/*
 * A Kotlin function object that MediaPlayerView passes to LazyKt.lazy, so invoke runs once per
 * view to build that view's ExoPlayer. The player reads media through a DefaultDataSource wrapped
 * around the shared HTTP factory from MediaSourceHolder. It uses the default extractors and
 * renderers, so any media item set on it uses the same network settings as playSound's own
 * sources.
 */
package com.drabelix.question.helper;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import app.core.LambdaBase;
import app.core.XorUtil;

import kotlin.jvm.functions.Function0;

public final class PlayerFactory extends LambdaBase implements Function0 {
    /**
     * Held only for the single invoke call, which passes it to the data source, renderers and
     * builder.
     */
    public final Context context;


    public PlayerFactory(Context context) {
        super(0);
        this.context = context;
    }


    @Override
    public final Object invoke() {
        DefaultDataSource.Factory dataSourceFactory =
                new DefaultDataSource.Factory(this.context,
                        (DataSource.Factory) MediaSourceHolder.lazyFactory.getValue());
        DefaultMediaSourceFactory mediaSourceFactory =
                new DefaultMediaSourceFactory(dataSourceFactory, new DefaultExtractorsFactory());
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this.context,
                new DefaultRenderersFactory(context),
                mediaSourceFactory);
        ExoPlayer player = builder.build();
        XorUtil.xorStrings("", "");
        return player;
    }
}
