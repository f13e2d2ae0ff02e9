/*
 * Translates text per tenant through a cache lookup, then the data executor on a miss, then the
 * original text if no row exists, with the handler applying parameters last. Object processing
 * finds annotated fields by reflection and sends each string through that same path.
 */
package com.alnevia.common.i18n.execute;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import com.alnevia.common.i18n.annotation.I18nField;
import com.alnevia.common.i18n.cache.CacheService;
import com.alnevia.common.i18n.executor.Executor;
import com.alnevia.common.i18n.generate.KeyGenerate;
import com.alnevia.common.i18n.handler.TranslateHandler;
import com.alnevia.common.i18n.model.I18nItem;

/**
 * 国际化执行器实现：先查缓存，再查数据
 *
 */
public class DefaultTranslateExecute extends AbstractTranslateExecute {

	private final String tenantId;

	private final Executor executor;

	private final CacheService cacheService;

	private final KeyGenerate keyGenerate;

	private final TranslateHandler translateHandler;

	public DefaultTranslateExecute(String tenantId, Executor executor, CacheService cacheService,
			KeyGenerate keyGenerate, TranslateHandler translateHandler) {
		this.tenantId = tenantId;
		this.executor = executor;
		this.cacheService = cacheService;
		this.keyGenerate = keyGenerate;
		this.translateHandler = translateHandler;
	}

	@Override
	public String translateText(String origin, String language) {
		return translateText(origin, language, null, Collections.emptyMap());
	}

	@Override
	public String translateText(String origin, String language, String module) {
		return translateText(origin, language, module, Collections.emptyMap());
	}

	@Override
	public String translateText(String origin, String language, Map<String, String> params) {
		return translateText(origin, language, null, params);
	}

	/**
	 * All overloads end here; missing arguments become a null module and an empty parameter map.
	 */
	@Override
	public String translateText(String origin, String language, String module, Map<String, String> params) {
		// With the default generator, tenant demo, no module, zh_CN and hello give
		// i18n:demo:null:zh_CN:hello, as a null part joins as the word null.
		String key = keyGenerate.generateKey(tenantId, module, language, origin);
		String text = cacheService.get(key);
		if (text == null) {
			I18nItem item = executor.selectOne(tenantId, module, language, origin);
			if (item != null) {
				text = item.getValue();
				// Only found rows are cached, so unknown text queries the executor on every call.
				cacheService.put(key, text);
			}
			else {
				text = origin;
			}
		}
		// Runs on cache hits too, so the cached text stays an unsubstituted template and each call
		// applies its own params.
		return translateHandler.translateText(text, params);
	}

	@Override
	public <T extends Collection> void processObjects(T list, String language) {
		processObjects(list, language, Collections.emptyMap());
	}

	@Override
	public void processObject(Object source, String language) {
		processObject(source, language, Collections.emptyMap());
	}

	@Override
	public <T extends Collection> void processObjects(T list, String language, Map<String, String> params) {
		// Null elements are skipped, so processObject gets only non-null items from here.
		for (Object source : list) {
			if (source != null) {
				processObject(source, language, params);
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void processObject(Object source, String language, Map<String, String> params) {
		try {
			// Only fields declared on the runtime class are visited, not inherited ones.
			for (Field field : source.getClass().getDeclaredFields()) {
				I18nField i18n = field.getAnnotation(I18nField.class);
				if (i18n == null) {
					continue;
				}
				String module = i18n.businessCode();
				field.setAccessible(true);
				Object value = field.get(source);
				// Null or empty fields get the translated default only when the annotation gives
				// one; otherwise they stay unchanged.
				if (value == null || "".equals(value)) {
					if (!i18n.defaultValue().isEmpty()) {
						field.set(source, translateText(i18n.defaultValue(), language, module, params));
					}
				}
				else if (value instanceof String) {
					field.set(source, translateText((String) value, language, module, params));
				}
				else if (value instanceof Map) {
					// Entries are rewritten in place, touching only string values whose key is in
					// range.
					for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) value).entrySet()) {
						if (entry.getValue() instanceof String && inRange(i18n, entry.getKey())) {
							entry.setValue(translateText((String) entry.getValue(), language, module, params));
						}
					}
				}
				else {
					// Other objects are handled one level deep: their own non-null string fields
					// whose names are in range.
					for (Field inner : value.getClass().getDeclaredFields()) {
						if (inner.getType() == String.class && inRange(i18n, inner.getName())) {
							inner.setAccessible(true);
							Object text = inner.get(value);
							if (text != null) {
								inner.set(value, translateText((String) text, language, module, params));
							}
						}
					}
				}
			}
		}
		catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 是否在 rangeValue 范围内，为空时全部适配
	 */
	private static boolean inRange(I18nField i18n, Object name) {
		// With rangeValue state, a map holding state and raw gets only state translated, since
		// keys are matched by equals.
		return i18n.rangeValue().length == 0 || Arrays.asList(i18n.rangeValue()).contains(name);
	}

}
