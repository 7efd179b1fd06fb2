/*
 * Provides Android helpers: a Parcel round-trip copy of a Parcelable, a left rotation of a list,
 * and TextView setters that style substrings by putting spans on a SpannableString, either on
 * every non-overlapping match or on the first match only.
 */
@file:JvmName("ExtenstionsKt")

package com.elmetro.domain.util

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

inline fun <reified T : Parcelable> deepClone(objectToClone: T): T? {
    var parcel: Parcel? = null
    try {
        // The parcel is written, then rewound to position 0, so readParcelable builds a separate
        // instance from the same bytes using the object's class loader; finally recycles the
        // parcel even if reading throws.
        parcel = Parcel.obtain()
        parcel.writeParcelable(objectToClone, 0)
        parcel.setDataPosition(0)
        return parcel.readParcelable<T>(objectToClone.javaClass.getClassLoader())
    } finally {
        if (parcel != null) {
            parcel.recycle()
        }
    }
}

fun <T> List<T>.rotateByCounter(counter: Int): List<T> {
    // Rotates left: [a,b,c,d] with counter 5 gives 5 % 4 = 1 and returns [b,c,d,a]. An empty list
    // or a negative counter returns the list itself; otherwise a new list is returned.
    if (isEmpty() || counter < 0) return this
    val rotationDistance = counter % this.size
    return this.subList(rotationDistance, size) + this.subList(0, rotationDistance)
}

fun TextView.setPartOfTextBold(completeText: String, boldTexts: ArrayList<String>) {
    if (completeText.isEmpty() || boldTexts.isEmpty()) {
        this.text = completeText
        return
    }

    val str = SpannableString(completeText)
    val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)

    // Each search resumes after the previous match, so matches do not overlap; a new StyleSpan is
    // created for each range because setting an already attached span object again only moves it.
    for (bold in boldTexts) {
        var indexOfBoldPart = completeText.indexOf(bold)
        while (indexOfBoldPart != -1) {
            str.setSpan(StyleSpan(boldSpan.style), indexOfBoldPart, indexOfBoldPart + bold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            indexOfBoldPart = completeText.indexOf(bold, indexOfBoldPart + bold.length)
        }
    }

    this.text = str
}

fun TextView.setPartOfTextBoldUnderlined(completeText: String, boldText: String, color: Int) {
    if (completeText.isEmpty() || boldText.isEmpty()) {
        this.text = completeText
        return
    }

    var str = SpannableString(completeText)
    val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
    val underline: UnderlineSpan = UnderlineSpan()
    val colorSpan: ForegroundColorSpan = ForegroundColorSpan(color)

    var indexOfBoldPart = completeText.indexOf(boldText)
    while (indexOfBoldPart != -1) {
        // Each range gets new bold, underline and color span objects for the same reason as in
        // setPartOfTextBold: reusing one instance would keep only its last range.
        str.setSpan(StyleSpan(boldSpan.style), indexOfBoldPart, indexOfBoldPart + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.setSpan(UnderlineSpan(), indexOfBoldPart, indexOfBoldPart + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.setSpan(ForegroundColorSpan(colorSpan.foregroundColor), indexOfBoldPart, indexOfBoldPart + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        indexOfBoldPart = completeText.indexOf(boldText, indexOfBoldPart + boldText.length)
    }

    this.text = str
}

/**
 * Unlike the overloads above, this styles only the first match and leaves the current text
 * unchanged when boldText is empty or not found.
 */
fun TextView.setPartOfTextBold(completeText: String, boldText: String) {
    val indexOfBoldPart = completeText.indexOf(boldText)
    if (indexOfBoldPart == -1 || boldText.length == 0) return
    val str = SpannableString(completeText)
    val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
    str.setSpan(boldSpan, indexOfBoldPart, indexOfBoldPart + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = str
}
