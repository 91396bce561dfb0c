package com.valvaza.news.mctmine.model;

/**
 * Named only in MineJavaApi; no caller reads or fills a field of it.
 */
public class UserVideoEntity {
}
