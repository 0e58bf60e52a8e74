/*
 * Adds spaceSize gaps around RecyclerView list or grid items so gaps between neighbours and at the
 * outer edges come out equal.
 */
package belvivex.com.views

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

// Gives every item right and bottom spacing; items in the first row or column also get the leading edge
class SpacingItemDecoration(
    private val spaceSize: Int,
    private val spanCount: Int = 1,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            // The first spanCount positions form the first row; with spanCount 3, positions 0 to 2
            // get a top gap.
            if (parent.getChildAdapterPosition(view) < spanCount) {
                outRect.top = spaceSize
            }
            // Positions 0, 3, 6 with spanCount 3 open each row, counting every item as one cell.
            if (parent.getChildAdapterPosition(view) % spanCount == 0) {
                outRect.left = spaceSize
            }
        } else {
            // Horizontal mode swaps the roles: the first spanCount positions form the leading
            // column.
            if (parent.getChildAdapterPosition(view) < spanCount) {
                outRect.left = spaceSize
            }
            if (parent.getChildAdapterPosition(view) % spanCount == 0) {
                outRect.top = spaceSize
            }
        }
        outRect.right = spaceSize
        outRect.bottom = spaceSize
    }
}
