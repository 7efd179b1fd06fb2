/*
 * Processes an emphasis delimiter whose opening and closing character are the same, with one
 * character enough to count. process pairs an opener run with a closer run and wraps everything
 * between them in an emphasis or strong-emphasis node. It returns how many characters it consumed
 * from each run, and 0 means no match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DelimiterRule implements InlineDelimiter {
    public final char delimiter;

    public DelimiterRule(char c) {
        this.delimiter = c;
    }

    @Override
    public final char getOpeningCharacter() {
        return this.delimiter;
    }

    @Override
    public final char getClosingCharacter() {
        return this.delimiter;
    }

    @Override
    public final int getMinLength() {
        return 1;
    }

    @Override
    public final int process(Segment opener, Segment closer) {
        // Rule of three: when either run could both open and close, and the combined original
        // lengths are a multiple of 3 while the closer's alone is not, the pair is rejected. For
        // example, opener 2 and closer 1 with opener.canClose gives 3 % 3 == 0 and 1 % 3 != 0, so
        // 0 is returned.
        if ((opener.canClose || closer.canOpen) && closer.originalLength % 3 != 0 && (opener.originalLength + closer.originalLength) % 3 == 0) {
            return 0;
        }
        // Two characters from each side make strong emphasis. If either run has only one character
        // left, plain emphasis takes one.
        boolean z = opener.characters.size() >= 2 && closer.characters.size() >= 2;
        Node emphasis = z ? new StrongEmphasisNode() : new EmphasisNode();
        int length = z ? 2 : 1;
        SpanList spans = new SpanList(5);
        // Source spans are gathered in document order: opener delimiters, then the enclosed nodes,
        // then closer delimiters.
        spans.addAllFrom(opener.openers(length));
        ArrayList arrayList = opener.characters;
        Node openerNode = (TextNode) arrayList.get(arrayList.size() - 1);
        TextNode closerNode = (TextNode) closer.characters.get(0);
        // Moves every node between the two delimiter runs into the emphasis node.
        NodeRangeIterator it = new NodeRangeIterator(openerNode.next, closerNode);
        while (it.hasNext()) {
            Node next = (Node) it.next();
            emphasis.appendChild(next);
            spans.addAll(next.getSourceSpans());
        }
        spans.addAllFrom(closer.closers(length));
        List listB = spans.spans;
        if (listB == null) {
            listB = Collections.emptyList();
        }
        emphasis.setSourceSpans(listB);
        // Detaches the new node, then links it directly after the last opener text node under the
        // same parent. The parent's lastChild is updated when nothing follows it.
        emphasis.unlink();
        emphasis.next = openerNode.next;
        if (openerNode.next != null) {
            openerNode.next.prev = emphasis;
        }
        emphasis.prev = openerNode;
        openerNode.next = emphasis;
        emphasis.parent = openerNode.parent;
        if (emphasis.next == null) {
            emphasis.parent.lastChild = emphasis;
        }
        return length;
    }
}
