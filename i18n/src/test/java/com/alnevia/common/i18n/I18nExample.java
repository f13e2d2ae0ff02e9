/*
 * Shows a caller wiring the default executor with its own in-memory data provider and map cache,
 * seeding three zh_CN rows for tenant demo, and translating plain text and an annotated order
 * object. The tests reuse its provider, cache and Order class.
 */
package com.alnevia.common.i18n;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.context.i18n.LocaleContextHolder;

import com.alnevia.common.i18n.annotation.I18nField;
import com.alnevia.common.i18n.cache.CacheService;
import com.alnevia.common.i18n.execute.DefaultTranslateExecute;
import com.alnevia.common.i18n.execute.TranslateExecute;
import com.alnevia.common.i18n.generate.DefaultKeyGenerate;
import com.alnevia.common.i18n.handler.SimpleTranslateHandler;
import com.alnevia.common.i18n.model.I18nItem;

/**
 * 使用示例：调用方提供数据与缓存
 */
public class I18nExample {

	static final String TENANT = "demo";

	/**
	 * 内存数据
	 */
	static class MemoryProvider implements I18nDataProvider {

		/**
		 * Rows keep insertion order and lookups return the first match, so a duplicate code keeps
		 * its earliest value.
		 */
		final List<I18nItem> items = new ArrayList<>();

		void add(String module, String language, String code, String value) {
			I18nItem item = new I18nItem();
			item.setTenantId(TENANT);
			item.setModule(module);
			item.setLanguage(language);
			item.setCode(code);
			item.setValue(value);
			items.add(item);
		}

		@Override
		public I18nItem selectOne(String tenantId, String module, String language, String code) {
			return selectListByCode(tenantId, module, language).stream()
					.filter(i -> i.getCode().equals(code)).findFirst().orElse(null);
		}

		@Override
		public List<I18nItem> selectListByCode(String tenantId, String module, String language) {
			// Module is compared with Objects.equals so rows without a module match a null module;
			// tenant and language are compared directly.
			return items.stream().filter(i -> i.getTenantId().equals(tenantId) && Objects.equals(i.getModule(), module)
					&& i.getLanguage().equals(language)).collect(Collectors.toList());
		}
	}

	/**
	 * 内存缓存
	 */
	static class MapCache implements CacheService {

		final Map<String, String> map = new HashMap<>();

		@Override
		public void put(String key, String data) {
			map.put(key, data);
		}

		@Override
		public void put(String key, String data, Long expire) {
			// The expiry argument is ignored; entries live as long as the map.
			map.put(key, data);
		}

		@Override
		public String get(String key) {
			return map.get(key);
		}

		@Override
		public void del(String key) {
			map.remove(key);
		}
	}

	/**
	 * 待翻译对象
	 */
	static class Order {

		/**
		 * Starts as paid so translation yields the order-module zh_CN value.
		 */
		@I18nField(businessCode = "order")
		String status = "paid";

		/**
		 * Only the state key is in range; other keys keep their text.
		 */
		@I18nField(businessCode = "order", rangeValue = "state")
		Map<String, String> labels = new HashMap<>();

		/**
		 * Null by default, so it is filled with the translation of none.
		 */
		@I18nField(businessCode = "order", defaultValue = "none")
		String remark;

		@Override
		public String toString() {
			return "Order{status=" + status + ", labels=" + labels + ", remark=" + remark + "}";
		}
	}

	static MemoryProvider provider() {
		MemoryProvider provider = new MemoryProvider();
		// A row with no module, reachable only through calls that pass no module.
		provider.add(null, "zh_CN", "hello", "你好");
		provider.add("order", "zh_CN", "paid", "已支付");
		provider.add("order", "zh_CN", "none", "无");
		return provider;
	}

	public static void main(String[] args) {
		TranslateExecute execute = new DefaultTranslateExecute(TENANT, provider(), new MapCache(),
				new DefaultKeyGenerate(), new SimpleTranslateHandler());
		// The context locale is set before the object translation, which is given no language of
		// its own.
		LocaleContextHolder.setLocale(Locale.SIMPLIFIED_CHINESE);
		System.out.println(execute.translateText("hello", "zh_CN"));
		System.out.println(execute.translateText("paid", "zh_CN", "order"));
		Order order = new Order();
		order.labels.put("state", "paid");
		order.labels.put("raw", "paid");
		execute.translateObject(Collections.singletonList(order));
		System.out.println(order);
	}

}
