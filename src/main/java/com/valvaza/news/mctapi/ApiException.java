package com.valvaza.news.mctapi;

import com.valvaza.news.mctbase.BaseBean;

/**
 * Thrown by ResponseBodyConverter for the envelope states that need handling (login, uuid, token,
 * empty result); it carries the parsed BaseBean.
 */
public class ApiException extends RuntimeException {
    private BaseBean baseBean;

    public BaseBean<String> getBaseBean() {
        return baseBean;
    }

    public void setBaseBean(BaseBean baseBean) {
        this.baseBean = baseBean;
    }
}
