/*
 * Serializable holder for a mutable list of search keywords, empty by default.
 */
package com.brirora.brirora.assistance.model

import java.io.Serializable

data class Condition(
    val searchKeywords: MutableList<String> = mutableListOf()
) : Serializable
