package app.cursors

import android.database.Cursor
import android.database.CursorWrapper
import android.database.MatrixCursor

/** Rows of the profiles table read by their id; a failed query reads as no rows. */
class ProfileRowCursor(cursor: Cursor) : CursorWrapper(cursor) {
    val id: Long
        get() = getLong(getColumnIndexOrThrow("_id"))
}

fun wrapProfileCursor(cursor: Cursor?): ProfileRowCursor = ProfileRowCursor(cursor ?: MatrixCursor(arrayOf("_id")))
