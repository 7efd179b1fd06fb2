/*
 * Stateless Android UI helpers, written as top-level and extension functions: keyboard hiding,
 * email and password checks, and spanned text with clickable, underlined, bold, colored, sized or
 * styled ranges. They also cover visibility and margin toggles, dp and sp to pixel conversion,
 * locale-based animation file names, HTML fragments, bottom navigation badges, report file names
 * and unit conversions. applySizeToPart styles a builder it is given, so it is chained after one
 * of the other apply helpers.
 */
package com.elmetro.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import com.elmetro.R
import com.google.android.material.bottomnavigation.BottomNavigationView

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.Days

import androidx.core.content.res.ResourcesCompat

@Suppress("DEPRECATION")
fun hideKeyboard(context: Context, view: View) {
    // hideSoftInputFromWindow needs the view's window token, so the view must be attached to a
    // window; flag 0 asks for no special hide behavior.
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun String.isValidEmail(): Boolean {
    return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Returns true once a digit, an upper-case letter and a lower-case letter have been seen and the
 * length is 8 to 60. Other characters are ignored. "Abcdefg1" turns true at its last character.
 * "Abc1" sets all three flags but fails the length test. An empty string never enters the loop.
 */
fun String.isValidPassword(): Boolean {
    val password = this
    var containsLower = false
    var containsUpper = false
    var containsDigit = false
    for (i in password.indices) {
        val ch = password[i]
        when {
            Character.isDigit(ch) -> containsDigit = true
            Character.isUpperCase(ch) -> containsUpper = true
            Character.isLowerCase(ch) -> containsLower = true
        }
        if (containsDigit && containsUpper && containsLower && password.length >= 8 && password.length <= 60) {
            return true
        }
    }
    return false
}

/**
 * Only the first occurrence of linkText is colored and made clickable; onClick runs on tap.
 */
fun TextView.setClickableLinkText(
    fullText: String,
    linkText: String,
    linkColor: Int = Color.BLUE,
    onClick: () -> Unit
) {
    val startIndex = fullText.indexOf(linkText)
    if (startIndex == -1) {
        // Lien non trouvé, on applique simplement le texte brut
        text = fullText
        return
    }
    val endIndex = startIndex + linkText.length

    // Both spans cover the same range. updateDrawState sets the color again because
    // ClickableSpan's default drawing would use the theme link color.
    val spannable = SpannableString(fullText).apply {
        // Appliquer la couleur
        setSpan(
            ForegroundColorSpan(linkColor),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Rendre cliquable
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = linkColor
                    ds.isUnderlineText = true
                }
            },
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = spannable
    // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT // évite le fond bleu au clic
}

/**
 * Unlike setClickableLinkText, this opens uri with ACTION_VIEW from the given activity. It sets
 * the text and movement method even when link is not in message.
 */
fun setMessageWithClickableLink(
    message: String,
    link: String,
    textView: TextView,
    uri: Uri,
    activity: Activity
) {
    val spannableString = SpannableString(message)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    val start = message.indexOf(link)
    if (start != -1) {
        val end = start + link.length
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.text = spannableString
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.highlightColor = Color.TRANSPARENT // Optionnel : enlève le fond bleu au clic
}

fun underlineText(openEmailText: String): SpannableString {
    return SpannableString(openEmailText).apply {
        setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun TextView.underlineText() {
    // toString drops any spans already on the text, so earlier styling is replaced by the single
    // underline.
    val fullText = text.toString()
    val spannable: Spannable = SpannableString(fullText)
    spannable.setSpan(UnderlineSpan(), 0, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}

fun View?.updateVisibility(isVisible: Boolean) {
    // A null receiver does nothing; hidden views use GONE, so they also give up their layout
    // space.
    this?.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Both color arguments are color resource ids resolved with getColor, not color ints; a null
 * receiver does nothing.
 */
fun TextView?.setTextColorFromFlag(
    isFlagEnabled: Boolean,
    enabledColorRes: Int,
    disabledColorRes: Int
) {
    if (this != null) {
        setTextColor(
            context.getColor(
                if (isFlagEnabled) enabledColorRes else disabledColorRes
            )
        )
    }
}

fun View.updateTopMargin(isConditionMet: Boolean, marginDp: Float, context: Context) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        topMargin = if (isConditionMet) 0f.dpToPx(context) else marginDp.dpToPx(context)
        // Assigning the params back through setLayoutParams requests a new layout, so the changed
        // margin takes effect.
        layoutParams = this
    }
}

fun View.updateBottomMargin(isConditionMet: Boolean, marginDp: Float, context: Context) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        bottomMargin = if (isConditionMet) 0f.dpToPx(context) else marginDp.dpToPx(context)
        layoutParams = this
    }
}

/**
 * applyDimension multiplies by the screen density and toInt truncates: 1.5 dp at density 2.75
 * gives 4.125, then 4 px.
 */
fun Float.dpToPx(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    ).toInt()
}

fun convertDpToPx(context: Context, dp: Float): Float {
    return dp * context.resources.displayMetrics.density
}

fun getRecordingStartAnimation(context: Context): String {
    // Reads the primary language of the configuration locale. The five listed languages get their
    // own file name; any other, such as "pt", falls back to the "en" file.
    val languageCode = context.resources.configuration.locale.language
    return when (languageCode) {
        "fr" -> "Hilo-start-transition-$languageCode.json"
        "es" -> "Hilo-start-transition-$languageCode.json"
        "de" -> "Hilo-start-transition-$languageCode.json"
        "en" -> "Hilo-start-transition-$languageCode.json"
        "it" -> "Hilo-start-transition-$languageCode.json"
        else -> "Hilo-start-transition-en.json"
    }
}

fun getRecordingRepeatAnimation(context: Context): String {
    val languageCode = context.resources.configuration.locale.language
    return when (languageCode) {
        "fr" -> "Hilo-bracelet-check-$languageCode.json"
        "es" -> "Hilo-bracelet-check-$languageCode.json"
        "de" -> "Hilo-bracelet-check-$languageCode.json"
        "en" -> "Hilo-bracelet-check-$languageCode.json"
        "it" -> "Hilo-bracelet-check-$languageCode.json"
        else -> "Hilo-bracelet-check-en.json"
    }
}

/**
 * These three return HTML markup as a plain String, which the caller must parse to get styled
 * text; color goes into the attribute as given, e.g. "#FF0000".
 */
fun getColoredSpannedAndBold(text: String, color: String): String {
    return "<font color=$color><b>$text</b></font>"
}

fun getBoldSpanned(text: String): String {
    return "<b>$text</b>"
}

fun getColoredSpanned(text: String, color: String): String {
    return "<font color=$color>$text</font>"
}

/**
 * Returns the badge inside the tab with id tabId, or null if there is no such tab. An existing
 * badge is removed and inflated again, so each call leaves one fresh badge. The badgeResId layout
 * must contain a RelativeLayout with id R.id.badge.
 */
private fun getOrCreateBadge(
    bottomNavigationView: View,
    @IdRes tabId: Int,
    @LayoutRes badgeResId: Int
): RelativeLayout? {
    val tabContainer = bottomNavigationView.findViewById<ViewGroup>(tabId)
    return if (tabContainer != null) {
        var badge = tabContainer.findViewById<RelativeLayout>(R.id.badge)
        if (badge == null) {
            LayoutInflater.from(tabContainer.context).inflate(badgeResId, tabContainer, true)
        } else {
            tabContainer.removeView(badge)
            LayoutInflater.from(tabContainer.context).inflate(badgeResId, tabContainer, true)
        }
        // inflate with attach set to true returns the parent, not the new view, so the badge is
        // looked up again.
        badge = tabContainer.findViewById(R.id.badge)
        badge
    } else
        null
}

fun BottomNavigationView.setBadge(
    tabResId: Int,
    visible: Boolean,
    resource: Int
) {
    getOrCreateBadge(this, tabResId, resource)?.let {
        it.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/**
 * Builds elmetroReport, then the upper-cased initials, an underscore, a date part and ".pdf". For
 * example, names starting with a and l and a range starting on day 3 give the prefix, then "AL_3",
 * then the month abbreviation and year.
 */
fun getPhysicianReportTitle(
    elmetroReport: String,
    from: Long,
    to: Long,
    locale: Locale?,
    firstName: String?,
    lastName: String?
): String {
    var filename = elmetroReport
    val fromDate = DateTime(from)
    val toDate = DateTime(to)
    filename += (if ((firstName != null) && (firstName.isNotEmpty()))
        Character.toUpperCase(
            firstName[0]
        ).toString() else "")
    filename += (if ((lastName != null) && (lastName.isNotEmpty()))
        Character.toUpperCase(
            lastName[0]
        ).toString() else "")
    filename += "_"
    val period = Days.daysBetween(fromDate, toDate)
    // daysBetween counts whole days, so a span of exactly 7 days keeps the day number, while 8 or
    // more gives only month and year.
    if (period.days > 7) {
        filename += fromDate.toString("MMMYYYY", locale)
    } else {
        filename += fromDate.dayOfMonth.toString()
        filename += fromDate.toString("MMMYYYY", locale)
    }
    filename += ".pdf"
    return filename
}

fun spToPx(sp: Float, context: Context): Int {
    // COMPLEX_UNIT_SP also applies the user's font scale; the result is truncated to Int.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
        .toInt()
}

fun applyFontToPart(
    context: Context,
    fullText: String,
    partText: String,
    fontResId: Int
): SpannableStringBuilder {
    val typeface: Typeface =
        ResourcesCompat.getFont(
            context,
            fontResId
        )!!

    val spannable = SpannableStringBuilder(fullText)
    // Only the first occurrence of partText is styled; if it is absent, the unstyled text is
    // returned.
    val start = fullText.indexOf(partText)
    if (start != -1) {
        val end = start + partText.length
        spannable.setSpan(
            CustomTypefaceSpan(typeface),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

fun applyBoldToPart(
    fullText: String,
    partText: String
): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(fullText)
    val start = fullText.indexOf(partText)
    if (start != -1) {
        val end = start + partText.length
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

fun applyColorToPart(
    context: Context,
    fullText: String,
    partText: String,
    colorResId: Int
): SpannableStringBuilder {
    val colorInt = context.getColor(colorResId) // Convertit la ressource couleur en int
    val spannable = SpannableStringBuilder(fullText)
    val start = fullText.indexOf(partText)
    if (start != -1) {
        val end = start + partText.length
        spannable.setSpan(
            ForegroundColorSpan(colorInt),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}


fun applySizeToPart(
    spannable: SpannableStringBuilder,
    fullText: String,
    partText: String,
    fontSize: Int
): SpannableStringBuilder {
    // The indices come from fullText but are set on spannable, so fullText must equal spannable's
    // text or the span can land wrongly or out of range. The size is in dp, since the dip flag is
    // true.
    val start = fullText.indexOf(partText)
    if (start != -1) {
        val end = start + partText.length
        spannable.setSpan(
            AbsoluteSizeSpan(fontSize, true),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

fun applyStyleFromXmlToPart(
    context: Context,
    fullText: String,
    partText: String,
    styleResId: Int
): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(fullText)
    val start = fullText.indexOf(partText)
    if (start != -1) {
        val end = start + partText.length
        // TextAppearanceSpan reads the text attributes of styleResId, such as size and color, from
        // the context's resources.
        val span = TextAppearanceSpan(context, styleResId)
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

// Converts weight in kilograms to weight in pounds
fun getWeightInLbs(weight: Double): Double {
    return (weight * 2.20462262)
}

// Converts height in centimeters to height in feet
fun getHeightInFeet(cm: Double): Double {
    // The zero check returns what the formula gives anyway. The result is total height in
    // fractional feet: 180 cm gives 70.87 in, or 5.91 ft.
    if (cm == 0.0)
        return 0.0
    else
        return (cm / 2.54 / 12.0)
}

// Converts height in centimeters to height in inches
fun getHeightInInches(cm: Double): Double {
    // Remainder after whole feet: 180 cm gives 70.87 % 12 = 10.87 in, to pair with the integer
    // part of getHeightInFeet.
    if (cm == 0.0)
        return 0.0
    else
        return (cm / 2.54) % 12
}

// Converts weight in pounds to weight in kilograms
fun getWeightInKg(weight: Double): Double {
    if (weight == 0.0)
        return 0.0
    else
        return (weight / 2.20462262)
}

// Converts height in feet and inches to height in centimeters
fun getHeightInCm(feet: Double, inches: Double): Double {
    // toInt drops fractional feet, so inches must carry the remainder: 5 ft 11 in gives 71 × 2.54
    // = 180.34 cm.
    return ((feet.toInt() * 12) + inches) * 2.54
}


fun Double.toPrettyString(): String {
    // Whole values print without decimals, others with two: 72.0 gives "72" and 72.456 gives
    // "72.46". String.format uses the default locale, so the separator may be a comma.
    val intPart = this.toLong()
    return if (this - intPart == 0.0)
        String.format("%d", intPart) else String.format(
        "%.2f", this
    )
}
