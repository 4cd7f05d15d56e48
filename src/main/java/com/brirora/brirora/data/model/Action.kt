package com.brirora.brirora.data.model

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * A month's entry under banks/{uid}/actions, found by its "dateKey" (yyyyMM).
 */
@IgnoreExtraProperties
data class Action(
    @field:PropertyName("summaryLabel") var summaryLabel: String = ""
) : Serializable
