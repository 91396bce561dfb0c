/*
 * Single-method callback that reports a permission result as an int type.
 */
package com.valvaza.news.permission;

/**
 * 权限状态监听器
 */

public interface PermissionListener {
  void onPermissionResult(int type);
}
