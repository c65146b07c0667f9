package com.ralnoren.library.utlis;

/**
 * 倒计时
 */
public class CountDownUtlis {
}
