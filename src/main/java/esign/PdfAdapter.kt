/*
 * Shows each page of an open PdfRenderer as a full-width ImageView and renders the page into a new
 * bitmap on every bind. The renderer is handed in, and the adapter never closes it.
 */
package esign

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** One item per page of the PDF, each rendered to a bitmap [width] pixels wide. */
class PdfAdapter(private val renderer: PdfRenderer, private val width: Int) :
    RecyclerView.Adapter<PdfAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Supplies a vertical LinearLayoutManager only when none is set.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    override fun getItemCount(): Int = renderer.pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        // adjustViewBounds with a wrap_content height lets the view take the bitmap's aspect
        // ratio.
        val view = ImageView(parent.context).apply { adjustViewBounds = true }
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return PageHolder(view)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val image = holder.itemView as ImageView
        // PdfRenderer allows only one open page at a time, so the page is closed before the next
        // bind opens another.
        val page = renderer.openPage(position)
        val pageWidth = if (width > 0) width else page.width
        // Example: width 1080 on a 612×792 page gives height 1080*792/612 = 1397 (integer
        // division).
        val bitmap = Bitmap.createBitmap(pageWidth, pageWidth * page.height / page.width, Bitmap.Config.ARGB_8888)
        // The white fill keeps a page without a background from showing as transparent.
        bitmap.eraseColor(Color.WHITE)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        page.close()
        image.setImageBitmap(bitmap)
    }
}
