package com.alnevia.common.i18n.handler;

import java.util.Map;

/**
 * 翻译处理器 扩展
 *
 */
public interface TranslateHandler {

	/**
	 * 翻译模板参数
	 *
	 * @param originalText 需要翻译的字符串
	 * @param paramValues  替换的参数
	 * @return String 翻译模板
	 */
	String translateText(String originalText, Map<String, String> paramValues);

}
