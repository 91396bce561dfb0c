package com.valvaza.news.mvvm.common.eventtrack

import com.valvaza.news.mctutils.JsonUtils

/**
 * 行为日志事件: each function gives one event as a JSON object, for EventLogger.log. Null fields
 * are left out.
 */
object ActionEvent {

    fun openApp(time: Long): String = event("open_app", time)

    fun quitApp(time: Long): String = event("quit_app", time)

    fun appBackFromBackground(page: String, time: Long): String = event("app_back_from_background", time, "page" to page)

    fun appSwitchToBackground(page: String, time: Long): String = event("app_switch_to_background", time, "page" to page)

    fun screenIn(page: String, time: Long): String = event("screen_in", time, "page" to page)

    fun screenResume(page: String, time: Long): String = event("screen_resume", time, "page" to page)

    fun screenPause(page: String, time: Long): String = event("screen_pause", time, "page" to page)

    fun screenOut(page: String, time: Long): String = event("screen_out", time, "page" to page)

    fun onBackPressed(page: String, time: Long): String = event("back_pressed", time, "page" to page)

    fun logEventFailed(message: String, time: Long): String = event("log_event_failed", time, "message" to message)

    fun apiCallback(time: Long, success: Boolean, method: String, message: String?): String =
        event("api_callback", time, "success" to success, "method" to method, "message" to message)

    fun requestApi(time: Long, costTime: Long, request: String, requestHeader: String?, requestBody: String?,
                   response: String?, code: Int, extra: String?): String =
        event("request_api", time, "cost_time" to costTime, "request" to request, "request_header" to requestHeader,
            "request_body" to requestBody, "response" to response, "code" to code, "extra" to extra)

    private fun event(name: String, time: Long, vararg fields: Pair<String, Any?>): String =
        JsonUtils.toJson(linkedMapOf<String, Any?>("event" to name, "time" to time, *fields))
}
