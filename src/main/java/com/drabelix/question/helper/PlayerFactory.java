package com.drabelix.question.helper;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import app.core.Assertions;
import app.core.ErrorPolicy;
import app.core.HttpFactories;
import app.core.LambdaBase;
import app.core.MediaSourceFactoryProvider;
import app.core.XorUtil;

import kotlin.jvm.functions.Function0;

public final class PlayerFactory extends LambdaBase implements Function0 {
    public final Context context;


    public PlayerFactory(Context context) {
        super(0);
        this.context = context;
    }


    @Override
    public final Object invoke() {
        DefaultDataSource.Factory loadDataSourceFactory =
                new DefaultDataSource.Factory(this.context,
                        (HttpFactories.OkHttpFactory) MediaSourceHolder.lazyFactory.getValue());
        DefaultMediaSourceFactory loMediaSourceFactory =
                new DefaultMediaSourceFactory(loadDataSourceFactory, new ErrorPolicy());
        ExoPlayer.Builder loBuilder = new ExoPlayer.Builder(this.context,
                () -> {
                    return new DefaultRenderersFactory(context);
                },
                new MediaSourceFactoryProvider(loMediaSourceFactory));
        Assertions.checkState(!loBuilder.buildCalled);
        loBuilder.buildCalled = true;
        ExoPlayer player = new SimpleExoPlayer(loBuilder);
        XorUtil.xorStrings("", "");
        return player;
    }
}
