/*
 * Status code and message fields that BaseObserver reads to judge a response.
 */
package com.ralnoren.library.bean;

/**
 * description: 接口返回的公共字段，JsonConverterFactory按名称反射赋值
 */
public class BaseBean {
    public String code;
    public String msg;
}
