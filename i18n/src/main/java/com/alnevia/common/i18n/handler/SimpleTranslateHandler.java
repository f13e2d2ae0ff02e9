package com.alnevia.common.i18n.handler;

import java.util.Map;

/**
 * 简单翻译处理器，不做参数替换
 *
 */
public class SimpleTranslateHandler implements TranslateHandler {

	/**
	 * 不做参数替换，直接返回原文
	 *
	 * @param originalText 需要翻译的字符串
	 * @param paramValues  替换的参数（未使用）
	 * @return String 原文
	 */
	@Override
	public String translateText(String originalText, Map<String, String> paramValues) {
		// Placeholders stay as written since paramValues is ignored; null in gives null out.
		return originalText;
	}

}
