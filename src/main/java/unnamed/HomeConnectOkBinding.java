/*
 * Holds typed references to the views of the home_connectok layout, so callers can reach them
 * without repeating lookups. Either inflate overload inflates R.layout.home_connectok and hands
 * the root to bind. bind can also be called on a view that was inflated elsewhere. It finds each
 * required child by ID, casts the root to RelativeLayout and builds the instance through the
 * private constructor. If any required ID is not found, bind throws a NullPointerException that
 * names that ID, so a binding never holds a null field; all fields are final and getRoot returns
 * the root stored at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.znek.R;
import com.velratia.znek.widget.BatteryMoreView;
import com.velratia.znek.widget.BvImageView;

/**
 * Implements ViewBinding, whose only contract is getRoot. All other access goes through the public
 * final fields, which stay fixed for the life of the object.
 */
public final class HomeConnectOkBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to RelativeLayout, so a root of any other type
     * ends in ClassCastException and no instance is created.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout betterMainLayout;

    @NonNull
    public final LinearLayout boxBatteryLayout;

    @NonNull
    public final ConstraintLayout clAnc;

    /**
     * Refers to the same RelativeLayout object as rootView, because bind passes the cast root for
     * both parameters. findChildViewById searches only below the root and cannot return the root
     * itself.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Declared as RelativeLayout, unlike clAnc, clFind, clLayout and clSetting. The view with
     * R.id.cl_eq must therefore be a RelativeLayout, or its assignment in bind fails.
     */
    @NonNull
    public final RelativeLayout clEq;

    @NonNull
    public final ConstraintLayout clFind;

    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final ConstraintLayout clSetting;

    @NonNull
    public final TextView clearHistory;

    @NonNull
    public final LinearLayout deviceLayout;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final ImageView ivAncOff;

    @NonNull
    public final LinearLayout ivAncOffLayout;

    @NonNull
    public final ImageView ivAncOn;

    @NonNull
    public final LinearLayout ivAncOnLayout;

    @NonNull
    public final ImageView ivAncTrans;

    @NonNull
    public final LinearLayout ivAncTransLayout;

    /**
     * ivBatteryBox, ivBatteryLeft and ivBatteryRight share the BatteryMoreView type, so bind and
     * the constructor tell them apart only by ID and by argument position.
     */
    @NonNull
    public final BatteryMoreView ivBatteryBox;

    @NonNull
    public final BatteryMoreView ivBatteryLeft;

    @NonNull
    public final BatteryMoreView ivBatteryRight;

    /**
     * Typed as the project class BvImageView, so the view under R.id.iv_earbuds must be that class
     * or a subclass of it.
     */
    @NonNull
    public final BvImageView ivEarbuds;

    @NonNull
    public final ImageView ivVolume;

    @NonNull
    public final LinearLayout leftBatteryLayout;

    @NonNull
    public final TextView otaDevice;

    @NonNull
    public final RelativeLayout otherSettingLayout;

    @NonNull
    public final LinearLayout rightBatteryLayout;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final LinearLayout topBattery;

    @NonNull
    public final TextView tvAncOff;

    @NonNull
    public final TextView tvAncOn;

    @NonNull
    public final TextView tvAncTip;

    @NonNull
    public final TextView tvAncTrans;

    @NonNull
    public final TextView tvBatteryBoxName;

    @NonNull
    public final TextView tvBatteryBoxValue;

    @NonNull
    public final TextView tvBatteryLeftName;

    @NonNull
    public final TextView tvBatteryLeftValue;

    @NonNull
    public final TextView tvBatteryRightName;

    @NonNull
    public final TextView tvBatteryRightValue;

    @NonNull
    public final TextView tvCurrentEq;

    @NonNull
    public final TextView tvFind;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView txtTipConnect;

    @NonNull
    public final TextView updateDeviceName;

    @NonNull
    public final FrameLayout volumeView;

    private HomeConnectOkBinding(@NonNull RelativeLayout rootView,
                                 @NonNull LinearLayout betterMainLayout,
                                 @NonNull LinearLayout boxBatteryLayout,
                                 @NonNull ConstraintLayout clAnc,
                                 @NonNull RelativeLayout rootLayout,
                                 @NonNull RelativeLayout clEq,
                                 @NonNull ConstraintLayout clFind,
                                 @NonNull ConstraintLayout clLayout,
                                 @NonNull ConstraintLayout clSetting,
                                 @NonNull TextView clearHistory,
                                 @NonNull LinearLayout deviceLayout,
                                 @NonNull TextView deviceName,
                                 @NonNull ImageView imgSetting,
                                 @NonNull ImageView ivAncOff,
                                 @NonNull LinearLayout ivAncOffLayout,
                                 @NonNull ImageView ivAncOn,
                                 @NonNull LinearLayout ivAncOnLayout,
                                 @NonNull ImageView ivAncTrans,
                                 @NonNull LinearLayout ivAncTransLayout,
                                 @NonNull BatteryMoreView ivBatteryBox,
                                 @NonNull BatteryMoreView ivBatteryLeft,
                                 @NonNull BatteryMoreView ivBatteryRight,
                                 @NonNull BvImageView ivEarbuds,
                                 @NonNull ImageView ivVolume,
                                 @NonNull LinearLayout leftBatteryLayout,
                                 @NonNull TextView otaDevice,
                                 @NonNull RelativeLayout otherSettingLayout,
                                 @NonNull LinearLayout rightBatteryLayout,
                                 @NonNull SeekBar seekBar,
                                 @NonNull LinearLayout topBattery,
                                 @NonNull TextView tvAncOff,
                                 @NonNull TextView tvAncOn,
                                 @NonNull TextView tvAncTip,
                                 @NonNull TextView tvAncTrans,
                                 @NonNull TextView tvBatteryBoxName,
                                 @NonNull TextView tvBatteryBoxValue,
                                 @NonNull TextView tvBatteryLeftName,
                                 @NonNull TextView tvBatteryLeftValue,
                                 @NonNull TextView tvBatteryRightName,
                                 @NonNull TextView tvBatteryRightValue,
                                 @NonNull TextView tvCurrentEq,
                                 @NonNull TextView tvFind,
                                 @NonNull TextView tvSetting,
                                 @NonNull TextView txtTipConnect,
                                 @NonNull TextView updateDeviceName,
                                 @NonNull FrameLayout volumeView) {
        // Each parameter is copied to the field of the same name. Many parameters share a type, so
        // two swapped arguments in bind would still compile and silently wire the wrong views.
        this.rootView = rootView;
        this.betterMainLayout = betterMainLayout;
        this.boxBatteryLayout = boxBatteryLayout;
        this.clAnc = clAnc;
        this.rootLayout = rootLayout;
        this.clEq = clEq;
        this.clFind = clFind;
        this.clLayout = clLayout;
        this.clSetting = clSetting;
        this.clearHistory = clearHistory;
        this.deviceLayout = deviceLayout;
        this.deviceName = deviceName;
        this.imgSetting = imgSetting;
        this.ivAncOff = ivAncOff;
        this.ivAncOffLayout = ivAncOffLayout;
        this.ivAncOn = ivAncOn;
        this.ivAncOnLayout = ivAncOnLayout;
        this.ivAncTrans = ivAncTrans;
        this.ivAncTransLayout = ivAncTransLayout;
        this.ivBatteryBox = ivBatteryBox;
        this.ivBatteryLeft = ivBatteryLeft;
        this.ivBatteryRight = ivBatteryRight;
        this.ivEarbuds = ivEarbuds;
        this.ivVolume = ivVolume;
        this.leftBatteryLayout = leftBatteryLayout;
        this.otaDevice = otaDevice;
        this.otherSettingLayout = otherSettingLayout;
        this.rightBatteryLayout = rightBatteryLayout;
        this.seekBar = seekBar;
        this.topBattery = topBattery;
        this.tvAncOff = tvAncOff;
        this.tvAncOn = tvAncOn;
        this.tvAncTip = tvAncTip;
        this.tvAncTrans = tvAncTrans;
        this.tvBatteryBoxName = tvBatteryBoxName;
        this.tvBatteryBoxValue = tvBatteryBoxValue;
        this.tvBatteryLeftName = tvBatteryLeftName;
        this.tvBatteryLeftValue = tvBatteryLeftValue;
        this.tvBatteryRightName = tvBatteryRightName;
        this.tvBatteryRightValue = tvBatteryRightValue;
        this.tvCurrentEq = tvCurrentEq;
        this.tvFind = tvFind;
        this.tvSetting = tvSetting;
        this.txtTipConnect = txtTipConnect;
        this.updateDeviceName = updateDeviceName;
        this.volumeView = volumeView;
    }

    /**
     * Declares RelativeLayout instead of View, a covariant return allowed by Java, so callers get
     * the layout type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is detached and has no layout
     * parameters from a container. The caller must add it to a hierarchy or set it as content.
     */
    @NonNull
    public static HomeConnectOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeConnectOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is used only to build the root's
        // LayoutParams from its XML attributes, and inflate returns the layout root rather than
        // the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.home_connectok, parent, false);
        // parent must be non-null whenever attachToParent is true; otherwise the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing, bind throws while root
        // stays attached to parent.
        return bind(root);
    }

    /**
     * Performs no inflation itself and repeats every lookup on each call, so callers should bind
     * once and keep the returned object.
     */
    @NonNull
    public static HomeConnectOkBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup breaks out it still holds the failing
        // ID, and the code after the block can name it.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the single
        // throw below. The label and the String of the same name live in separate Java namespaces,
        // so they do not clash.
        missingId: {
            id = R.id.better_main_layout;
            // The assignment casts whatever view carries the ID. A view of another type throws
            // ClassCastException instead of the missing-view error.
            LinearLayout betterMainLayout = ViewBindings.findChildViewById(rootView, id);
            // findChildViewById returns null both when no child has the ID and when rootView is
            // not a ViewGroup. A plain View root therefore also ends in the error that names
            // better_main_layout.
            if (betterMainLayout == null) {
                break missingId;
            }

            id = R.id.box_battery_layout;
            // Each later lookup repeats this pattern: set id, find and cast the child, break on
            // null. A new required view must follow it, and must get a field, a constructor
            // parameter and a constructor argument in matching positions.
            LinearLayout boxBatteryLayout = ViewBindings.findChildViewById(rootView, id);
            if (boxBatteryLayout == null) {
                break missingId;
            }

            id = R.id.cl_anc;
            ConstraintLayout clAnc = ViewBindings.findChildViewById(rootView, id);
            if (clAnc == null) {
                break missingId;
            }

            // The root is cast here rather than looked up. Because the cast comes after the first
            // three lookups, a root of the wrong type fails with ClassCastException only if those
            // three IDs are present. If one of them is missing, the missing-view error comes
            // first.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.cl_eq;
            RelativeLayout clEq = ViewBindings.findChildViewById(rootView, id);
            if (clEq == null) {
                break missingId;
            }

            id = R.id.cl_find;
            ConstraintLayout clFind = ViewBindings.findChildViewById(rootView, id);
            if (clFind == null) {
                break missingId;
            }

            id = R.id.cl_layout;
            ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.cl_setting;
            ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
            if (clSetting == null) {
                break missingId;
            }

            id = R.id.clear_history;
            TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
            if (clearHistory == null) {
                break missingId;
            }

            id = R.id.device_layout;
            LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceLayout == null) {
                break missingId;
            }

            id = R.id.device_name;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.img_setting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.iv_anc_off;
            ImageView ivAncOff = ViewBindings.findChildViewById(rootView, id);
            if (ivAncOff == null) {
                break missingId;
            }

            id = R.id.iv_anc_off_layout;
            LinearLayout ivAncOffLayout = ViewBindings.findChildViewById(rootView, id);
            if (ivAncOffLayout == null) {
                break missingId;
            }

            id = R.id.iv_anc_on;
            ImageView ivAncOn = ViewBindings.findChildViewById(rootView, id);
            if (ivAncOn == null) {
                break missingId;
            }

            id = R.id.iv_anc_on_layout;
            LinearLayout ivAncOnLayout = ViewBindings.findChildViewById(rootView, id);
            if (ivAncOnLayout == null) {
                break missingId;
            }

            id = R.id.iv_anc_trans;
            ImageView ivAncTrans = ViewBindings.findChildViewById(rootView, id);
            if (ivAncTrans == null) {
                break missingId;
            }

            id = R.id.iv_anc_trans_layout;
            LinearLayout ivAncTransLayout = ViewBindings.findChildViewById(rootView, id);
            if (ivAncTransLayout == null) {
                break missingId;
            }

            id = R.id.iv_battery_box;
            BatteryMoreView ivBatteryBox = ViewBindings.findChildViewById(rootView, id);
            if (ivBatteryBox == null) {
                break missingId;
            }

            id = R.id.iv_battery_left;
            BatteryMoreView ivBatteryLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivBatteryLeft == null) {
                break missingId;
            }

            id = R.id.iv_battery_right;
            BatteryMoreView ivBatteryRight = ViewBindings.findChildViewById(rootView, id);
            if (ivBatteryRight == null) {
                break missingId;
            }

            id = R.id.iv_earbuds;
            BvImageView ivEarbuds = ViewBindings.findChildViewById(rootView, id);
            if (ivEarbuds == null) {
                break missingId;
            }

            id = R.id.iv_volume;
            ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
            if (ivVolume == null) {
                break missingId;
            }

            id = R.id.left_battery_layout;
            LinearLayout leftBatteryLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftBatteryLayout == null) {
                break missingId;
            }

            id = R.id.ota_device;
            TextView otaDevice = ViewBindings.findChildViewById(rootView, id);
            if (otaDevice == null) {
                break missingId;
            }

            id = R.id.other_setting_layout;
            RelativeLayout otherSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherSettingLayout == null) {
                break missingId;
            }

            id = R.id.right_battery_layout;
            LinearLayout rightBatteryLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightBatteryLayout == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.top_battery;
            LinearLayout topBattery = ViewBindings.findChildViewById(rootView, id);
            if (topBattery == null) {
                break missingId;
            }

            id = R.id.tv_anc_off;
            TextView tvAncOff = ViewBindings.findChildViewById(rootView, id);
            if (tvAncOff == null) {
                break missingId;
            }

            id = R.id.tv_anc_on;
            TextView tvAncOn = ViewBindings.findChildViewById(rootView, id);
            if (tvAncOn == null) {
                break missingId;
            }

            id = R.id.tv_anc_tip;
            TextView tvAncTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAncTip == null) {
                break missingId;
            }

            id = R.id.tv_anc_trans;
            TextView tvAncTrans = ViewBindings.findChildViewById(rootView, id);
            if (tvAncTrans == null) {
                break missingId;
            }

            id = R.id.tv_battery_box_name;
            TextView tvBatteryBoxName = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryBoxName == null) {
                break missingId;
            }

            id = R.id.tv_battery_box_value;
            TextView tvBatteryBoxValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryBoxValue == null) {
                break missingId;
            }

            id = R.id.tv_battery_left_name;
            TextView tvBatteryLeftName = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryLeftName == null) {
                break missingId;
            }

            id = R.id.tv_battery_left_value;
            TextView tvBatteryLeftValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryLeftValue == null) {
                break missingId;
            }

            id = R.id.tv_battery_right_name;
            TextView tvBatteryRightName = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryRightName == null) {
                break missingId;
            }

            id = R.id.tv_battery_right_value;
            TextView tvBatteryRightValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryRightValue == null) {
                break missingId;
            }

            id = R.id.tv_current_eq;
            TextView tvCurrentEq = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentEq == null) {
                break missingId;
            }

            id = R.id.tv_find;
            TextView tvFind = ViewBindings.findChildViewById(rootView, id);
            if (tvFind == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.txt_tip_connect;
            TextView txtTipConnect = ViewBindings.findChildViewById(rootView, id);
            if (txtTipConnect == null) {
                break missingId;
            }

            id = R.id.update_device_name;
            TextView updateDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (updateDeviceName == null) {
                break missingId;
            }

            id = R.id.volume_view;
            FrameLayout volumeView = ViewBindings.findChildViewById(rootView, id);
            if (volumeView == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. A break skips the rest of the
            // block, so no partly filled binding is ever created.
            return new HomeConnectOkBinding(root, betterMainLayout, boxBatteryLayout,
                    clAnc, root, clEq, clFind, clLayout, clSetting, clearHistory,
                    deviceLayout, deviceName, imgSetting, ivAncOff, ivAncOffLayout, ivAncOn,
                    ivAncOnLayout, ivAncTrans, ivAncTransLayout, ivBatteryBox, ivBatteryLeft,
                    ivBatteryRight, ivEarbuds, ivVolume, leftBatteryLayout, otaDevice, otherSettingLayout,
                    rightBatteryLayout, seekBar, topBattery, tvAncOff, tvAncOn, tvAncTip, tvAncTrans,
                    tvBatteryBoxName, tvBatteryBoxValue, tvBatteryLeftName, tvBatteryLeftValue,
                    tvBatteryRightName, tvBatteryRightValue, tvCurrentEq, tvFind, tvSetting,
                    txtTipConnect, updateDeviceName, volumeView);
        }
        // getResourceName turns the numeric ID into its full resource name of the form
        // package:type/entry. For example, a missing tv_find gives a message ending in id/tv_find.
        // An ID these resources do not know makes this call throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so the @NonNull return of bind holds and callers
        // never receive a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
