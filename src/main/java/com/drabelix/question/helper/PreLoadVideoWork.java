package com.drabelix.question.helper;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.OooO0OO;
import com.jaldeto.rewardmore.app.IdiomApp;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import core.VideoCache;
import core.VideoCacheEvictor;
import core.VideoCacheSource;
import core.VideoCacheWriter;
import core.VideoDataSpec;
import app.core.XorUtil;

import java.io.File;

public final class PreLoadVideoWork extends CoroutineWorker {
    public static final String URLS_KEY = XorUtil.xorStrings("", "");
    public static final Companion Companion = new Companion();
    public static final VideoCache videoCache = new VideoCache(new File(IdiomApp.instance.getExternalCacheDir(),
            XorUtil.xorStrings("", "")), new VideoCacheEvictor(),
            new StandaloneDatabaseProvider(IdiomApp.instance));
    public OooO0OO.OooO00o dataSourceFactory;
    public VideoCacheSource cacheDataSource;
    public final Context context;

    public PreLoadVideoWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.context = context;
    }

    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        try {
            String[] urls = getInputData().getStringArray(URLS_KEY);
            OooO0OO.OooO00o httpFactory = new OooO0OO.OooO00o();
            httpFactory.灞酞輀攼嵞漁綬迹 = true;
            XorUtil.xorStrings("", "");
            dataSourceFactory = httpFactory;
            new DefaultDataSource.Factory(context, httpFactory);
            VideoCacheSource.Builder builder = new VideoCacheSource.Builder();
            builder.cache = videoCache;
            builder.upstreamFactory = dataSourceFactory;
            VideoCacheSource source = builder.build();
            XorUtil.xorStrings("", "");
            cacheDataSource = source;
            if (urls != null) {
                for (String url : urls) {
                    cacheVideo(url);
                }
            }

            return ListenableWorker.Result.success();
        } catch (Exception e) {
            return ListenableWorker.Result.failure();
        }
    }

    public final void cacheVideo(String url) {
        Uri uri = Uri.parse(url);
        VideoDataSpec dataSpec = new VideoDataSpec(uri);
        VideoCacheListener cacheListener = new VideoCacheListener();
        try {
            new VideoCacheWriter(cacheDataSource, dataSpec, cacheListener).cache();
            Unit done = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public static final class Companion {
        public static OneTimeWorkRequest createRequest(String[] urls) {
            Data inputData = (new Data.Builder()).putStringArray(XorUtil.xorStrings("", ""), urls).build();
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PreLoadVideoWork.class);
            OneTimeWorkRequest request = builder.setInputData(inputData).build();
            return request;
        }
    }
}
