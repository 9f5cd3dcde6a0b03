/*
 * Gives typed access to the twenty-seven child views of the activity_welfare_order_confirm layout,
 * held under a ConstraintLayout root. Either inflate overload inflates that layout and passes the
 * root to bind, which may also be called on an already inflated root. bind finds each id in a
 * fixed order and casts each result to its field's type. Two of those types, CornerView and
 * NavigationBar, are this app's own classes. The constructor runs only after every lookup
 * succeeds. Otherwise the first id without a view is named in a NullPointerException, so no
 * instance ever has a null field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Final with only final fields, so a binding is fixed to the view tree passed to bind.
 */
public final class ActivityWelfareOrderConfirmBinding implements ViewBinding {
    /**
     * The root is stored as a ConstraintLayout because bind casts to that class. A root of another
     * class fails before construction.
     */
    private final ConstraintLayout rootView;

    /**
     * The id add is also used by the welfare mall binding. Each binding searches only below its
     * own root, so the same id name in different layouts does not clash.
     */
    public final ImageView add;

    public final TextView goodsGuige;

    public final ImageView goodsImage;

    public final LinearLayout goodsMore;

    public final TextView goodsName;

    /**
     * goodsNum and remark are EditText fields. A layout that declares a plain TextView for either
     * id makes the cast in bind throw a ClassCastException.
     */
    public final EditText goodsNum;

    public final LinearLayout goodsOne;

    public final TextView goodsPrice;

    public final TextView goodsTotal;

    /**
     * linHaveAddress and linNoAddress must both be present in the layout. bind checks only that
     * each id resolves to a view, not whether it is visible, so a hidden view still satisfies it.
     */
    public final RelativeLayout linHaveAddress;

    public final RelativeLayout linNoAddress;

    public final LinearLayout linNum;

    /**
     * CornerView and NavigationBar come from com.callevan.magicstature.view. The layout must use those
     * classes (or subclasses) under lin_top and navigationBar, or the casts in bind fail.
     */
    public final CornerView linTop;

    /**
     * listView and listView2 are two separately required RecyclerViews. Missing either one stops
     * bind at that id.
     */
    public final RecyclerView listView;

    public final RecyclerView listView2;

    public final ImageView makeOrderButton;

    /**
     * mask and maskNum are looked up one after the other. If mask is absent, the exception names
     * mask and maskNum is never searched.
     */
    public final LinearLayout mask;

    public final TextView maskNum;

    public final NavigationBar navigationBar;

    public final TextView payMoney;

    public final TextView receiveAddress;

    public final TextView receiveName;

    public final TextView receivePhone;

    public final ImageView reduce;

    public final EditText remark;

    public final TextView shopName;

    public final TextView totalMoney;

    /**
     * Private, so an instance can only come from bind. It copies the twenty-seven references into
     * final fields and does no checking itself.
     */
    private ActivityWelfareOrderConfirmBinding(ConstraintLayout rootView, ImageView add, TextView goodsGuige,
            ImageView goodsImage, LinearLayout goodsMore, TextView goodsName, EditText goodsNum,
            LinearLayout goodsOne, TextView goodsPrice, TextView goodsTotal, RelativeLayout linHaveAddress,
            RelativeLayout linNoAddress, LinearLayout linNum, CornerView linTop, RecyclerView listView,
            RecyclerView listView2, ImageView makeOrderButton, LinearLayout mask, TextView maskNum,
            NavigationBar navigationBar, TextView payMoney, TextView receiveAddress, TextView receiveName,
            TextView receivePhone, ImageView reduce, EditText remark, TextView shopName, TextView totalMoney) {
        this.rootView = rootView;
        this.add = add;
        this.goodsGuige = goodsGuige;
        this.goodsImage = goodsImage;
        this.goodsMore = goodsMore;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.goodsOne = goodsOne;
        this.goodsPrice = goodsPrice;
        this.goodsTotal = goodsTotal;
        this.linHaveAddress = linHaveAddress;
        this.linNoAddress = linNoAddress;
        this.linNum = linNum;
        this.linTop = linTop;
        this.listView = listView;
        this.listView2 = listView2;
        this.makeOrderButton = makeOrderButton;
        this.mask = mask;
        this.maskNum = maskNum;
        this.navigationBar = navigationBar;
        this.payMoney = payMoney;
        this.receiveAddress = receiveAddress;
        this.receiveName = receiveName;
        this.receivePhone = receivePhone;
        this.reduce = reduce;
        this.remark = remark;
        this.shopName = shopName;
        this.totalMoney = totalMoney;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so no container takes part in inflating the root.
     */
    public static ActivityWelfareOrderConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelfareOrderConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater with attach set to false, so the root gets layout
        // params for that parent but is added only by the step below. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_welfare_order_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attaching happens before bind. A missing view can therefore throw after the root is
        // already in parent.
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, so the variable always names the latest search. For
     * example, with add and goodsGuige found but goodsImage missing, the ifs unwind with id equal
     * to R.id.goodsImage. That id is used for the message, and goodsMore onward is never searched.
     */
    public static ActivityWelfareOrderConfirmBinding bind(View rootView) {
        int id;
        id = R.id.add;
        // findChildViewById looks only at views under rootView. A match of the wrong class throws
        // a ClassCastException at the cast rather than being treated as missing.
        ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (add != null) {
            id = R.id.goodsGuige;
            TextView goodsGuige = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (goodsGuige != null) {
                id = R.id.goodsImage;
                ImageView goodsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (goodsImage != null) {
                    id = R.id.goodsMore;
                    LinearLayout goodsMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (goodsMore != null) {
                        id = R.id.goodsName;
                        TextView goodsName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (goodsName != null) {
                            id = R.id.goodsNum;
                            // This cast needs an EditText, or a subclass of it, for goodsNum, just
                            // as the cast for remark further down does.
                            EditText goodsNum = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (goodsNum != null) {
                                id = R.id.goodsOne;
                                LinearLayout goodsOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (goodsOne != null) {
                                    id = R.id.goodsPrice;
                                    TextView goodsPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (goodsPrice != null) {
                                        id = R.id.goodsTotal;
                                        TextView goodsTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (goodsTotal != null) {
                                            id = R.id.lin_have_address;
                                            RelativeLayout linHaveAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (linHaveAddress != null) {
                                                id = R.id.lin_no_address;
                                                RelativeLayout linNoAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (linNoAddress != null) {
                                                    id = R.id.lin_num;
                                                    LinearLayout linNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (linNum != null) {
                                                        id = R.id.lin_top;
                                                        CornerView linTop = (CornerView) ViewBindings.findChildViewById(rootView, id);
                                                        if (linTop != null) {
                                                            id = R.id.listView;
                                                            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (listView != null) {
                                                                id = R.id.listView2;
                                                                RecyclerView listView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (listView2 != null) {
                                                                    id = R.id.makeOrderButton;
                                                                    ImageView makeOrderButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (makeOrderButton != null) {
                                                                        id = R.id.mask;
                                                                        LinearLayout mask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (mask != null) {
                                                                            id = R.id.maskNum;
                                                                            TextView maskNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (maskNum != null) {
                                                                                id = R.id.navigationBar;
                                                                                NavigationBar navigationBar = (NavigationBar) ViewBindings.findChildViewById(rootView, id);
                                                                                if (navigationBar != null) {
                                                                                    id = R.id.payMoney;
                                                                                    TextView payMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (payMoney != null) {
                                                                                        id = R.id.receiveAddress;
                                                                                        TextView receiveAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (receiveAddress != null) {
                                                                                            id = R.id.receiveName;
                                                                                            TextView receiveName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (receiveName != null) {
                                                                                                id = R.id.receivePhone;
                                                                                                TextView receivePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (receivePhone != null) {
                                                                                                    id = R.id.reduce;
                                                                                                    ImageView reduce = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (reduce != null) {
                                                                                                        id = R.id.remark;
                                                                                                        EditText remark = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (remark != null) {
                                                                                                            id = R.id.shopName;
                                                                                                            TextView shopName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (shopName != null) {
                                                                                                                id = R.id.totalMoney;
                                                                                                                TextView totalMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (totalMoney != null) {
                                                                                                                    // Reached only when all twenty-seven lookups
                                                                                                                    // succeeded. The cast of rootView is the final check
                                                                                                                    // and throws if the root is not a ConstraintLayout.
                                                                                                                    return new ActivityWelfareOrderConfirmBinding((ConstraintLayout) rootView, add, goodsGuige, goodsImage, goodsMore, goodsName, goodsNum, goodsOne, goodsPrice, goodsTotal, linHaveAddress, linNoAddress, linNum, linTop, listView, listView2, makeOrderButton, mask, maskNum, navigationBar, payMoney, receiveAddress, receiveName, receivePhone, reduce, remark, shopName, totalMoney);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns the numeric id into a
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no partly bound object is ever returned. Only the first missing view
        // in lookup order is named, even if later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
