/*
 * Bundle of bar styling settings for the ImmersionBar library, each field given its default by the
 * instance initializer. Fields marked final keep those defaults for the object's lifetime, while
 * the non-final ones may be changed. clone makes a shallow copy, so an original and its copy share
 * the same viewMap.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.gyf.immersionbar.BarHide;

import java.util.HashMap;

public final class ImmersionBarConfig implements Cloneable {
  /**
   * The main bar defaults to fully transparent, while the other bar and both transform colors
   * start black.
   */
  @ColorInt
  public int barColor = Color.TRANSPARENT;
  @ColorInt
  public final int otherBarColor;
  public int defaultOtherBarColor;
  /**
   * Both alpha fields are meant to stay between 0 and 1 inclusive, per the annotations, and start
   * at 0.
   */
  @FloatRange(from = 0.0, to = 1.0)
  public float barAlpha;
  @FloatRange(from = 0.0, to = 1.0)
  public float otherBarAlpha;
  public final BarHide barHide;
  public boolean darkFont;
  public boolean darkIcon;
  public final boolean autoDarkFont;
  @ColorInt
  public final int barColorTransform;
  @ColorInt
  public final int otherBarColorTransform;
  public final HashMap viewMap;
  public boolean fits;
  public final boolean barEnabled;
  public final boolean otherBarEnabled;
  public final boolean colorEnabled;
  public final boolean alphaEnabled;
  public final boolean transformEnabled;

  {
    this.otherBarColor = Color.BLACK;
    this.defaultOtherBarColor = Color.BLACK;
    this.barAlpha = 0.0f;
    this.otherBarAlpha = 0.0f;
    this.barHide = BarHide.FLAG_SHOW_BAR;
    this.darkFont = false;
    this.darkIcon = false;
    this.autoDarkFont = true;
    this.barColorTransform = Color.BLACK;
    this.otherBarColorTransform = Color.BLACK;
    this.viewMap = new HashMap();
    this.fits = false;
    this.barEnabled = true;
    this.otherBarEnabled = true;
    this.colorEnabled = true;
    this.alphaEnabled = true;
    this.transformEnabled = true;
  }

  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException cloneNotSupportedException) {
      // Object.clone throws this only for classes that are not Cloneable; this class is Cloneable,
      // so null is a fallback that normal use does not reach.
      return null;
    }
  }
}
