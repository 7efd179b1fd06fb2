/*
 * Filters the cards from the default update handler so each card ID appears once, keeping the
 * first occurrence. The Parcelable creator builds a fresh handler without reading the parcel, as
 * the class holds no fields.
 */
package com.elmetro.ui.home.insights

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.Card
import com.braze.ui.contentcards.handlers.DefaultContentCardsUpdateHandler

/**
 * Drops multiple content cards with the same ID from one update batch.
 */
class DeduplicatingContentCardsUpdateHandler : DefaultContentCardsUpdateHandler() {
    override fun handleCardUpdate(event: ContentCardsUpdatedEvent): List<Card> {
        val seen = HashSet<String>()
        val out = ArrayList<Card>()
        for (card in super.handleCardUpdate(event)) {
            // add returns false for a repeated ID, so IDs a, b, a yield a then b, in the parent's
            // order.
            if (seen.add(card.id)) {
                out.add(card)
            }
        }
        return out
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<DeduplicatingContentCardsUpdateHandler> =
            object : android.os.Parcelable.Creator<DeduplicatingContentCardsUpdateHandler> {
                override fun createFromParcel(source: android.os.Parcel): DeduplicatingContentCardsUpdateHandler =
                    DeduplicatingContentCardsUpdateHandler()

                override fun newArray(size: Int): Array<DeduplicatingContentCardsUpdateHandler?> =
                    arrayOfNulls(size)
            }
    }
}
