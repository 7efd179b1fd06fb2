/*
 * A bounded queue of non-null elements held in a power-of-two array, with separate producer and
 * consumer indexes. offer and poll each read and then set their own index without compare-and-set,
 * so at most one thread may offer and one may poll at a time. A slot is null when free, and both
 * sides use this to detect full and empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue extends AtomicReferenceArray implements PollableQueue {
    public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;
    public final int mask;
    public long producerLookAhead;
    public final AtomicLong producerIndex = new AtomicLong();

    public SpscArrayQueue(int i) {
        // Capacity rounds up to a power of two: a request of 10 gives 32 - numberOfLeadingZeros(9)
        // = 4, so there are 16 slots and the mask is 15.
        super(1 << (32 - Integer.numberOfLeadingZeros(i - 1)));
        this.mask = length() - 1;
        this.consumerIndex = new AtomicLong();
        // The step is a quarter of the requested size, capped by a system property that defaults
        // to 4096; a request of 10 gives a step of 2.
        this.lookAheadStep = Math.min(i / 4, MAX_LOOKAHEAD_STEP.intValue());
    }

    @Override
    public final void clear() {
        while (true) {
            if (poll() == null && isEmpty()) {
                return;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        if (this.producerIndex.get() == this.consumerIndex.get()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean offer(Object obj) {
        if (obj != null) {
            AtomicLong atomicLong = this.producerIndex;
            long j = atomicLong.get();
            int i = this.mask;
            int i2 = ((int) j) & i;
            // Check a slot further ahead so the full check is needed only once per step
            if (j >= this.producerLookAhead) {
                long j2 = this.lookAheadStep + j;
                // With 16 slots and a step of 4, an offer at index 0 probes slot 4. If that slot
                // is free, indexes 1 to 3 skip the probe. If it is taken, only the current slot
                // decides whether the queue is full.
                if (get(((int) j2) & i) == null) {
                    this.producerLookAhead = j2;
                } else if (get(i2) != null) {
                    return false;
                }
            }
            lazySet(i2, obj);
            atomicLong.lazySet(j + 1);
            return true;
        }
        ErrorReporter.reportNull("Null is not a valid element");
        return false;
    }

    @Override
    public final Object poll() {
        AtomicLong atomicLong = this.consumerIndex;
        long j = atomicLong.get();
        int i = this.mask;
        int i2 = i & ((int) j);
        Object obj = get(i2);
        if (obj == null) {
            return null;
        }
        // The slot is cleared only after the index moves; this frees it for the producer's null
        // checks.
        atomicLong.lazySet(j + 1);
        lazySet(i2, null);
        return obj;
    }
}
