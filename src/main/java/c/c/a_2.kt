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
        // Any other primitive name falls back to the class as is.
        return when (javaPrimitiveType.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> javaPrimitiveType
        } as Class<T>
    } else {
        return javaPrimitiveType as Class<T>
    }
}
