/*
 * Wraps an image URL as a Glide model whose cache key is exactly the string passed in. It also
 * holds a private helper that cuts the token query parameter out of that string.
 */
package com.valvaza.news.mvvm.common.widget.component

import com.bumptech.glide.load.model.GlideUrl

/**
 * GlideUrl包装类，缓存KEY使用传入的url
 * 使用方法：
 *    Glide.with(mImageView).load(NoTokenGlideUrl(mUrl)).into(mImageView)
 */
class NoTokenGlideUrl(private val url: String) : GlideUrl(url) {

	/**
	 * Returns the constructor string unchanged, so two instances with equal strings share one
	 * cache entry.
	 */
	override fun getCacheKey(): String {
		return url
	}

	/**
	 * 截取url中的token参数部分
	 */
	private fun deleteToken(): String {
		var deletedToken = ""
		val index: Int
		// "?token=" is checked first and "&token=" only if it is absent. For "a?token=x&b=1",
		// index is 1, the next "&" is at 9, and the result is "token=x&".
		index = if (url.indexOf("?token=") >= 0) url.indexOf("?token=") else url.indexOf("&token=")
		if (index != -1) {
			if (url.indexOf("&", index + 1) != -1) {
				// 连同token后面的"&"一起截取
				deletedToken = url.substring(index + 1, url.indexOf("&", index + 1) + 1)
			} else {
				// token在末尾，从index开始截取到结尾
				deletedToken = url.substring(index)
			}
		}
		return deletedToken
	}
}
