/*
 * Turns a space-separated name into initials plus the last word. For example, "ab cd ef" becomes
 * "a. c. ef". Extra spaces are ignored, and null gives "".
 */
package com.dratelin.data

fun String?.getFormalUserName(): String {
    val userNameArray = this?.split(" ")?.filter {
        it.isNotEmpty()
    } ?: return ""

    val updatedFullName = userNameArray.mapIndexed { index, value ->
        if (index != userNameArray.lastIndex) {
            value.toCharArray().firstOrNull().toString()
        } else {
            value
        }
    }

    return updatedFullName.joinToString(". ") { it }
}
