package com.alnevia.common.i18n.cache;

/**
 * 缓存服务接口
 *
 */
public interface CacheService {

    /**
     * 保存数据到缓存中
     * @param key 唯一key
     * @param data 缓存内容
     */
    void put(String key, String data);

    /**
     * 保存数据到缓存中并指定过期时间
     * @param key 唯一key
     * @param data 缓存内容
     * @param expire 过期时间
     */
    void put(String key, String data, Long expire);

    /**
     * 获取缓存内容
     * @param key 唯一key
     * @return 缓存数据
     */
    String get(String key);

    /**
     * 删除缓存内容
     * @param key 唯一key
     */
    void del(String key);
}
