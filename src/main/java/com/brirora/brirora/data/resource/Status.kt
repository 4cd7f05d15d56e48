/*
 * Lists the three states a Resource can report.
 */
package com.brirora.brirora.data.resource

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
