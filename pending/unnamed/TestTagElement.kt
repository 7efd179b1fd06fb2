/*
 * Node element holding a test tag: create builds a TestTagNode carrying the tag, update rewrites
 * the tag on an existing node, and equality and hashing use the tag alone.
 */
package unnamed

internal class TestTagElement(
    val tag: String,
) : NodeElement() {
    override fun create(): ElementNode {
        return TestTagNode().also { it.tag = this.tag }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestTagElement) return false
        return tag == other.tag
    }

    override fun hashCode(): Int = tag.hashCode()

    override fun inspectableProperties(info: InspectionInfo) {
        info.name = "testTag"
        info.properties.put("tag", tag)
    }

    override fun update(node: ElementNode) {
        (node as TestTagNode).tag = tag
    }
}
