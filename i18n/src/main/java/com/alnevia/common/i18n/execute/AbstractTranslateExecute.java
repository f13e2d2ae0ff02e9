package com.alnevia.common.i18n.execute;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.springframework.context.i18n.LocaleContextHolder;

/**
 * 默认国际化执行器
 *
 */
public abstract class AbstractTranslateExecute implements TranslateExecute {

	/**
	 * 翻译指定的实体对象，语言取自当前 LocaleContextHolder
	 *
	 * @param source 实体对象
	 */
	@Override
	public void translateObject(Object source) {

		// A null source is a no-op, so the process methods never receive a null top-level object.
		if (source == null) {
			return;
		}

        // Language is Locale.toString(), so Locale.SIMPLIFIED_CHINESE yields "zh_CN" with an
        // underscore, not the "zh-CN" tag form.
        Locale locale = LocaleContextHolder.getLocale();
        String language = locale.toString();

		// Only List and Set go to processObjects; any other Collection, array or Map is passed
		// whole to processObject.
		if (source instanceof List) {
			processObjects((List<?>) source, language);
		}
		else if (source instanceof Set) {
			processObjects((Set<?>) source, language);
		}
		else {
			processObject(source, language);
		}

	}

	/**
	 * 翻译指定的实体对象
	 *
	 * @param source 实体对象
	 * @param params 模板参数
	 */
	@Override
	public void translateObject(Object source, Map<String,String> params) {

		if (source == null) {
			return;
		}

		Locale locale = LocaleContextHolder.getLocale();
		String language = locale.toString();

		// Same dispatch as the one-argument overload, with params forwarded unchanged.
		if (source instanceof List) {
			processObjects((List<?>) source, language, params);
		}
		else if (source instanceof Set) {
			processObjects((Set<?>) source, language, params);
		}
		else {
			processObject(source, language, params);
		}
	}

    /**
     * 翻译集合
     * @param list 实体集合
     * @param language 语言代码
     */
    public abstract  <T extends Collection> void processObjects(T list, String language);

    /**
     * 翻译对象
     * @param source 实体对象
     * @param language 语言代码
     */
    public abstract void processObject(Object source, String language);

    /**
     * 翻译实体集合
     *
     * @param list   实体集合
     * @param params 翻译参数
     */
    public abstract <T extends Collection> void processObjects(T list, String language, Map<String,String> params);

    /**
     * 翻译实体对象
     *
     * @param source 实体对象
     * @param params 翻译参数
     */
    public abstract void processObject(Object source, String language, Map<String,String> params) ;

}
