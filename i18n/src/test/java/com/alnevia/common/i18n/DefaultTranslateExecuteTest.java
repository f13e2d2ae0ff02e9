/*
 * Tests the default executor against the example's in-memory provider and map cache, building a
 * fresh executor per test with a chosen handler. They cover lookups with and without a module,
 * fallback to source text, cache hits after the data is removed, parameter passing to the handler,
 * and reflective translation of lists and sets under a context locale that is reset after each
 * test.
 */
package com.alnevia.common.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.i18n.LocaleContextHolder;

import com.alnevia.common.i18n.I18nExample.MapCache;
import com.alnevia.common.i18n.I18nExample.MemoryProvider;
import com.alnevia.common.i18n.I18nExample.Order;
import com.alnevia.common.i18n.annotation.I18nField;
import com.alnevia.common.i18n.execute.DefaultTranslateExecute;
import com.alnevia.common.i18n.execute.TranslateExecute;
import com.alnevia.common.i18n.generate.DefaultKeyGenerate;
import com.alnevia.common.i18n.handler.SimpleTranslateHandler;
import com.alnevia.common.i18n.handler.TranslateHandler;

class DefaultTranslateExecuteTest {

	/**
	 * Each test instance gets its own provider, so clearing or adding items does not leak into
	 * other tests.
	 */
	final MemoryProvider provider = I18nExample.provider();

	TranslateExecute execute(TranslateHandler handler) {
		return new DefaultTranslateExecute(I18nExample.TENANT, provider, new MapCache(), new DefaultKeyGenerate(), handler);
	}

	@AfterEach
	void resetLocale() {
		LocaleContextHolder.resetLocaleContext();
	}

	@Test
	void translatesTextWithAndWithoutModule() {
		TranslateExecute execute = execute(new SimpleTranslateHandler());
		assertEquals("你好", execute.translateText("hello", "zh_CN"));
		assertEquals("已支付", execute.translateText("paid", "zh_CN", "order"));
		// paid exists only under the order module, so without a module the original text comes
		// back.
		assertEquals("paid", execute.translateText("paid", "zh_CN"));
		// No en_US rows exist, so the source text is returned.
		assertEquals("hello", execute.translateText("hello", "en_US"));
	}

	@Test
	void servesRepeatedTextFromCache() {
		TranslateExecute execute = execute(new SimpleTranslateHandler());
		assertEquals("已支付", execute.translateText("paid", "zh_CN", "order"));
		// With the data emptied, the second call can only succeed from the cache filled by the
		// first.
		provider.items.clear();
		assertEquals("已支付", execute.translateText("paid", "zh_CN", "order"));
	}

	@Test
	void passesParamsToHandler() {
		provider.add(null, "zh_CN", "greet", "你好，{name}");
		// The lambda shows the params reach the handler after the zh_CN template is found.
		TranslateExecute execute = execute((text, params) -> text.replace("{name}", params.get("name")));
		assertEquals("你好，张三", execute.translateText("greet", "zh_CN", Collections.singletonMap("name", "张三")));
	}

	/**
	 * note has no default, so a null note stays null; nested takes the non-map, non-string path
	 * with range status.
	 */
	static class Doc {

		@I18nField(businessCode = "order")
		String note;

		@I18nField(businessCode = "order", rangeValue = "status")
		Order nested = new Order();
	}

	@Test
	void translatesAnnotatedFieldsOfListAndSetInContextLanguage() {
		LocaleContextHolder.setLocale(Locale.SIMPLIFIED_CHINESE);
		TranslateExecute execute = execute(new SimpleTranslateHandler());
		Order order = new Order();
		order.labels.put("state", "paid");
		order.labels.put("raw", "paid");
		execute.translateObject(Arrays.asList(order, null));
		assertEquals("已支付", order.status);
		assertEquals("已支付", order.labels.get("state"));
		assertEquals("paid", order.labels.get("raw"));
		assertEquals("无", order.remark);

		Doc doc = new Doc();
		execute.translateObject(new HashSet<>(Collections.singletonList(doc)));
		assertNull(doc.note);
		assertEquals("已支付", doc.nested.status);
		execute.translateObject(null);
	}

}
