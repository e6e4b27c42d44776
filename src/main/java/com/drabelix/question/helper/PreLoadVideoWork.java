/*
 * Downloads video urls into a shared on-disk media cache as background work.
 * Companion.createRequest packs the urls into the work input. WorkManager then runs doWork, which
 * builds a caching data source over an HTTP source and calls cacheVideo for each url in turn.
 * cacheVideo reads the cacheDataSource field that doWork sets before its loop.
 */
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
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.jaldeto.rewardmore.app.IdiomApp;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.core.XorUtil;

import java.io.File;

public final class PreLoadVideoWork extends CoroutineWorker {
    /**
     * Input key under which doWork reads the url array.
     */
    public static final String URLS_KEY = XorUtil.xorStrings("", "");
    public static final Companion Companion = new Companion();
    /**
     * One cache instance serves the whole process, in a subfolder of the app's external cache
     * directory. NoOpCacheEvictor means the cache itself never removes entries.
     */
    public static final SimpleCache videoCache = new SimpleCache(new File(IdiomApp.instance.getExternalCacheDir(),
            XorUtil.xorStrings("", "")), new NoOpCacheEvictor(),
            new StandaloneDatabaseProvider(IdiomApp.instance));
    public DefaultHttpDataSource.Factory dataSourceFactory;
    /**
     * Set by doWork and read by cacheVideo, so it stays null until doWork has run.
     */
    public CacheDataSource cacheDataSource;
    public final Context context;

    public PreLoadVideoWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.context = context;
    }

    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        try {
            // A missing array gives null, which skips the loop below and still reports success.
            String[] urls = getInputData().getStringArray(URLS_KEY);
            DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
            httpFactory.setAllowCrossProtocolRedirects(true);
            XorUtil.xorStrings("", "");
            dataSourceFactory = httpFactory;
            new DefaultDataSource.Factory(context, httpFactory);
            CacheDataSource.Factory builder = new CacheDataSource.Factory();
            // Reads try videoCache first and fall back to the HTTP factory for bytes not yet
            // cached, which are then written into the cache.
            builder.setCache(videoCache);
            builder.setUpstreamDataSourceFactory(dataSourceFactory);
            CacheDataSource source = builder.createDataSource();
            XorUtil.xorStrings("", "");
            cacheDataSource = source;
            if (urls != null) {
                for (String url : urls) {
                    cacheVideo(url);
                }
            }

            // Success is returned even when single urls failed, because cacheVideo catches its own
            // errors; only a failure while building the sources reaches the catch below.
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            return ListenableWorker.Result.failure();
        }
    }

    public final void cacheVideo(String url) {
        Uri uri = Uri.parse(url);
        DataSpec dataSpec = new DataSpec(uri);
        VideoCacheListener cacheListener = new VideoCacheListener();
        try {
            // cache() blocks until the resource is read through cacheDataSource into videoCache. A
            // failure is caught here, so the loop in doWork moves on to the next url.
            new CacheWriter(cacheDataSource, dataSpec, null, cacheListener).cache();
            Unit done = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public static final class Companion {
        /**
         * Builds a one-shot request carrying the urls as a string array; the caller still has to
         * enqueue it.
         */
        public static OneTimeWorkRequest createRequest(String[] urls) {
            Data inputData = (new Data.Builder()).putStringArray(XorUtil.xorStrings("", ""), urls).build();
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PreLoadVideoWork.class);
            return builder.setInputData(inputData).build();
        }
    }
}
