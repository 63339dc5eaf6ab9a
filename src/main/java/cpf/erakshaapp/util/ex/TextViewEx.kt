package cpf.erakshaapp.util.ex

import android.text.Spannable
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView

/**
 * Linkify drops the link spans already in the text, so the links that came with the HTML are put
 * back after it.
 */
fun TextView.addLinksKeepingHtmlLinks(mask: Int) {
    // The text must already be Spanned, such as fromHtml output. A plain String makes this cast
    // throw.
    val html = text as Spanned
    // Spans and their offsets are copied now, because after Linkify there are none left to read.
    val htmlLinks = html.getSpans(0, html.length, URLSpan::class.java)
        .map { Triple(it, html.getSpanStart(it), html.getSpanEnd(it)) }
    Linkify.addLinks(this, mask)
    (text as? Spannable)?.let { t -> htmlLinks.forEach { (span, start, end) -> t.setSpan(span, start, end, 0) } }
}
