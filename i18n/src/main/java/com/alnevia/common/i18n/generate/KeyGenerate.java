package com.alnevia.common.i18n.generate;

/**
 * 缓存Key生成器
 *
 */
public interface KeyGenerate {

	/**
	 * 生成缓存Key
	 * @param dimensions 缓存生成因子
	 * @return 缓存Key
	 */
	String generateKey(String... dimensions);

}
