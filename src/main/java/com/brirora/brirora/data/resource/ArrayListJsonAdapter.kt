/*
 * Lets Moshi read and write ArrayList fields by delegating to the List adapter for the same
 * element type. The Factory recognises an unannotated ArrayList type and builds that List adapter.
 */
package com.brirora.brirora.data.resource

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Moshi reads List but not ArrayList; this reads an ArrayList through the List adapter.
 */
class ArrayListJsonAdapter<T>(private val listAdapter: JsonAdapter<List<T>>) : JsonAdapter<ArrayList<T>>() {

    /**
     * A null JSON value stays null. Otherwise the decoded elements are copied into a new
     * ArrayList.
     */
    override fun fromJson(reader: JsonReader): ArrayList<T>? = listAdapter.fromJson(reader)?.let { ArrayList(it) }

    /**
     * An ArrayList is already a List, so writing passes straight through to the list adapter.
     */
    override fun toJson(writer: JsonWriter, value: ArrayList<T>?) = listAdapter.toJson(writer, value)

    object Factory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Returning null for annotated types and for any other raw type lets Moshi try its
            // remaining factories.
            if (annotations.isNotEmpty() || Types.getRawType(type) != ArrayList::class.java) return null
            val elementType = Types.collectionElementType(type, ArrayList::class.java)
            // The element type is read from the ArrayList type. For example, ArrayList<String>
            // produces an adapter wrapping Moshi's List<String> adapter.
            return ArrayListJsonAdapter<Any?>(moshi.adapter(Types.newParameterizedType(List::class.java, elementType)))
        }
    }
}
