/*
 * Shows a weekly insight card in one of two forms, chosen by setData from the data's state: a
 * swipeable carousel or a single static message. In carousel mode a ViewPager2 shows a welcome
 * page that carries the first message, then one page for each remaining message, then a final
 * completion page. A page change callback moves the dot indicators. When the last page is first
 * reached for a dataset, it plays the checkmark and fires the completion listener. A page
 * transformer uses each page's tag, set by the adapter when binding, together with totalPages to
 * slide the last two pages. Dismissing animates the card away, collapses it and reports the
 * current stage name.
 */
package com.elmetro.ui.custom_component.weeklyinsight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.elmetro.R
import com.elmetro.databinding.DiscoverWeeklyCardViewBinding
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightData
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightState

class DiscoverWeeklyCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Indexed by pager position; positions past index 3 fall back to a computed "Nth" name in
         * getCurrentStageName.
         */
        private val STAGE_NAMES = listOf("1st", "2nd", "3rd", "4th")
        private const val STAGE_STATIC_CARD = "Static Card"
    }

    private val binding: DiscoverWeeklyCardViewBinding
    /**
     * Dot views in page order, so index i matches pager position i; buildIndicators fills the list
     * and updateIndicators restyles it.
     */
    private val indicators = mutableListOf<View>()

    private val dotSize = dpToPx(8)
    private val activeDotWidth = dpToPx(20)
    private val dotSpacing = dpToPx(4)
    private val pageMargin = dpToPx(8)
    /**
     * Becomes end padding on the pager's RecyclerView, so this much of the next page shows beside
     * the current one.
     */
    private val peekWidth = dpToPx(48)

    // Completion card measures 178dp wide.
    private val completionCardWidth = dpToPx(178)

    /**
     * While true, getCurrentStageName reports the static stage whatever the pager position is.
     */
    private var isStaticMode = false

    // Tracks total pages to decide whether the translation logic applies.
    private var totalPages: Int = 0

    /**
     * The adapter uses each entry's ordinal as its view type and maps it back through entries.
     */
    enum class PageType { WELCOME, MESSAGE, COMPLETION }

    private var onCompleteListener: (() -> Unit)? = null
    private var onDismissListener: ((String) -> Unit)? = null
    /**
     * Makes the completion animation and listener run once per dataset; showCarousel clears it.
     */
    private var completionAnimationPlayed = false

    init {
        binding = DiscoverWeeklyCardViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btnDismiss.setOnClickListener { animateDismiss() }

        binding.messagesPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateIndicators(position)
                    val adapter = adapter as? WeeklyPagerAdapter ?: return
                    // Position itemCount - 1 is always the completion page.
                    if (position == adapter.itemCount - 1 && !completionAnimationPlayed) {
                        completionAnimationPlayed = true
                        // The first child of ViewPager2 is its internal RecyclerView, which is
                        // needed here to look up the bound holder.
                        val rv = getChildAt(0) as RecyclerView
                        // This lookup can return null if the page is not bound yet. In that case
                        // the checkmark does not play, but the listener still fires and the guard
                        // above stops any retry.
                        val holder = rv.findViewHolderForAdapterPosition(position)
                        if (holder is WeeklyPagerAdapter.CompletionViewHolder) {
                            holder.lottieCheckmark.playAnimation()
                        }
                        onCompleteListener?.invoke()
                    }
                }
            })
        }

        // Keeps one page on each side bound and laid out, so neighbouring pages are present for
        // the transformer.
        binding.messagesPager.offscreenPageLimit = 1

        (binding.messagesPager.getChildAt(0) as RecyclerView).apply {
            // With clipping off, the next page is drawn into the 48dp end padding instead of being
            // cut off, which creates the peek.
            clipToPadding = false
            setPadding(0, 0, peekWidth, 0)
        }

        binding.messagesPager.setPageTransformer { page, position ->
            val params = page.layoutParams as? MarginLayoutParams ?: return@setPageTransformer
            // The margin is reapplied to every page on every transform call.
            params.marginEnd = pageMargin
            page.layoutParams = params

            // The tag is the adapter position written in onBindViewHolder; a page without a tag is
            // left untransformed.
            val pageIndex = page.tag as? Int ?: return@setPageTransformer
            val total = totalPages
            // From showCarousel, totalPages is at least 2. Before any data it is 0, which the
            // check below turns into no translation.
            val completionIndex = total - 1
            // Only apply translation when there are at least 2 pages
            if (total < 2 || completionIndex < 1) {
                page.translationX = 0f
                return@setPageTransformer
            }
            val viewWidth = binding.messagesPager.width
            // The width is 0 before the first layout pass.
            if (viewWidth == 0) {
                page.translationX = 0f
                return@setPageTransformer
            }

            when {
                // Completion card: shifted right by up to (viewWidth - completionCardWidth),
                // shrinking to zero as it becomes the current page.
                pageIndex == completionIndex -> {
                    // Example: with a viewWidth of 1080px and a density of 3, completionCardWidth
                    // is 534px and maxTranslate is 546px. At position 0.5 the page shifts 273px,
                    // and at position 1 or beyond it shifts 0.
                    val maxTranslate = (viewWidth - completionCardWidth).toFloat()
                    page.translationX = maxTranslate * (1f - position).coerceIn(0f, 1f)
                }

                // Second-to-last (last message): counter-translate as it scrolls away.
                pageIndex == total - 2 -> {
                    val maxTranslate = (viewWidth - completionCardWidth - pageMargin).toFloat()
                    // With the same numbers and a pageMargin of 24px, maxTranslate is 522px. The
                    // page is unshifted at position 0 or to the right, shifts 261px at -0.5, and
                    // shifts the full 522px at -1 and beyond.
                    page.translationX = maxTranslate * (-position).coerceIn(0f, 1f)
                }

                // All other pages: no override
                else -> page.translationX = 0f
            }
        }
    }

    /** Sizes the carousel container to the tallest of its pages. */
    private fun adjustCarouselHeight(firstName: String, messages: List<String>) {
        // Posted so it runs after layout, when the pager width is known; if the width is still 0,
        // the container keeps its current height.
        binding.messagesPager.post {
            val parentWidth = binding.messagesPager.width
            if (parentWidth == 0) return@post
            val inflater = LayoutInflater.from(context)
            val widthSpec =
                android.view.View.MeasureSpec.makeMeasureSpec(parentWidth, android.view.View.MeasureSpec.EXACTLY)
            val heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
            // A floor, so short messages cannot make the carousel shorter than 164dp.
            val minHeight = dpToPx(164)
            var maxHeight: Int

            // Measure welcome page (first message folded into it)
            val welcomeView = inflater.inflate(R.layout.item_weekly_welcome, null)
            welcomeView.findViewById<TextView>(R.id.txtWelcome).text = context.getString(
                com.elmetro.translations.R.string.Insights_v0_welcome,
                firstName
            )
            welcomeView.findViewById<TextView>(R.id.txtMessage).text = messages.firstOrNull().orEmpty()
            welcomeView.measure(widthSpec, heightSpec)
            maxHeight = maxOf(minHeight, welcomeView.measuredHeight)

            // Measure message pages
            for (i in 1 until messages.size) {
                // Starts at 1 because messages[0] is shown on the welcome page, which matches the
                // adapter's mapping from position to message.
                val view = inflater.inflate(R.layout.item_weekly_message, null)
                view.findViewById<TextView>(R.id.txtMessage).text = messages[i]
                view.measure(widthSpec, heightSpec)
                maxHeight = maxOf(maxHeight, view.measuredHeight)
            }

            // Measure completion card — use its own fixed width spec, not the full container width
            val completionView = inflater.inflate(R.layout.item_weekly_completion, null)
            val completionWidthSpec =
                android.view.View.MeasureSpec.makeMeasureSpec(completionCardWidth, android.view.View.MeasureSpec.EXACTLY)
            // Only the first child is measured, at the fixed card width, so the completion page
            // counts as tall as its inner card.
            val innerCard = (completionView as ViewGroup).getChildAt(0)
            innerCard.measure(completionWidthSpec, heightSpec)
            maxHeight = maxOf(maxHeight, innerCard.measuredHeight)

            val lp = binding.carouselContainer.layoutParams
            // The height is that of the tallest page. For example, pages of 400, 520 and 300px
            // give 520px, while pages all shorter than 164dp give the 164dp floor.
            lp.height = maxHeight
            binding.carouselContainer.layoutParams = lp
        }
    }

    private fun animateDismiss() {
        // Read before animating; the card rises by 35% of this height while fading and shrinking
        // slightly.
        val cardHeight = height.toFloat()

        animate()
            .alpha(0f)
            .translationY(-cardHeight * 0.35f)
            .scaleY(0.92f)
            .scaleX(0.97f)
            .setDuration(700)
            .setInterpolator(AccelerateInterpolator(1.2f))
            .withEndAction {
                visibility = GONE
                val parent = parent as? ViewGroup
                if (parent != null) {
                    // The delayed transition on the parent animates the siblings into the space
                    // freed when the height is set to 0 below.
                    val transition = AutoTransition().setDuration(400)
                    TransitionManager.beginDelayedTransition(parent, transition)
                }
                // Alpha, translation and scale keep their animated values here; resetAppearance
                // restores them and WRAP_CONTENT on the next carousel or static display.
                layoutParams.height = 0
                requestLayout()
                // Reported after the collapse, using the pager position at that moment, or the
                // static stage name.
                onDismissListener?.invoke(getCurrentStageName())
            }
            .start()
    }

    private fun buildIndicators(count: Int) {
        binding.indicatorsContainer.removeAllViews()
        indicators.clear()

        // With one page or none, no dots are shown and the list stays empty, so updateIndicators
        // has nothing to style.
        if (count <= 1) {
            binding.indicatorsContainer.visibility = View.GONE
            return
        }

        binding.indicatorsContainer.visibility = View.VISIBLE

        repeat(count) { i ->
            val v = View(context)
            val lp = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                // Spacing goes only before dots after the first, so there is no leading gap.
                if (i > 0) marginStart = dotSpacing
            }
            v.layoutParams = lp
            indicators.add(v)
            binding.indicatorsContainer.addView(v)
        }
    }

    /**
     * The result is truncated; for example, 8dp at a density of 2.625 gives 21px.
     */
    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    private fun getCurrentStageName(): String {
        if (isStaticMode) return STAGE_STATIC_CARD
        val currentPosition = binding.messagesPager.currentItem
        // Example: currentItem 2 gives "3rd", and currentItem 4 gives "5th".
        return STAGE_NAMES.getOrElse(currentPosition) { "${currentPosition + 1}th" }
    }

    private fun resetAppearance() {
        visibility = VISIBLE
        alpha = 1f
        translationY = 0f
        scaleX = 1f
        scaleY = 1f
        // Undoes what animateDismiss changed, so a dismissed card can be shown again.
        layoutParams.height = LayoutParams.WRAP_CONTENT
    }

    private fun showCarousel(firstName: String, messages: List<String>) {
        if (messages.isEmpty()) {
            visibility = View.GONE
            return
        }

        isStaticMode = false
        resetAppearance()

        binding.staticCardContainer.visibility = GONE
        binding.carouselContainer.visibility = VISIBLE
        // buildIndicators below hides it again if there is only one page or none.
        binding.indicatorsContainer.visibility = VISIBLE

        // Reset guard on every new dataset
        completionAnimationPlayed = false

        val adapter = WeeklyPagerAdapter(firstName, messages)
        // A new adapter on every call makes the pager rebind every page, so tags and text come
        // from the new list.
        binding.messagesPager.adapter = adapter

        // totalPages = messages.size + 1 (welcome holds the first message, plus completion)
        totalPages = adapter.itemCount

        buildIndicators(totalPages)
        // Styles the first dot as active right after the dots are built, matching the pager's
        // starting page.
        updateIndicators(0)
        adjustCarouselHeight(firstName, messages)
    }

    private fun showStatic(firstName: String, message: String) {
        // Set first, so a dismiss from the static card reports the static stage name.
        isStaticMode = true
        resetAppearance()

        binding.carouselContainer.visibility = GONE
        binding.indicatorsContainer.visibility = GONE
        binding.staticCardContainer.visibility = VISIBLE

        binding.staticWelcomeText.text = context.getString(
            com.elmetro.translations.R.string.Insights_v0_welcome,
            firstName
        )

        binding.staticMessageText.text = message
    }

    private fun updateIndicators(activeIndex: Int) {
        val active = Color.parseColor("#555555")
        val inactive = Color.parseColor("#C4C4C4")

        indicators.forEachIndexed { index, dot ->
            val isActive = index == activeIndex

            // The active dot becomes a 20dp by 8dp pill and the others are 8dp circles. A radius
            // of half the dot height rounds every corner fully.
            val width = if (isActive) activeDotWidth else dotSize
            val height = dotSize
            val radius = dotSize / 2f

            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    radius, radius, // top-left
                    radius, radius, // top-right
                    radius, radius, // bottom-right
                    radius, radius  // bottom-left
                )
                setColor(if (isActive) active else inactive)
            }

            // Each call builds a new drawable for every dot.
            dot.background = bg

            val lp = dot.layoutParams
            lp.width = width
            lp.height = height
            dot.layoutParams = lp
        }
    }

    /**
     * Only the OK state shows the carousel. NOT_READY_DATA shows its first message as a static
     * card if that message is non-empty. Any other case only hides the view, without calling
     * resetAppearance.
     */
    fun setData(firstName: String, data: AKTWeeklyInsightData) {
        when (data.state) {
            AKTWeeklyInsightState.OK -> {
                showCarousel(firstName, data.messages)
            }

            AKTWeeklyInsightState.NOT_READY_DATA -> {
                val message = data.messages.firstOrNull()
                if (!message.isNullOrEmpty()) {
                    showStatic(firstName, message)
                } else {
                    visibility = GONE
                }
            }

            else -> {
                visibility = GONE
            }
        }
    }

    fun setOnCompleteListener(listener: () -> Unit) {
        onCompleteListener = listener
    }

    fun setOnDismissListener(listener: (String) -> Unit) {
        onDismissListener = listener
    }

    // ViewPager Adapter

    class WeeklyPagerAdapter(
        private val firstName: String,
        private val messages: List<String>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The welcome page plus the completion page, with message pages between them. For example,
         * 3 messages give 4 pages, where positions 1 and 2 show messages[1] and messages[2] and
         * position 3 is the completion page.
         */
        private val totalPages: Int = messages.size + 1

        /**
         * With one message totalPages is 2, so the pages are welcome and completion only, with no
         * message page.
         */
        private fun getPageType(position: Int): PageType = when (position) {
            0 -> PageType.WELCOME
            // totalPages - 1 is always the last index → completion
            totalPages - 1 -> PageType.COMPLETION
            // everything in between (position 1 .. totalPages-2) maps to messages[position]
            else -> PageType.MESSAGE
        }

        override fun getItemCount(): Int = totalPages

        override fun getItemViewType(position: Int): Int = getPageType(position).ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (PageType.entries[viewType]) {
                PageType.WELCOME -> WelcomeViewHolder(
                    inflater.inflate(R.layout.item_weekly_welcome, parent, false)
                )

                PageType.MESSAGE -> MessageViewHolder(
                    inflater.inflate(R.layout.item_weekly_message, parent, false)
                )

                PageType.COMPLETION -> CompletionViewHolder(
                    inflater.inflate(R.layout.item_weekly_completion, parent, false)
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Store position so the PageTransformer can identify each page
            holder.itemView.tag = position
            // The tag is rewritten on every bind, so a recycled holder always carries its current
            // position.
            when (holder) {
                is WelcomeViewHolder -> {
                    holder.txtWelcome.text = holder.itemView.context.getString(
                        com.elmetro.translations.R.string.Insights_v0_welcome,
                        firstName
                    )
                    // messages[0] folds into the welcome text view
                    holder.txtMessage.text = messages.firstOrNull().orEmpty()
                }

                is MessageViewHolder -> {
                    // position 1 maps to messages[1], position 2 → messages[2], etc.
                    holder.txtMessage.text = messages[position]
                }

                is CompletionViewHolder -> { /* no dynamic content */
                }
            }
        }

        class WelcomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val txtWelcome: TextView = itemView.findViewById<TextView>(R.id.txtWelcome)
            val txtMessage: TextView = itemView.findViewById<TextView>(R.id.txtMessage)
        }

        class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val txtMessage: TextView = itemView.findViewById<TextView>(R.id.txtMessage)
        }

        class CompletionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The page change callback plays this when the last page is selected.
             */
            val lottieCheckmark: LottieAnimationView = itemView.findViewById<LottieAnimationView>(R.id.lottieCheckmark)
        }
    }
}
