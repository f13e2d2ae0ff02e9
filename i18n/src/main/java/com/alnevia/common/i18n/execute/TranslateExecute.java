package com.alnevia.common.i18n.execute;

import java.util.Map;

/**
 * 国际化执行方法
 *
 */
public interface TranslateExecute {

    /**
     * 翻译目标数据
     *
     * @param origin    需要翻译的字符串
     * @param language  指定的语言
     * @return          返回翻译的结果
     */
    String translateText(String origin, String language);

    /**
     * 翻译目标数据
     *
     * @param origin    需要翻译的字符串
     * @param language  指定的语言
     * @param module  指定模块
     * @return          返回翻译的结果
     */
    String translateText(String origin, String language, String module);

    /**
     * 翻译目标数据
     *
     * @param origin    需要翻译的字符串
     * @param language  指定的语言
     * @param params    模板参数
     * @return          返回翻译的结果
     */
    String translateText(String origin, String language, Map<String, String> params);

    /**
     * 翻译文本
     *
     * @param origin    需要翻译的字符串
     * @param language  指定的语言
     * @param module  指定模块
     * @param params    模板参数
     * @return          返回翻译的结果
     */
    String translateText(String origin, String language, String module, Map<String, String> params);

    /**
     * 翻译目标数据
     *
     * @param source 任意对象、支持list、set
     */
    void translateObject(Object source);

    /**
     * 翻译目标数据
     *
     * @param source 任意对象、支持list、set
     * @param params   模板参数
     */
    void translateObject(Object source, Map<String,String> params);

}
