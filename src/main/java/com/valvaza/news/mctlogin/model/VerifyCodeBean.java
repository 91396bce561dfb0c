package com.valvaza.news.mctlogin.model;

/**
 * Reply of home/get_verify_code. Callers read only the envelope state, no field of it.
 */
public class VerifyCodeBean {
}
