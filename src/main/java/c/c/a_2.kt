@file:JvmName("a_2")

package c.c

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

// Maps a primitive class to its boxed counterpart; any other class is returned unchanged
@Suppress("UNCHECKED_CAST")
public fun <T : Any> KClass<T>.a(): Class<T> {
    // For Kotlin primitive types such as Int, jClass is the primitive Java class, so its name
    // matches one of the cases below.
    val javaPrimitiveType = (this as ClassBasedDeclarationContainer).jClass
    if (javaPrimitiveType.isPrimitive) {
        // Inside this extension `java` names KClass.java, so the boxed classes are written as
        // Kotlin types. Any other primitive name falls back to the class as is.
        return when (javaPrimitiveType.name) {
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.java
            else -> javaPrimitiveType
        } as Class<T>
    } else {
        return javaPrimitiveType as Class<T>
    }
}
