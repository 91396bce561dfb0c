/*
 * Declares an empty class with no fields or methods.
 */
package com.valvaza.news.hotevent;

public class HotEventConfig {
}
