/*
 * Sends the cursor rectangle at the selection end to the rect requester, mapping that end into
 * transformed offsets first. An offset inside the text uses its own rectangle; any other non-zero
 * offset uses the one before it; offset zero on empty text gets a rectangle one unit wide whose
 * height comes from the minimum text size.
 */
package app.flow

import editing.EditValue
import editing.OffsetMap
import geometry.FloatRect
import requesters.RectRequester
import text.TextRanges

suspend fun positionCoroutine(touchHandler: RectRequester, mapping: EditValue, file: FieldState, layout: LayoutHolder, func: OffsetMap) {
  val otpMode = file.layoutState
  val transform = layout.layout
  val otpTransform2 = TextRanges.end(mapping.selection)
  val otpUtils = func.toTransformed(otpTransform2)
  val rect = if (otpUtils < transform.input.text.chars.length) {
  transform.cursorRect(otpUtils)
} else {
  // Example: with text length 5 and offset 5, the first test fails and cursorRect(4) is used.
  if (otpUtils != 0) {
  transform.cursorRect(otpUtils - 1)
} else {
  val packLong = TextMeasure.minSize(otpMode.textStyle, otpMode.density, otpMode.fontLoader)
  // Keeps the low 32 bits of the packed size, which become the rectangle's height.
  val v0 = (packLong and 4294967295L).toInt()
  val floatRect = FloatRect(0.0f, 0.0f, 1.0f, v0.toFloat())
  floatRect
}
}
  touchHandler.request(rect)
}
