/*
 * Empty package-private class with no fields or methods.
 */
package com.valvaza.news.mctbase;

class Placeholder {
}
