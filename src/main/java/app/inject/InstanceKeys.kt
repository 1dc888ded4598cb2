/*
 * Builds a lookup key for an instance by joining the class name, the qualifier's value and the
 * scope qualifier with colons, using an empty middle part when no qualifier is given.
 */
@file:JvmName("InstanceKeys")

package app.inject

import classnames.getClassName
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier

fun instanceKey(
    clazz: KClass<*>,
    qualifier: Qualifier?,
    scopeQualifier: Qualifier,
): String {
    val qualifierString = qualifier?.value ?: ""
    return "${clazz.getClassName()}:${qualifierString}:$scopeQualifier"
}
