package com.alnevia.common.i18n.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 国际化字段注解
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface I18nField {

	/**
	 * 业务编码（必填）
	 */
	String businessCode();

	/**
	 * 多国语言需要适配的字段范围，默认为空时代表所有字段都需要进行国际化适配
	 * <p>
	 * 例如字段为 map 时：
	 * map : {
	 *   key1 : valueA,
	 *   key2 : valueB
	 *   key3 : valueC
	 * }
	 * 当rangeValue的值为 { "key1" , "key3" },则仅有map字段的key1和key3对应的值会被国际化适配
	 */
	String[] rangeValue() default {};

	/**
	 * 国际化的默认值
	 * <p>默认不填则在注解作用字段非对象、空值的情况下，不做国际化。
	 * @return 默认值
	 */
	String defaultValue() default "";

}
