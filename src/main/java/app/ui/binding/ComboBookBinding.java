/*
 * Serves as one holder for several screen layouts and, in kind 7, for a chart coordinate
 * transform. The constructor overload used fixes kind, and the eleven Object fields then hold
 * whatever that overload stored, so every cast must match kind. inflate builds kind 2 from the
 * course_e_book_layout resource and throws if a required child is absent. In kind 7 a value point
 * passes through baseMatrix (set by computeScale), then the ViewportTransform's touchMatrix, then
 * refreshMatrix (set by resetTransform), and invertMapPoints walks that chain backwards. Until
 * computeScale and resetTransform run, both owned matrices are the identity.
 */
package app.ui.binding;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.qadumq.rogwxgop.R;

import chart.Point2;
import chart.ViewportTransform;
import holder.FacultyViewHolder;
import views.ViewFinder;

public class ComboBookBinding {
  // Selects which layout (or the chart transform, kind 7) the shared fields below hold.
  public final int kind;
  /**
   * Kind 7: the value-to-pixel matrix that computeScale rebuilds. Layout kinds: a LinearLayout in
   * kinds 0, 1, 3, 4 and 5, and a TextView in kind 2.
   */
  public Object baseMatrix;
  public Object imageView;
  /**
   * Kind 7: the ViewportTransform whose touchMatrix is applied between baseMatrix and
   * refreshMatrix and whose content size sets the scale.
   */
  public Object matrixHolder;
  public Object pageView;
  /**
   * Kind 7: the offset matrix applied last when mapping, set by resetTransform. Layout kinds: a
   * SwipeRefreshLayout only in kinds 4 and 5.
   */
  public Object refreshMatrix;
  public Object pointsBuffer;
  /**
   * Kind 7: a float[2] that mapPoint and mapPointInto reuse on every call, so those calls must not
   * run concurrently or re-enter each other.
   */
  public Object pointBuffer;
  public Object scaleBuffer;
  /**
   * Kind 7: a scratch matrix that each inversion step in invertMapPoints overwrites.
   */
  public Object inverseMatrix;
  public Object tempMatrix;
  public Object overlayMatrix;

  /**
   * Kind 6 sets no other field, so every Object field stays null and both getters return null.
   */
  public ComboBookBinding() {
    kind = 6;
  }

  public ComboBookBinding(RelativeLayout rootView, TextView comboBookHeading,
      ImageView comboBookImage, TextView comboBookOfferPrice,
      TextView comboBookPrice, ImageView comboBookPriceImage,
      ImageView comboBookPriceImage2, Button comboBookProceed,
      Button comboBookSkip, TextView comboBookTitle,
      FrameLayout header) {
    // Kind 2 stores the course_e_book_layout views under the shared field names, e.g. the title
    // TextView in inverseMatrix and the header FrameLayout in overlayMatrix. baseMatrix and
    // refreshMatrix are TextViews here, so getLinearRoot and getSwipeRoot throw ClassCastException
    // for this kind.
    kind = 2;
    this.pageView = rootView;
    this.baseMatrix = comboBookHeading;
    this.imageView = comboBookImage;
    this.refreshMatrix = comboBookOfferPrice;
    this.matrixHolder = comboBookPrice;
    this.pointsBuffer = comboBookPriceImage;
    this.scaleBuffer = comboBookPriceImage2;
    this.pointBuffer = comboBookProceed;
    this.tempMatrix = comboBookSkip;
    this.inverseMatrix = comboBookTitle;
    this.overlayMatrix = header;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container. It
   * then looks up each required child in turn, and the first absent one stops construction.
   */
  public static ComboBookBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.course_e_book_layout, null, false);
    int id;
    // id is updated before each lookup. When a lookup yields null and the break leaves the block,
    // id therefore names exactly the view that was missing.
    missingId: {
      id = R.id.comboBookHeading;
      TextView comboBookHeading = (TextView) ViewFinder.findChildViewById(rootView, R.id.comboBookHeading);
      if (comboBookHeading == null) {
        break missingId;
      }
      id = R.id.comboBookImage;
      ImageView comboBookImage = (ImageView) ViewFinder.findChildViewById(rootView, R.id.comboBookImage);
      if (comboBookImage == null) {
        break missingId;
      }
      id = R.id.comboBookOfferPrice;
      TextView comboBookOfferPrice = (TextView) ViewFinder.findChildViewById(rootView, R.id.comboBookOfferPrice);
      if (comboBookOfferPrice == null) {
        break missingId;
      }
      id = R.id.comboBookPrice;
      TextView comboBookPrice = (TextView) ViewFinder.findChildViewById(rootView, R.id.comboBookPrice);
      if (comboBookPrice == null) {
        break missingId;
      }
      id = R.id.comboBookPriceImage;
      ImageView comboBookPriceImage = (ImageView) ViewFinder.findChildViewById(rootView, R.id.comboBookPriceImage);
      if (comboBookPriceImage == null) {
        break missingId;
      }
      id = R.id.comboBookPriceImage2;
      ImageView comboBookPriceImage2 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.comboBookPriceImage2);
      if (comboBookPriceImage2 == null) {
        break missingId;
      }
      id = R.id.comboBookProceed;
      Button comboBookProceed = (Button) ViewFinder.findChildViewById(rootView, R.id.comboBookProceed);
      if (comboBookProceed == null) {
        break missingId;
      }
      id = R.id.comboBookSkip;
      Button comboBookSkip = (Button) ViewFinder.findChildViewById(rootView, R.id.comboBookSkip);
      if (comboBookSkip == null) {
        break missingId;
      }
      id = R.id.comboBookTitle;
      TextView comboBookTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.comboBookTitle);
      if (comboBookTitle == null) {
        break missingId;
      }
      id = R.id.header;
      FrameLayout header = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeed. The layout root must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new ComboBookBinding((RelativeLayout) rootView, comboBookHeading, comboBookImage,
          comboBookOfferPrice, comboBookPrice, comboBookPriceImage, comboBookPriceImage2,
          comboBookProceed, comboBookSkip, comboBookTitle, header);
    }
    // Turns the numeric id into its package:id/name resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns baseMatrix cast to LinearLayout whatever the kind. Kinds 0, 1, 3, 4 and 5 store one
   * there, kind 6 yields null, and kinds 2 and 7 throw ClassCastException.
   */
  public final LinearLayout getLinearRoot() {
    switch (kind) {
      case 0:
        return (LinearLayout) baseMatrix;
      default:
        return (LinearLayout) baseMatrix;
    }
  }

  /**
   * Returns refreshMatrix as a SwipeRefreshLayout whatever the kind. Kinds 4 and 5 hold one, kind
   * 6 yields null, and the other kinds throw ClassCastException.
   */
  public final SwipeRefreshLayout getSwipeRoot() {
    switch (kind) {
      case 4:
        return (SwipeRefreshLayout) refreshMatrix;
      default:
        return (SwipeRefreshLayout) refreshMatrix;
    }
  }

  /**
   * Kind 7 allocates its matrices and float arrays once here so the mapping methods can reuse
   * them. baseMatrix and refreshMatrix start as the identity.
   */
  public ComboBookBinding(ViewportTransform matrixHolder) {
    kind = 7;
    baseMatrix = new android.graphics.Matrix();
    refreshMatrix = new android.graphics.Matrix();
    pointsBuffer = new float[1];
    scaleBuffer = new float[1];
    pageView = new float[1];
    imageView = new float[1];
    inverseMatrix = new android.graphics.Matrix();
    pointBuffer = new float[2];
    tempMatrix = new android.graphics.Matrix();
    overlayMatrix = new android.graphics.Matrix();
    this.matrixHolder = matrixHolder;
  }

  /**
   * Forward-maps one value point to pixels through mapPoints2 in the shared buffer, then returns
   * the result through Point2.obtain.
   */
  public final Point2 mapPoint(float x, float y) {
    float[] buffer = (float[]) pointBuffer;
    buffer[0] = x;
    buffer[1] = y;
    mapPoints2(buffer);
    return Point2.obtain(buffer[0], buffer[1]);
  }

  /**
   * Converts a pixel position back to a value point through mapPointInto's inverse chain and
   * returns the filled Point2.
   */
  public final Point2 mapPointCopy(float x, float y) {
    Point2 dst = Point2.obtain(0.0, 0.0);
    mapPointInto(x, y, dst);
    return dst;
  }

  /**
   * Writes the inverse-mapped point into the caller's dst. If baseMatrix is singular, both
   * coordinates become NaN; this happens, for example, after computeScale has clamped an infinite
   * scale to 0.
   */
  public final void mapPointInto(float x, float y, Point2 dst) {
    float[] buffer = (float[]) pointBuffer;
    buffer[0] = x;
    buffer[1] = y;
    invertMapPoints(buffer);
    dst.x = buffer[0];
    dst.y = buffer[1];
  }

  /**
   * Applies the three transforms in the order base, touch, refresh. Example: with content width
   * 200 and height 100, computeScale(0, 10, 5, 0) gives scales 20 and -20, so (10, 5) becomes
   * (200, -100). With an identity touchMatrix and resetTransform on left 0, chartHeight 120 and
   * offsetBottom 10, the point ends at (200, 10).
   */
  public final void mapPoints2(float[] pts) {
    ((Matrix) baseMatrix).mapPoints(pts);
    ((ViewportTransform) matrixHolder).touchMatrix.mapPoints(pts);
    ((Matrix) refreshMatrix).mapPoints(pts);
  }

  /**
   * Uses the same order as mapPoints2. Matrix.mapRect replaces the rectangle with the sorted
   * bounds of the mapped corners, so the negative y scale still yields a normalized rectangle.
   */
  public final void mapRectF(RectF rect) {
    ((Matrix) baseMatrix).mapRect(rect);
    ((ViewportTransform) matrixHolder).touchMatrix.mapRect(rect);
    ((Matrix) refreshMatrix).mapRect(rect);
  }

  /**
   * Transforms the path in place with the same three matrices in the same order, so drawn paths
   * line up with mapped points.
   */
  public final void transformPath(Path path) {
    path.transform((Matrix) baseMatrix);
    path.transform(((ViewportTransform) matrixHolder).touchMatrix);
    path.transform((Matrix) refreshMatrix);
  }

  public void resetTransform() {
    ((Matrix) refreshMatrix).reset();
    // The offset is rebuilt from the identity on each call, so repeated calls do not stack
    // translations. It moves the origin to the content's left edge and down to chartHeight minus
    // offsetBottom; with the negated y scale, larger values therefore draw higher.
    Matrix offset = (Matrix) refreshMatrix;
    ViewportTransform transform = (ViewportTransform) matrixHolder;
    offset.postTranslate(transform.contentRect.left, transform.chartHeight - transform.offsetBottom());
  }

  /**
   * Maps the value range with minimums (xMin, yMin) and spans deltaX, deltaY onto the content
   * area: the minimum is translated to the origin, then scaled by pixels per unit with y negated.
   * The arguments come in the order xMin, deltaX, deltaY, yMin. A zero span gives an infinite
   * ratio, which is clamped to 0.
   */
  public final void computeScale(float xMin, float deltaX, float deltaY, float yMin) {
    float width = ((ViewportTransform) matrixHolder).contentWidth()/deltaX;
    float height = ((ViewportTransform) matrixHolder).contentRect.height()/deltaY;
    if (Float.isInfinite(width)) width = 0.f;
    if (Float.isInfinite(height)) height = 0.f;
    ((Matrix) baseMatrix).reset();
    ((Matrix) baseMatrix).postTranslate(-xMin, -yMin);
    ((Matrix) baseMatrix).postScale(width, -height);
  }

  /**
   * Undoes mapPoints2 by applying the inverses in reverse order: refresh, then touch, then base.
   * inverseMatrix receives each inverse in turn, so each mapPoints must run before the next invert
   * overwrites it.
   */
  public final void invertMapPoints(float[] pts) {
    // invert all matrices to convert back to the original value
    android.graphics.Matrix tmpMatrix = (Matrix) inverseMatrix;
    tmpMatrix.reset();
    ((Matrix) refreshMatrix).invert(tmpMatrix);
    tmpMatrix.mapPoints(pts);
    ((ViewportTransform) matrixHolder).touchMatrix.invert(tmpMatrix);
    tmpMatrix.mapPoints(pts);
    // A singular baseMatrix, such as one with the zero scale computeScale sets for an empty span,
    // cannot be undone. Every coordinate is then set to NaN instead of leaving the points in pixel
    // space.
    if (!((Matrix) baseMatrix).invert(tmpMatrix)) {
      java.util.Arrays.fill(pts, Float.NaN);
      return;
    }
    tmpMatrix.mapPoints(pts);
  }

  public ComboBookBinding(CardView refreshMatrix, ImageView imageView, TextView matrixHolder,
      ImageView pointsBuffer, ImageView scaleBuffer, ImageView pageView, CardView inverseMatrix,
      LinearLayout baseMatrix, CardView pointBuffer, TextView tempMatrix, TextView overlayMatrix) {
    // Kind 3 holds CardViews in refreshMatrix, inverseMatrix and pointBuffer, and a LinearLayout
    // in baseMatrix.
    kind = 3;
    this.refreshMatrix = refreshMatrix;
    this.imageView = imageView;
    this.matrixHolder = matrixHolder;
    this.pointsBuffer = pointsBuffer;
    this.scaleBuffer = scaleBuffer;
    this.pageView = pageView;
    this.inverseMatrix = inverseMatrix;
    this.baseMatrix = baseMatrix;
    this.pointBuffer = pointBuffer;
    this.tempMatrix = tempMatrix;
    this.overlayMatrix = overlayMatrix;
  }

  public ComboBookBinding(LinearLayout baseMatrix, LinearLayout refreshMatrix, LinearLayout matrixHolder,
      ImageButton pointsBuffer, RelativeLayout pageView, ImageView imageView, PDFView inverseMatrix,
      Button pointBuffer, Button tempMatrix, ImageButton scaleBuffer, FacultyViewHolder overlayMatrix) {
    // Kind 0 keeps a PDFView in inverseMatrix and a FacultyViewHolder in overlayMatrix.
    // baseMatrix, its first argument, is what getLinearRoot returns.
    kind = 0;
    this.baseMatrix = baseMatrix;
    this.refreshMatrix = refreshMatrix;
    this.matrixHolder = matrixHolder;
    this.pointsBuffer = pointsBuffer;
    this.pageView = pageView;
    this.imageView = imageView;
    this.inverseMatrix = inverseMatrix;
    this.pointBuffer = pointBuffer;
    this.tempMatrix = tempMatrix;
    this.scaleBuffer = scaleBuffer;
    this.overlayMatrix = overlayMatrix;
  }

  public ComboBookBinding(SwipeRefreshLayout refreshMatrix, TextView matrixHolder, RecyclerView pointsBuffer,
      ImageView imageView, TextView scaleBuffer, LinearLayout baseMatrix, TextView pageView,
      RecyclerView inverseMatrix, SwipeRefreshLayout pointBuffer, TextView tempMatrix,
      RecyclerView overlayMatrix) {
    // Kind 4 stores two SwipeRefreshLayouts and three RecyclerViews. getSwipeRoot returns
    // refreshMatrix, not the second SwipeRefreshLayout in pointBuffer.
    kind = 4;
    this.refreshMatrix = refreshMatrix;
    this.matrixHolder = matrixHolder;
    this.pointsBuffer = pointsBuffer;
    this.imageView = imageView;
    this.scaleBuffer = scaleBuffer;
    this.baseMatrix = baseMatrix;
    this.pageView = pageView;
    this.inverseMatrix = inverseMatrix;
    this.pointBuffer = pointBuffer;
    this.tempMatrix = tempMatrix;
    this.overlayMatrix = overlayMatrix;
  }

  public ComboBookBinding(SwipeRefreshLayout refreshMatrix, TextView matrixHolder, TextView pointsBuffer,
      Button pointBuffer, LinearLayout baseMatrix, ConstraintLayout scaleBuffer, TextView pageView,
      TextView imageView, TextView inverseMatrix, SwipeRefreshLayout tempMatrix, WebView overlayMatrix) {
    // Kind 5 stores a WebView in overlayMatrix and SwipeRefreshLayouts in both refreshMatrix and
    // tempMatrix.
    kind = 5;
    this.refreshMatrix = refreshMatrix;
    this.matrixHolder = matrixHolder;
    this.pointsBuffer = pointsBuffer;
    this.pointBuffer = pointBuffer;
    this.baseMatrix = baseMatrix;
    this.scaleBuffer = scaleBuffer;
    this.pageView = pageView;
    this.imageView = imageView;
    this.inverseMatrix = inverseMatrix;
    this.tempMatrix = tempMatrix;
    this.overlayMatrix = overlayMatrix;
  }

  public ComboBookBinding(LinearLayout baseMatrix, ImageView imageView, TextView matrixHolder,
      RelativeLayout pageView, LinearLayout refreshMatrix, RecyclerView pointsBuffer, Button pointBuffer,
      EditText scaleBuffer, ImageView inverseMatrix, RelativeLayout tempMatrix,
      FacultyViewHolder overlayMatrix) {
    // Kind 1 stores an EditText in scaleBuffer and a RecyclerView in pointsBuffer. refreshMatrix
    // is a LinearLayout here, so getSwipeRoot throws ClassCastException.
    kind = 1;
    this.baseMatrix = baseMatrix;
    this.imageView = imageView;
    this.matrixHolder = matrixHolder;
    this.pageView = pageView;
    this.refreshMatrix = refreshMatrix;
    this.pointsBuffer = pointsBuffer;
    this.pointBuffer = pointBuffer;
    this.scaleBuffer = scaleBuffer;
    this.inverseMatrix = inverseMatrix;
    this.tempMatrix = tempMatrix;
    this.overlayMatrix = overlayMatrix;
  }
}
