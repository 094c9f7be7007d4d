package com.velratia.znek.net.cache;

/**
 * Keys of the cached answers in BaseCacheUtils.
 */
public enum CacheKeyEnum {
    SLEEP_BANNER_CACHE_KEY("sleep_banner"),
    SLEEP_TAB_CACHE_KEY("sleep_tab");

    private final String key;

    CacheKeyEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
