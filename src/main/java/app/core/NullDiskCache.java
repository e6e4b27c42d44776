/*
 * Disk cache that keeps nothing, so every lookup misses and the loader must fetch again.
 */
package app.core;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public final class NullDiskCache implements DiskCache
{
    // 1. 强制不进行磁盘写入
    @Override
    public final void put(CacheKey key, CacheWriter writer) {}

    // 2. 强制缓存彻底失效，返回 null
    @Override
    public final File get(CacheKey key) 
    {
        return null;
    }

    // 3. 无操作
    @Override
    public void delete(CacheKey key) {}
}
