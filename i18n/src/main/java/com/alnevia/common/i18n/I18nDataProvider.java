package com.alnevia.common.i18n;

import com.alnevia.common.i18n.executor.Executor;
import com.alnevia.common.i18n.model.I18nItem;

import java.util.List;

/**
 * i18n 查询接口
 */
public interface I18nDataProvider extends Executor {

    /**
     * 查询单个
     * @return {@link I18nItem}
     */
    I18nItem selectOne(String tenantId, String module, String language, String code);

    /**
     * 根据条件查询列表
     *
     * @return 结果集合
     */
    List<I18nItem> selectListByCode(String tenantId, String module, String language);

}
