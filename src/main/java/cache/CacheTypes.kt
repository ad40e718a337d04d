package cache

typealias CacheKey = coil.memory.MemoryCache.Key

typealias CacheValue = coil.memory.MemoryCache.Value
