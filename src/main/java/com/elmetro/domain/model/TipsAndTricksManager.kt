/*
 * Tracks an ordered list of tip ids, a cache of fetched media items keyed by id, and the current
 * position in the list. setTipsAndTricksList resets all three. getIdForFetch picks which
 * neighbouring id to load, and addFetchedTipAndTrick caches that item and makes it current.
 * getNext and getPrevious move only onto neighbours that are already cached.
 */
package com.elmetro.domain.model

import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem

object TipsAndTricksManager {

    const val TAG = "TipsAndTricks"
    /**
     * Means there is no current id. It equals indexOf's result for a missing element, which is
     * what getNext compares against.
     */
    const val NOT_DEFINED = -1
    private val tipsAndTricksIds: ArrayList<Int> = ArrayList()
    private val tipsAndTricksFetched: HashMap<Int, ElmetroMediaItem> = HashMap()
    const val NEXT = "next"
    const val PREVIOUS = "previous"
    const val CURRENT = "current"


    var currentElmetroItem: ElmetroMediaItem? = null
        private set
    var currentItemId: Int = NOT_DEFINED
        private set
    /**
     * Public flag that this object's own methods neither read nor write.
     */
    var fetchingInProgress: Boolean = false


    fun isNextAndPreviousEnabled(): Boolean {
        return tipsAndTricksIds.size > 1
    }

    /**
     * Requires a non-empty id list, because last() throws on an empty one; the same holds for
     * first() below.
     */
    fun isEnabledNext(): Boolean {
        return currentItemId != tipsAndTricksIds.last()

    }

    fun isEnabledPrevious(): Boolean {
        return currentItemId != tipsAndTricksIds.first()

    }

    /**
     * Advances only if the current id is in the list, has a successor, and that successor is
     * cached; otherwise it returns null and keeps the position. For example, with ids [4, 7, 9],
     * current 7 and 9 cached, the current id becomes 9.
     */
    fun getNext(): ElmetroMediaItem? {
        val index = tipsAndTricksIds.indexOf(currentItemId)
        if (index != NOT_DEFINED && index + 1 < tipsAndTricksIds.size) {
            val nextId = tipsAndTricksIds[index + 1]
            if (tipsAndTricksFetched.containsKey(nextId)) {
                currentItemId = nextId
                currentElmetroItem = tipsAndTricksFetched[currentItemId]
                return currentElmetroItem
            }
        }
        return null
    }

    fun getPrevious(): ElmetroMediaItem? {
        val index = tipsAndTricksIds.indexOf(currentItemId)
        // An index of -1 (current id not in the list) or 0 (first item) both mean there is no
        // predecessor.
        if (index <= 0) {
            return null
        }

        val previousId = tipsAndTricksIds[index - 1]
        if (tipsAndTricksFetched.containsKey(previousId)) {
            currentItemId = previousId
            currentElmetroItem = tipsAndTricksFetched[currentItemId]
            return currentElmetroItem
        }

        return null
    }

    fun setTipsAndTricksList(newList: List<Int>) {
        tipsAndTricksIds.clear()
        tipsAndTricksFetched.clear()

        currentItemId = NOT_DEFINED
        tipsAndTricksIds.addAll(newList)
        // Only a list with more than one id sets a starting position, so a single-id list such as
        // [5] leaves the current id as NOT_DEFINED.
        if (tipsAndTricksIds.size > 1) {
            currentItemId = tipsAndTricksIds[0]
        }
    }

    /**
     * Returns the id to load without moving the position. It falls back to the current id at
     * either end of the list or for an unknown option.
     */
    fun getIdForFetch(option: String): Int {
        when (option) {
            CURRENT -> {
                return currentItemId
            }
            NEXT -> {
                val index = tipsAndTricksIds.indexOf(currentItemId)
                // A current id missing from the list gives index -1, so NEXT returns the first id,
                // because -1 + 1 = 0.
                if (index + 1 < tipsAndTricksIds.size) {
                    return tipsAndTricksIds[index + 1]
                }
                return currentItemId
            }
            PREVIOUS -> {
                val index = tipsAndTricksIds.indexOf(currentItemId)
                if (index > 0) {
                    return tipsAndTricksIds[index - 1]
                }
                return currentItemId
            }
        }
        return currentItemId
    }

    fun addFetchedTipAndTrick(tipAndTrickId: Int, tipAndTrick: ElmetroMediaItem) {
        tipsAndTricksFetched[tipAndTrickId] = tipAndTrick
        // The position follows the item's own id, not the tipAndTrickId key. Navigation then looks
        // up that position in the id list.
        currentItemId = tipAndTrick.id.toInt()
        currentElmetroItem = tipAndTrick

    }
}
