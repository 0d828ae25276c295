// Part of the Yoga stand-in (see YogaConfigFactory): a node laid out in plain Kotlin instead of
// Yoga's native library. It covers what Litho's components here ask for: rows and columns with
// padding, margins, borders, fixed, percent and aspect-ratio sizes, min/max limits, stretch and
// cross-axis alignment, flex-grow, measured leaves and absolute children placed by their edges.
// Wrapping, baselines and justify-content spacing are left out.
package com.facebook.yoga

class PlainYogaNode : YogaNode() {

    private val children = mutableListOf<PlainYogaNode>()
    private var owner: PlainYogaNode? = null
    private var data: Any? = null
    private var measureFunction: YogaMeasureFunction? = null
    private var baselineFunction: YogaBaselineFunction? = null
    private var referenceBaseline = false
    private var dirty = true
    private var newLayout = true

    private var direction = YogaDirection.INHERIT
    private var flexDirection = YogaFlexDirection.COLUMN
    private var justify = YogaJustify.FLEX_START
    private var alignItems = YogaAlign.STRETCH
    private var alignSelf = YogaAlign.AUTO
    private var alignContent = YogaAlign.FLEX_START
    private var positionType = YogaPositionType.RELATIVE
    private var wrap = YogaWrap.NO_WRAP
    private var overflow = YogaOverflow.VISIBLE
    private var display = YogaDisplay.FLEX
    private var flex = UNDEFINED
    private var flexGrow = 0f
    private var flexShrink = 0f
    private var flexBasis = AUTO
    private var aspectRatio = UNDEFINED
    private var width = AUTO
    private var height = AUTO
    private var minWidth = NONE
    private var minHeight = NONE
    private var maxWidth = NONE
    private var maxHeight = NONE
    private val margin = Array(9) { NONE }
    private val padding = Array(9) { NONE }
    private val border = FloatArray(9) { UNDEFINED }
    private val position = Array(9) { NONE }

    private var layoutX = 0f
    private var layoutY = 0f
    private var layoutWidth = 0f
    private var layoutHeight = 0f

    override fun reset() {
        val fresh = PlainYogaNode()
        children.clear()
        copyStyle(fresh)
        data = null
        measureFunction = null
        baselineFunction = null
        owner = null
    }

    override fun getChildCount() = children.size
    override fun getChildAt(i: Int): YogaNode = children[i]
    /**
     * No check is made that the child is free: a child that already has an owner takes this one
     * and also stays in its old owner's list, whereas Yoga refuses to insert a child that still
     * has an owner.
     */
    override fun addChildAt(child: YogaNode, i: Int) {
        child as PlainYogaNode
        child.owner = this
        children.add(i, child)
        dirty()
    }
    override fun removeChildAt(i: Int): YogaNode = children.removeAt(i).also { it.owner = null; dirty() }
    override fun indexOf(child: YogaNode) = children.indexOf(child)
    override fun getOwner(): YogaNode? = owner
    @Deprecated("as in Yoga") override fun getParent(): YogaNode? = owner
    override fun setIsReferenceBaseline(value: Boolean) { referenceBaseline = value }
    override fun isReferenceBaseline() = referenceBaseline

    override fun calculateLayout(width: Float, height: Float) {
        layout(width, height, !width.isNaN(), !height.isNaN())
        layoutX = 0f
        layoutY = 0f
    }

    override fun hasNewLayout() = newLayout
    /**
     * Any node can be marked dirty here, and addChildAt and removeChildAt use this too; Yoga
     * asserts that a node dirtied by hand has a measure function.
     */
    override fun dirty() { dirty = true; owner?.dirty() }
    override fun isDirty() = dirty
    override fun markLayoutSeen() { newLayout = false }

    override fun copyStyle(other: YogaNode) {
        other as PlainYogaNode
        direction = other.direction; flexDirection = other.flexDirection; justify = other.justify
        alignItems = other.alignItems; alignSelf = other.alignSelf; alignContent = other.alignContent
        positionType = other.positionType; wrap = other.wrap; overflow = other.overflow
        display = other.display; flex = other.flex; flexGrow = other.flexGrow
        flexShrink = other.flexShrink; flexBasis = other.flexBasis; aspectRatio = other.aspectRatio
        width = other.width; height = other.height; minWidth = other.minWidth
        minHeight = other.minHeight; maxWidth = other.maxWidth; maxHeight = other.maxHeight
        other.margin.copyInto(margin); other.padding.copyInto(padding)
        other.border.copyInto(border); other.position.copyInto(position)
    }

    override fun getStyleDirection(): YogaDirection = direction
    override fun setDirection(value: YogaDirection) { direction = value }
    override fun getFlexDirection(): YogaFlexDirection = flexDirection
    override fun setFlexDirection(value: YogaFlexDirection) { flexDirection = value }
    override fun getJustifyContent(): YogaJustify = justify
    override fun setJustifyContent(value: YogaJustify) { justify = value }
    override fun getAlignItems(): YogaAlign = alignItems
    override fun setAlignItems(value: YogaAlign) { alignItems = value }
    override fun getAlignSelf(): YogaAlign = alignSelf
    override fun setAlignSelf(value: YogaAlign) { alignSelf = value }
    override fun getAlignContent(): YogaAlign = alignContent
    override fun setAlignContent(value: YogaAlign) { alignContent = value }
    override fun getPositionType(): YogaPositionType = positionType
    override fun setPositionType(value: YogaPositionType) { positionType = value }
    override fun getWrap(): YogaWrap = wrap
    override fun setWrap(value: YogaWrap) { wrap = value }
    override fun getOverflow(): YogaOverflow = overflow
    override fun setOverflow(value: YogaOverflow) { overflow = value }
    override fun getDisplay(): YogaDisplay = display
    override fun setDisplay(value: YogaDisplay) { display = value }
    override fun getFlex() = flex
    /**
     * A negative flex only sets flexGrow to 0 and leaves flexShrink as it was, whereas Yoga reads
     * a negative flex as a shrink factor.
     */
    override fun setFlex(value: Float) { flex = value; flexGrow = value.coerceAtLeast(0f) }
    override fun getFlexGrow() = flexGrow
    override fun setFlexGrow(value: Float) { flexGrow = value }
    /**
     * Layout never reads flexShrink, so overflowing children are not shrunk, as Yoga would shrink
     * them.
     */
    override fun getFlexShrink() = flexShrink
    override fun setFlexShrink(value: Float) { flexShrink = value }
    override fun getFlexBasis(): YogaValue = flexBasis
    /**
     * flexBasis is only stored and read back; layout sizes children from width and height, whereas
     * Yoga starts a child's main size from its flex basis.
     */
    override fun setFlexBasis(value: Float) { flexBasis = YogaValue(value, YogaUnit.POINT) }
    override fun setFlexBasisPercent(value: Float) { flexBasis = YogaValue(value, YogaUnit.PERCENT) }
    override fun setFlexBasisAuto() { flexBasis = AUTO }

    override fun getMargin(edge: YogaEdge): YogaValue = margin[edge.intValue()]
    override fun setMargin(edge: YogaEdge, value: Float) { margin[edge.intValue()] = YogaValue(value, YogaUnit.POINT) }
    override fun setMarginPercent(edge: YogaEdge, value: Float) { margin[edge.intValue()] = YogaValue(value, YogaUnit.PERCENT) }
    /**
     * resolve gives UNDEFINED for AUTO, so an auto margin acts as if unset: edge falls back to the
     * wider edges, else 0. In Yoga, auto margins take up the free space, for example to centre a
     * child.
     */
    override fun setMarginAuto(edge: YogaEdge) { margin[edge.intValue()] = AUTO }
    override fun getPadding(edge: YogaEdge): YogaValue = padding[edge.intValue()]
    override fun setPadding(edge: YogaEdge, value: Float) { padding[edge.intValue()] = YogaValue(value, YogaUnit.POINT) }
    override fun setPaddingPercent(edge: YogaEdge, value: Float) { padding[edge.intValue()] = YogaValue(value, YogaUnit.PERCENT) }
    override fun getBorder(edge: YogaEdge) = border[edge.intValue()]
    override fun setBorder(edge: YogaEdge, value: Float) { border[edge.intValue()] = value }
    override fun getPosition(edge: YogaEdge): YogaValue = position[edge.intValue()]
    override fun setPosition(edge: YogaEdge, value: Float) { position[edge.intValue()] = YogaValue(value, YogaUnit.POINT) }
    override fun setPositionPercent(edge: YogaEdge, value: Float) { position[edge.intValue()] = YogaValue(value, YogaUnit.PERCENT) }

    override fun getWidth(): YogaValue = width
    override fun setWidth(value: Float) { width = YogaValue(value, YogaUnit.POINT) }
    override fun setWidthPercent(value: Float) { width = YogaValue(value, YogaUnit.PERCENT) }
    override fun setWidthAuto() { width = AUTO }
    override fun getHeight(): YogaValue = height
    override fun setHeight(value: Float) { height = YogaValue(value, YogaUnit.POINT) }
    override fun setHeightPercent(value: Float) { height = YogaValue(value, YogaUnit.PERCENT) }
    override fun setHeightAuto() { height = AUTO }
    override fun getMinWidth(): YogaValue = minWidth
    override fun setMinWidth(value: Float) { minWidth = YogaValue(value, YogaUnit.POINT) }
    override fun setMinWidthPercent(value: Float) { minWidth = YogaValue(value, YogaUnit.PERCENT) }
    override fun getMinHeight(): YogaValue = minHeight
    override fun setMinHeight(value: Float) { minHeight = YogaValue(value, YogaUnit.POINT) }
    override fun setMinHeightPercent(value: Float) { minHeight = YogaValue(value, YogaUnit.PERCENT) }
    override fun getMaxWidth(): YogaValue = maxWidth
    override fun setMaxWidth(value: Float) { maxWidth = YogaValue(value, YogaUnit.POINT) }
    override fun setMaxWidthPercent(value: Float) { maxWidth = YogaValue(value, YogaUnit.PERCENT) }
    override fun getMaxHeight(): YogaValue = maxHeight
    override fun setMaxHeight(value: Float) { maxHeight = YogaValue(value, YogaUnit.POINT) }
    override fun setMaxHeightPercent(value: Float) { maxHeight = YogaValue(value, YogaUnit.PERCENT) }
    override fun getAspectRatio() = aspectRatio
    override fun setAspectRatio(value: Float) { aspectRatio = value }

    override fun getLayoutX() = layoutX
    override fun getLayoutY() = layoutY
    override fun getLayoutWidth() = layoutWidth
    override fun getLayoutHeight() = layoutHeight
    override fun getLayoutMargin(edge: YogaEdge) = edge(margin, edge, parentWidth())
    override fun getLayoutPadding(edge: YogaEdge) = edge(padding, edge, parentWidth())
    override fun getLayoutBorder(edge: YogaEdge) = borderOf(edge)
    /**
     * Always LTR here, whatever setDirection stored, and edge reads START as LEFT; Yoga resolves
     * the node's own and inherited direction, so an RTL node lays out and reports RTL.
     */
    override fun getLayoutDirection(): YogaDirection = YogaDirection.LTR

    override fun setMeasureFunction(function: YogaMeasureFunction?) { measureFunction = function }
    override fun setBaselineFunction(function: YogaBaselineFunction?) { baselineFunction = function }
    override fun isMeasureDefined() = measureFunction != null
    override fun isBaselineDefined() = baselineFunction != null
    override fun setData(value: Any?) { data = value }
    override fun getData(): Any? = data
    /**
     * Does nothing here; Yoga prints the node tree through its logger.
     */
    override fun print() {}

    override fun cloneWithoutChildren(): YogaNode = PlainYogaNode().also {
        it.copyStyle(this)
        it.data = data
        it.measureFunction = measureFunction
        it.baselineFunction = baselineFunction
    }

    override fun cloneWithChildren(): YogaNode = (cloneWithoutChildren() as PlainYogaNode).also { copy ->
        children.forEach { copy.addChildAt(it.cloneWithChildren(), copy.childCount) }
    }

    private fun parentWidth() = owner?.layoutWidth ?: layoutWidth

    private fun resolve(value: YogaValue, base: Float): Float = when (value.unit) {
        YogaUnit.POINT -> value.value
        YogaUnit.PERCENT -> if (base.isNaN()) UNDEFINED else base * value.value / 100f
        else -> UNDEFINED
    }

    /** An edge's value: the edge itself, then START/END, then HORIZONTAL/VERTICAL, then ALL. */
    private fun edge(values: Array<YogaValue>, edge: YogaEdge, base: Float): Float {
        val order = when (edge) {
            YogaEdge.LEFT, YogaEdge.START -> intArrayOf(0, 4, 6, 8)
            YogaEdge.RIGHT, YogaEdge.END -> intArrayOf(2, 5, 6, 8)
            YogaEdge.TOP -> intArrayOf(1, 7, 8)
            YogaEdge.BOTTOM -> intArrayOf(3, 7, 8)
            else -> intArrayOf(edge.intValue())
        }
        for (index in order) {
            val resolved = resolve(values[index], base)
            if (!resolved.isNaN()) return resolved
        }
        return UNDEFINED
    }

    private fun edgeOrZero(values: Array<YogaValue>, edge: YogaEdge, base: Float) =
        edge(values, edge, base).let { if (it.isNaN()) 0f else it }

    private fun borderOf(edge: YogaEdge): Float {
        val order = when (edge) {
            YogaEdge.LEFT, YogaEdge.START -> intArrayOf(0, 4, 6, 8)
            YogaEdge.RIGHT, YogaEdge.END -> intArrayOf(2, 5, 6, 8)
            YogaEdge.TOP -> intArrayOf(1, 7, 8)
            else -> intArrayOf(3, 7, 8)
        }
        return order.map { border[it] }.firstOrNull { !it.isNaN() } ?: 0f
    }

    private fun inset(edge: YogaEdge, base: Float) = edgeOrZero(padding, edge, base) + borderOf(edge)

    private fun clamp(size: Float, min: YogaValue, max: YogaValue, base: Float): Float {
        var result = size
        resolve(max, base).let { if (!it.isNaN() && result > it) result = it }
        resolve(min, base).let { if (!it.isNaN() && result < it) result = it }
        return result
    }

    /**
     * Lays this node out in the space given; an exact side takes that space, any other side fits
     * the content (a measured leaf's own size, or its children).
     */
    private fun layout(availableWidth: Float, availableHeight: Float, exactWidth: Boolean, exactHeight: Boolean) {
        var w = resolve(width, availableWidth)
        var h = resolve(height, availableHeight)
        if (w.isNaN() && exactWidth) w = availableWidth
        if (h.isNaN() && exactHeight) h = availableHeight
        if (w.isNaN() && !h.isNaN() && !aspectRatio.isNaN()) w = h * aspectRatio
        if (h.isNaN() && !w.isNaN() && !aspectRatio.isNaN()) h = w / aspectRatio
        val horizontal = inset(YogaEdge.LEFT, availableWidth) + inset(YogaEdge.RIGHT, availableWidth)
        val vertical = inset(YogaEdge.TOP, availableWidth) + inset(YogaEdge.BOTTOM, availableWidth)

        val measure = measureFunction
        if (measure != null && children.isEmpty()) {
            if (w.isNaN() || h.isNaN()) {
                val measured = measure.measure(
                    this,
                    (if (w.isNaN()) availableWidth else w) - horizontal,
                    mode(w, availableWidth),
                    (if (h.isNaN()) availableHeight else h) - vertical,
                    mode(h, availableHeight)
                )
                if (w.isNaN()) w = YogaMeasureOutput.getWidth(measured) + horizontal
                if (h.isNaN()) h = YogaMeasureOutput.getHeight(measured) + vertical
            }
        } else {
            val content = layoutChildren(w, h, availableWidth, availableHeight, horizontal, vertical)
            if (w.isNaN()) w = content.first
            if (h.isNaN()) h = content.second
        }
        layoutWidth = clamp(w.coerceAtLeast(0f), minWidth, maxWidth, availableWidth)
        layoutHeight = clamp(h.coerceAtLeast(0f), minHeight, maxHeight, availableHeight)
        placeChildren()
        dirty = false
        newLayout = true
    }

    private fun mode(size: Float, available: Float) = when {
        !size.isNaN() -> YogaMeasureMode.EXACTLY
        !available.isNaN() -> YogaMeasureMode.AT_MOST
        else -> YogaMeasureMode.UNDEFINED
    }

    private val isRow get() = flexDirection == YogaFlexDirection.ROW || flexDirection == YogaFlexDirection.ROW_REVERSE

    private fun PlainYogaNode.cross(): YogaAlign = if (alignSelf == YogaAlign.AUTO) this@PlainYogaNode.alignItems else alignSelf

    /** Lays the children in flow one after another and answers the size of the content. */
    private fun layoutChildren(
        w: Float, h: Float, availableWidth: Float, availableHeight: Float, horizontal: Float, vertical: Float
    ): Pair<Float, Float> {
        val innerWidth = (if (w.isNaN()) availableWidth else w) - horizontal
        val innerHeight = (if (h.isNaN()) availableHeight else h) - vertical
        val flow = children.filter { it.positionType != YogaPositionType.ABSOLUTE && it.display != YogaDisplay.NONE }
        var main = 0f
        var cross = 0f
        for (child in flow) {
            val marginsH = child.edgeOrZero(child.margin, YogaEdge.LEFT, innerWidth) + child.edgeOrZero(child.margin, YogaEdge.RIGHT, innerWidth)
            val marginsV = child.edgeOrZero(child.margin, YogaEdge.TOP, innerWidth) + child.edgeOrZero(child.margin, YogaEdge.BOTTOM, innerWidth)
            val stretch = child.cross() == YogaAlign.STRETCH
            if (isRow) {
                child.layout(innerWidth - main - marginsH, innerHeight - marginsV, false, stretch && !h.isNaN())
                main += child.layoutWidth + marginsH
                cross = maxOf(cross, child.layoutHeight + marginsV)
            } else {
                child.layout(innerWidth - marginsH, innerHeight - main - marginsV, stretch && !innerWidth.isNaN(), false)
                main += child.layoutHeight + marginsV
                cross = maxOf(cross, child.layoutWidth + marginsH)
            }
        }
        val room = (if (isRow) innerWidth else innerHeight) - main
        val grow = flow.sumOf { it.flexGrow.toDouble() }.toFloat()
        if (grow > 0f && room > 0f && !(if (isRow) w else h).isNaN()) {
            for (child in flow.filter { it.flexGrow > 0f }) {
                val extra = room * child.flexGrow / grow
                if (isRow) child.layout(child.layoutWidth + extra, child.layoutHeight, true, true)
                else child.layout(child.layoutWidth, child.layoutHeight + extra, true, true)
            }
            main += room
        }
        return if (isRow) Pair(main + horizontal, cross + vertical) else Pair(cross + horizontal, main + vertical)
    }

    /** Places the children in flow along the main axis, then the absolute ones by their edges. */
    private fun placeChildren() {
        val left = inset(YogaEdge.LEFT, layoutWidth)
        val top = inset(YogaEdge.TOP, layoutWidth)
        val innerWidth = layoutWidth - left - inset(YogaEdge.RIGHT, layoutWidth)
        val innerHeight = layoutHeight - top - inset(YogaEdge.BOTTOM, layoutWidth)
        var offset = 0f
        for (child in children) {
            if (child.display == YogaDisplay.NONE) continue
            val mLeft = child.edgeOrZero(child.margin, YogaEdge.LEFT, innerWidth)
            val mTop = child.edgeOrZero(child.margin, YogaEdge.TOP, innerWidth)
            val mRight = child.edgeOrZero(child.margin, YogaEdge.RIGHT, innerWidth)
            val mBottom = child.edgeOrZero(child.margin, YogaEdge.BOTTOM, innerWidth)
            if (child.positionType == YogaPositionType.ABSOLUTE) {
                if (child.dirty) child.layout(innerWidth, innerHeight, false, false)
                val pLeft = child.edge(child.position, YogaEdge.LEFT, layoutWidth)
                val pRight = child.edge(child.position, YogaEdge.RIGHT, layoutWidth)
                val pTop = child.edge(child.position, YogaEdge.TOP, layoutHeight)
                val pBottom = child.edge(child.position, YogaEdge.BOTTOM, layoutHeight)
                child.layoutX = when {
                    !pLeft.isNaN() -> pLeft + mLeft
                    !pRight.isNaN() -> layoutWidth - pRight - child.layoutWidth - mRight
                    else -> left + align(child.cross(), innerWidth, child.layoutWidth, mLeft, mRight)
                }
                child.layoutY = when {
                    !pTop.isNaN() -> pTop + mTop
                    !pBottom.isNaN() -> layoutHeight - pBottom - child.layoutHeight - mBottom
                    else -> top + mTop
                }
            } else if (isRow) {
                // A relative child's position edges are never read, so setPosition does not shift
                // it; Yoga offsets relative nodes by their position edges.
                child.layoutX = left + offset + mLeft
                child.layoutY = top + align(child.cross(), innerHeight, child.layoutHeight, mTop, mBottom)
                offset += mLeft + child.layoutWidth + mRight
            } else {
                child.layoutX = left + align(child.cross(), innerWidth, child.layoutWidth, mLeft, mRight)
                child.layoutY = top + offset + mTop
                offset += mTop + child.layoutHeight + mBottom
            }
        }
    }

    private fun align(align: YogaAlign, room: Float, size: Float, before: Float, after: Float) = when (align) {
        YogaAlign.CENTER -> before + (room - before - after - size) / 2f
        YogaAlign.FLEX_END -> room - size - after
        else -> before
    }

    private companion object {
        val UNDEFINED = YogaConstants.UNDEFINED
        val NONE = YogaValue(UNDEFINED, YogaUnit.UNDEFINED)
        val AUTO = YogaValue(UNDEFINED, YogaUnit.AUTO)
    }
}
