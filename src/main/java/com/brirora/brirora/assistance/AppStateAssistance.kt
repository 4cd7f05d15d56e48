/*
 * Seeds the preferences with a default Condition when none is stored, and leaves any stored one as
 * it is.
 */
package com.brirora.brirora.assistance

import com.brirora.brirora.assistance.model.Condition
import com.brirora.brirora.utils.PreferenceUtil

object AppStateAssistance {

    fun init() {
        PreferenceUtil.get(Condition::class.java)?.let {
        } ?: run {
            PreferenceUtil.put(Condition())
        }
    }

}
