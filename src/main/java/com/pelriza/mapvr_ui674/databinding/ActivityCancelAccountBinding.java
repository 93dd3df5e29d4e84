/*
 * Gives typed access to the activity_cancel_account layout's phone-number field, back image and
 * submit text. inflate builds the tree with no parent and hands its root to bind. bind checks
 * seven child ids in order and throws NullPointerException naming the first one that is absent.
 * Only when every id resolves does it cast the root to ConstraintLayout and build the binding from
 * three of the found views.
 */
package com.pelriza.mapvr_ui674.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlara.swdtgqdt.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityCancelAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the ShapeEditText whose id is ed_phone_num.
     */
    @NonNull
    public final ShapeEditText edPhoneNum;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final ShapeTextView tvSubmit;

    /**
     * No null checks here; bind is the path that guarantees every argument was actually found in
     * the tree.
     */
    public ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeEditText edPhoneNum, @NonNull AppCompatImageView imgBack,
            @NonNull ShapeTextView tvSubmit) {
        this.rootView = rootView;
        this.edPhoneNum = edPhoneNum;
        this.imgBack = imgBack;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree comes back detached, so the caller
        // must attach getRoot().
        return bind(inflater.inflate(R.layout.activity_cancel_account, null, false));
    }

    @NonNull
    public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
        // Any missing required view leaves this block with its id still in "id".
        int id;
        // Each failed lookup breaks out with id still holding that lookup's value; if img_back and
        // tv_tips are both missing, the message names img_back.
        missingId: {
            id = R.id.ed_phone_num;
            ShapeEditText edPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (edPhoneNum == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // psw_group, top_title, tv_tips and tv_title must also exist: any one missing makes
            // bind throw.
            id = R.id.psw_group;
            ShapeLinearLayout pswGroup = ViewBindings.findChildViewById(rootView, id);
            if (pswGroup == null) {
                break missingId;
            }

            id = R.id.top_title;
            RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityCancelAccountBinding((ConstraintLayout) rootView, edPhoneNum, imgBack,
                    tvSubmit);
        }
        // The resource name of the failing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
