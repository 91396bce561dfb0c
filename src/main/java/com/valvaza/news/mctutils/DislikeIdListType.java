package com.valvaza.news.mctutils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 不喜欢列表Id的类型
 */
final class DislikeIdListType extends TypeToken<List<Long>> {
}
