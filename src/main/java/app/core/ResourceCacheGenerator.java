/*
 * Looks up transformed resources in the disk cache and starts a fetch on the first cached file
 * that some model loader can read. startNext first works out which resource classes the model can
 * be decoded and transcoded into, caching that list in the registry per model, resource and
 * transcode class triple. It then walks each pair of registered key and resource class, builds a
 * DataCacheKey and queries the disk cache; on a hit it tries that file's model loaders in order.
 * The indices are fields, so each startNext call resumes where the last one stopped. Fetch results
 * come back through onDataReady or onLoadFailed to the callback.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//资源文件缓存
public final  class ResourceCacheGenerator implements DataGenerator, DataFetcher.DataCallback<Object> {
    public  final DecodeHelper<?> helper;

    public  final DataGenerator.Callback callback;

    /**
     * Index into the list returned by getRegisteredResourceClasses.
     */
    public  int dataTypeIndex;

    public  CacheKey currentKey;

    /**
     * Starts at -1 so that the first increment in startNext selects class 0.
     */
    public  int pathIndex = -1;

    /**
     * Loaders for the current cache hit; null until the first hit.
     */
    public  List<ModelLoader<File, ?>> modelLoaders;

    /**
     * Next loader to try in modelLoaders.
     */
    public  int sourceIndex;

    /**
     * Volatile because cancel may read it while startNext on another thread replaces it.
     */
    public  volatile ModelLoader.LoadData<?> loadData;

    public  File cacheFile;

    public  DataCacheKey cacheKey;

    public ResourceCacheGenerator(DecodeHelper<?> helper, DataGenerator.Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public  void cancel() {
        // Copied to a local, so the null check and the cancel call act on the same object even if
        // the field changes between them.
        ModelLoader.LoadData<?> local = this.loadData;

        if (local != null) {
            local.fetcher.cancel();
        }

    }

    @Override
    public boolean startNext() {
        List sourceIds = this.helper.getRegisteredResourceClasses();

        // With no registered keys, nothing can be found in the resource cache, so the generator
        // reports no work.
        if (sourceIds.isEmpty()) {
            return false;
        } else {
            ComponentRegistry registry = this.helper.glideContext.registry;
            Class modelClass = this.helper.model.getClass();
            Class<?> requestedResourceClass = this.helper.resourceClass;
            Class<?> transcodeClass = this.helper.transcodeClass;

            //复用查询键
            ResourceClassCache resourceClassCache = registry.resourceClassCache;
            // The lookup key is taken out of keyRef, so no other caller mutates it while it is in
            // use. It is filled with the current classes and put back after the lookup.
            ClassTripleKey key = resourceClassCache.keyRef.getAndSet(null);
            if (key == null) {
                key = new ClassTripleKey(modelClass, requestedResourceClass, transcodeClass);
            } else {
                key.first = modelClass;
                key.second = requestedResourceClass;
                key.third = transcodeClass;
            }
            List paths;
            synchronized (resourceClassCache.cache) {
                paths = resourceClassCache.cache.get(key);
            }
            resourceClassCache.keyRef.set(key);

            //查找可转换的资源类型并缓存
            if (paths == null) {
                List found = new ArrayList<>();
                paths = found;
                LoaderRegistry loaderRegistry = registry.loaderRegistry;
                List dataClasses;
                synchronized (loaderRegistry) {
                    // Only data classes the model's loaders can produce are considered. A resource
                    // class is kept when a decoder yields it from one of them and a transcoder
                    // turns it into the transcode class; duplicates are skipped.
                    dataClasses = loaderRegistry.loaderFactory.getDataClasses(modelClass);
                }
                for (Class dataClass : (List<Class>) dataClasses) {
                    List resourceClasses = registry.decoderRegistry.getResourceClasses(dataClass, requestedResourceClass);
                    for (Class registeredResourceClass : (List<Class>) resourceClasses) {
                        if (!registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass).isEmpty()
                                && !found.contains(registeredResourceClass)) {
                            found.add(registeredResourceClass);
                        }
                    }
                }
                ResourceClassCache cache = registry.resourceClassCache;
                List unmodifiable = Collections.unmodifiableList(paths);
                ArrayMap map = cache.cache;
                synchronized (map) {
                    // A fresh key is stored because the reusable lookup key was already returned
                    // to keyRef and the next lookup may overwrite it.
                    cache.cache.put(new ClassTripleKey(modelClass, requestedResourceClass, transcodeClass), unmodifiable);
                }
            }

            if (paths.isEmpty()) {
                // An empty list throws unless the transcode class is File, in which case the
                // generator just reports no work.
                if (!File.class.equals(this.helper.transcodeClass)) {
                    throw new IllegalStateException("Failed to find any load path from " + this.helper.model.getClass() + " to " + this.helper.transcodeClass);
                }

                return false;
            } else {
                while (true) {
                    // Moves to the next key and class pair when no loaders are pending. With 2
                    // keys and 3 classes, the visits run (0,0), (0,1), (0,2), (1,0) and so on,
                    // until dataTypeIndex reaches 2 and false is returned.
                    if (this.modelLoaders == null || this.sourceIndex >= this.modelLoaders.size()) {
                        ++this.pathIndex;

                        if (this.pathIndex >= paths.size()) {
                            ++this.dataTypeIndex;

                            if (this.dataTypeIndex >= sourceIds.size()) {
                                return false;
                            }

                            this.pathIndex = 0;
                        }

                        CacheKey sourceId = (CacheKey) sourceIds.get(this.dataTypeIndex);
                        Class resourceClass = (Class) paths.get(this.pathIndex);
                        Transformation transformation = this.helper.getTransformation(resourceClass);
                        this.cacheKey = new DataCacheKey(this.helper.glideContext.arrayPool, sourceId, this.helper.signature, this.helper.width, this.helper.height, transformation, resourceClass, this.helper.options);
                        this.cacheFile = ((CacheEngine.LazyDiskCacheProvider) this.helper.diskCacheProvider).getDiskCache().get(this.cacheKey);

                        // On a miss, modelLoaders stays null or used up, so the loop keeps
                        // advancing to the next pair.
                        if (this.cacheFile != null) {
                            this.currentKey = sourceId;
                            this.modelLoaders = this.helper.glideContext.registry.getModelLoaders(this.cacheFile);
                            this.sourceIndex = 0;
                        }
                        continue;
                    }

                    // Cleared first, so loadData is null whenever no loader below produces data.
                    this.loadData = null;
                    boolean started = false;

                    while (!started && this.sourceIndex < this.modelLoaders.size()) {
                        // sourceIndex moves past each loader tried, so a later startNext resumes
                        // with the following loader or the next pair.
                        ModelLoader modelLoader = this.modelLoaders.get(this.sourceIndex++);
                        this.loadData = modelLoader.buildLoadData(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
                        // A loader counts only if its fetcher's data class has a load path; the
                        // fetch then reports back to this object.
                        if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                            started = true;
                            this.loadData.fetcher.loadData(this.helper.priority, this);
                        }
                    }

                    // False here means no loader for this cached file could start; this call does
                    // not move on to the next pair.
                    return started;
                }
            }
        }
    }

    @Override
    public  void onDataReady(Object data) {
        // Passes the registered key as the source key and the DataCacheKey as the cache key, both
        // tagged as coming from the resource disk cache.
        this.callback.onDataFetcherReady(this.currentKey, data, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.cacheKey);
    }

    @Override
    public  void onLoadFailed(@NonNull Exception e) {
        // Uses the fetcher of loadData, so loadData must still hold the fetch that failed.
        this.callback.onDataFetcherFailed(this.cacheKey, e, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
