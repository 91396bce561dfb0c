/*
 * Gives static access to a Koin container; koinApplication must be set before resolve or getKoin
 * is called.
 */
package com.valvaza.news.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication

object KoinHolder {
    lateinit var koinApplication: KoinApplication

    fun <T : Any> resolve(clazz: Class<T>): T = getKoin().get(clazz.kotlin, null, null)
    fun getKoin(): Koin = koinApplication.koin
}
