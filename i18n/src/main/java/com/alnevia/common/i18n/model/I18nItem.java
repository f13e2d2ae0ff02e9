/*
 * Holds one translation row: the tenant, module, language and source code that identify it, plus
 * the translated value, as a plain mutable bean with getters and setters and no logic.
 */
package com.alnevia.common.i18n.model;

/**
 * i18n 数据行
 */
public class I18nItem {

	private String tenantId;

	private String module;

	private String language;

	private String code;

	private String value;

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
