package com.alnevia.common.i18n.executor;

import com.alnevia.common.i18n.model.I18nItem;

import java.util.List;

/**
 * i18n 数据接口执行器
 *
 */
public interface Executor {
    /**
     * 查询单个
     * @param tenantId 租户Id
     * @param module 模块类型
     * @param code 消息代号
     * @param language 语言代码
     * @return {@link I18nItem}
     */
    I18nItem selectOne(String tenantId, String module, String language, String code);

    /**
     * 根据条件查询列表
     * @param tenantId 租户Id
     * @param module 模块类型
     * @param language 语言代码
     * @return 结果集合
     */
    List<I18nItem> selectListByCode(String tenantId, String module, String language);

}
