/*
 * Builds cache keys by prefixing i18n: and joining all given parts with colons.
 */
package com.alnevia.common.i18n.generate;

/**
 * 默认缓存Key生成器，以冒号连接各因子
 *
 */
public class DefaultKeyGenerate implements KeyGenerate {

	@Override
	public String generateKey(String... dimensions) {
		return "i18n:" + String.join(":", dimensions);
	}

}
