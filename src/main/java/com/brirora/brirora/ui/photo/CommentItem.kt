/*
 * Prepares a comment for display: the constructor HTML-escapes the text of the passed Comment in
 * place, then derives the plain text, the HTML form and the hashtags from that escaped text.
 * generateEllipsizedTextHtml cuts the escaped text by code points and appends a read-more label.
 */
package com.brirora.brirora.ui.photo

import com.brirora.brirora.data.model.Comment
import com.brirora.brirora.utils.StringUtil

class CommentItem {

  var comment: Comment
  var displayText = ""
  var displayTextHtml = ""
  var hashTags: List<String>

  constructor(comment: Comment) {
    this.comment = comment

    // HTMLのエスケープ対応
    // Todo: Comment側で処理しても良いかも
    this.comment.text = this.comment.text?.replace("&", "&amp;")
    this.comment.text = this.comment.text?.replace("<", "&lt;")
    this.comment.text = this.comment.text?.replace(">", "&gt;")

    this.displayText = this.displayText + this.comment.text
    this.displayTextHtml =
      this.displayTextHtml + StringUtil.toHtmlLifeFeed(this.comment.text ?: "")
    this.hashTags = StringUtil.extractHashtags(this.comment.text ?: "")
  }

  // 絵文字などのサロゲートペアが途中で切れないよう、コードポイント単位で切り出す
  private fun subString(target: String, startIndex: Int, endIndex: Int): String {
    // Indices are code point counts turned into char offsets: for "a😀b", indices 0 to 2 give char
    // offsets 0 to 3 and return "a😀".
    val codePoints = target.toCharArray()
    var offset = target.offsetByCodePoints(0, startIndex)
    val end = target.offsetByCodePoints(0, endIndex)
    val result = StringBuffer()
    while (offset < end) {
      val codePoint = Character.codePointAt(codePoints, offset)
      result.append(Character.toChars(codePoint))
      offset += Character.charCount(codePoint)
    }

    return result.toString()
  }

  fun generateEllipsizedTextHtml(length: Int): String {
    // length counts code points of the escaped text, so "&amp;" uses five. A length beyond the
    // text's code point count throws.
    val displayTextMaxLength = subString(this.comment.text ?: "", 0, length)
    val t = when {
      // 改行で終わっている場合は末尾の改行を削除
      displayTextMaxLength.endsWith("\n") -> displayTextMaxLength.substring(
        0,
        displayTextMaxLength.length - 1
      )
      else -> displayTextMaxLength
    }

    // HTMLに変換し、末尾に「続きを見る」を付ける
    return StringUtil.toHtmlLifeFeed(t) + "続きを見る"
  }

}
