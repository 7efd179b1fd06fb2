/*
 * Walks a circular node list from the node after the owner's header round to the header, failing
 * fast if the owner's modCount changes outside this iterator. Mode 1 yields each node's value, and
 * any other mode yields the node itself. remove unlinks the last returned node and resyncs the
 * expected count so iteration can continue.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator {

    public final int mode;
    public final LinkedNodeMap owner;
    public LinkedNode next;
    public LinkedNode lastReturned;
    public int expectedModCount;

    public NodeIterator(LinkedNodeMap owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.next = owner.header.next;
        this.lastReturned = null;
        this.expectedModCount = owner.modCount;
    }

    public final Object nextElement() {
        return this.nextNode();
    }

    public final LinkedNode nextNode() {
        LinkedNode current = next;
        // Reaching the header means the list is exhausted; the header is a sentinel and is never
        // returned.
        if (current == owner.header) {
            BindingErrors.noSuchElement();
        } else if (owner.modCount != expectedModCount) {
            Preconditions2.concurrentModification();
        } else {
            this.next = current.next;
            this.lastReturned = current;
            return current;
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (next != owner.header) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Object next() {
        switch (mode) {
            case 0:
                return this.nextElement();
            case 1:
                return this.nextNode().value;
            default:

                return this.nextElement();
        }
    }

    @Override
    public final void remove() {
        LinkedNode returned = lastReturned;
        if (returned != null) {

            owner.removeNode(returned, true);
            // Clearing lastReturned makes a second remove without an intervening next fail.
            lastReturned = null;
            expectedModCount = owner.modCount;
        } else {
            CoroutineErrors.illegalState();
        }
    }
}
