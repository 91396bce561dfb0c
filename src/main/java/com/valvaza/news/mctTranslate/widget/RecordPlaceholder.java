/*
 * An empty package-private class with no members.
 */
package com.valvaza.news.mctTranslate.widget;

class RecordPlaceholder {
}
