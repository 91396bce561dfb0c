package com.valvaza.news.mctnews.detail.model;

/**
 * The red packet list of the home screen; the presenter only holds it.
 */
public class PacketListBean {
}
