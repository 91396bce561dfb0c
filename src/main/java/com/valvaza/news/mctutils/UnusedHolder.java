/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valvaza.news.mctutils;

class UnusedHolder {
}
