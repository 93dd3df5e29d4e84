/*
 * Callback that receives an XbqBaseVipActivity instance.
 */
package unnamed;

import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity;

public interface VipActivityCallback {
    void onVipActivity(XbqBaseVipActivity xbqBaseVipActivity);
}
