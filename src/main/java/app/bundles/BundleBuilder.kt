/*
 * Converts key/value pairs into an Android Bundle by dispatching each value on its runtime type to
 * the matching typed put method. The when branches depend on their order. Bundle and CharSequence
 * come before Parcelable, and primitive and object arrays come before Serializable, because those
 * values also match the broader types. A null value is kept as a null string entry, and a repeated
 * key keeps the last value. Any unsupported value or array type throws IllegalArgumentException
 * naming the type and the key.
 */
package app.bundles

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

object BundleBuilder {
    @JvmStatic
    fun toBundle(vararg pairs: kotlin.Pair<String, Any?>): Bundle {
        // Capacity is presized to the pair count; duplicate keys only leave it larger than needed.
        val bundle = Bundle(pairs.size)

        for ((key, value) in pairs) {
            when (value) {
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)

                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)

                is Array<*> -> {
                    when {
                        // String is checked before CharSequence, so a String array is stored with
                        // putStringArray rather than as a CharSequence array.
                        value.isArrayOf<Parcelable>() -> bundle.putParcelableArray(key, value as Array<Parcelable>)
                        value.isArrayOf<String>() -> bundle.putStringArray(key, value as Array<String>)
                        value.isArrayOf<CharSequence>() -> bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        else -> {
                            // For other object arrays the element type decides. An Array<Int> has
                            // component type Integer, which is Serializable, so the whole array is
                            // stored that way, while an Array<Any> throws.
                            val valueType = value::class.java.componentType
                            if (Serializable::class.java.isAssignableFrom(valueType)) {
                                bundle.putSerializable(key, value as Serializable)
                            } else {
                                throw IllegalArgumentException("Illegal value array type ${valueType.canonicalName} for key \"$key\"")
                            }
                        }
                    }
                }

                is Serializable -> bundle.putSerializable(key, value)

                is IBinder -> bundle.putBinder(key, value)

                is Size -> BundleSizeWriter.putSize(bundle, key, value)
                is SizeF -> BundleSizeWriter.putSizeF(bundle, key, value)

                else -> throw IllegalArgumentException("Illegal value type ${value::class.java.canonicalName} for key \"$key\"")
            }
        }

        return bundle
    }
}
