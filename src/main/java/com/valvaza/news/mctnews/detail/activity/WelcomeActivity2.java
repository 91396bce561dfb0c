/*
 * Adds no behavior of its own and runs SplashActivity under another class name.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.SplashActivity;

public class WelcomeActivity2 extends SplashActivity {
}
