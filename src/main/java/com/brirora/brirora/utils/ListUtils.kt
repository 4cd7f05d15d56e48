package com.brirora.brirora.utils

/**
 * The element at index, or "" past the end (data binding reads member slots 0 to 6).
 */
fun getFromList(list: List<String>, index: Int): String = list.getOrNull(index) ?: ""
