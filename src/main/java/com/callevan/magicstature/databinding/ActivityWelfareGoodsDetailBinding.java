/*
 * Connects the activity_welfare_goods_detail layout to thirty-five typed view fields plus its
 * LinearLayout root, so a caller can reach each view without looking it up again. Control enters
 * through either inflate method, or through bind with a root the caller has already inflated. Both
 * paths end in bind, which fetches every view by id in a fixed order and checks it for null. The
 * object is constructed only after all thirty-five are found. On the first missing id, bind throws
 * an exception naming it, so a binding is either complete or never built. The fields are final and
 * the class only fetches views, so filling in text, adapters or playback is left to the caller.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.BadgeTextView;
import com.callevan.magicstature.view.NavigationBar;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The private constructor means bind is the sole source of instances, and bind rejects any null
 * lookup. Holding an instance therefore guarantees that every public field refers to a live view
 * inside the root returned by getRoot.
 */
public final class ActivityWelfareGoodsDetailBinding implements ViewBinding {
    /**
     * Each public field is typed by the cast that bind applies. If the layout puts a view of
     * another class under the same id, bind throws ClassCastException at that cast instead of
     * returning.
     */
    public final TextView activityDate;
    public final TextView activityLabel;
    public final TextView activityPrice;
    public final ImageView backGround;
    /**
     * Typed as the app's own BadgeTextView, so the layout must declare that class, or a subclass
     * of it, under the id badge.
     */
    public final BadgeTextView badge;
    /**
     * An androidx RecyclerView. bind only fetches it, so the caller has to set any adapter or
     * layout manager.
     */
    public final RecyclerView buyerReadingList;
    public final TextView content;
    public final TextView dayLabel;
    public final TextView divider1;
    public final TextView divider2;
    public final TextView goodsDealLabel;
    public final TextView goodsSelect;
    public final TextView goodsTitle;
    public final TextView hourLabel;
    public final ImageView img5;
    public final ImageView imgPreview;
    public final LinearLayout linPreviewInfo;
    public final TextView minutesLabel;
    public final NavigationBar navigationBar;
    /**
     * The androidx.viewpager ViewPager; as with the lists, its adapter is left to the caller.
     */
    public final ViewPager photoViewPager;
    public final TextView price;
    public final TextView priceDiscount;
    public final TextView priceDiscount2;
    public final TextView priceSpecial;
    public final TextView priceUnit;
    /**
     * bind casts this view to FrameLayout, so the layout must declare a FrameLayout or a subclass
     * of it under rel_special_price.
     */
    public final FrameLayout relSpecialPrice;
    public final TextView salesNum;
    public final TextView secondsLabel;
    /**
     * service and specs are both bound as LinearLayout, while viewService below is a separate view
     * with its own id, view_service.
     */
    public final LinearLayout service;
    public final TextView shopImagesNum;
    public final LinearLayout specs;
    /**
     * A second RecyclerView, separate from buyerReadingList; each one needs its own adapter from
     * the caller.
     */
    public final RecyclerView tagList;
    /**
     * bind casts this one to RelativeLayout, so the layout must use that class or a subclass under
     * topView.
     */
    public final RelativeLayout topView;
    /**
     * A VideoView from the xyz.doikki videoplayer library. Binding does not configure, start or
     * release it, so its playback and lifecycle stay with the caller.
     */
    public final VideoView video;
    /**
     * Typed only as View, so bind accepts any view class found under view_service and applies no
     * cast.
     */
    public final View viewService;
    /**
     * Private and read through getRoot; it is the same object passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Stores each argument unchanged and checks nothing, relying on bind to have already rejected
     * nulls. The argument order must match the call in bind, because many parameters share the
     * type TextView and a swapped pair would still compile while binding the wrong views.
     */
    private ActivityWelfareGoodsDetailBinding(LinearLayout rootView, TextView activityDate, TextView activityLabel, TextView activityPrice, ImageView backGround, BadgeTextView badge, RecyclerView buyerReadingList, TextView content, TextView dayLabel, TextView divider1, TextView divider2, TextView goodsDealLabel, TextView goodsSelect, TextView goodsTitle, TextView hourLabel, ImageView img5, ImageView imgPreview, LinearLayout linPreviewInfo, TextView minutesLabel, NavigationBar navigationBar, ViewPager photoViewPager, TextView price, TextView priceDiscount, TextView priceDiscount2, TextView priceSpecial, TextView priceUnit, FrameLayout relSpecialPrice, TextView salesNum, TextView secondsLabel, LinearLayout service, TextView shopImagesNum, LinearLayout specs, RecyclerView tagList, RelativeLayout topView, VideoView video, View viewService) {
        this.rootView = rootView;
        this.activityDate = activityDate;
        this.activityLabel = activityLabel;
        this.activityPrice = activityPrice;
        this.backGround = backGround;
        this.badge = badge;
        this.buyerReadingList = buyerReadingList;
        this.content = content;
        this.dayLabel = dayLabel;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.goodsDealLabel = goodsDealLabel;
        this.goodsSelect = goodsSelect;
        this.goodsTitle = goodsTitle;
        this.hourLabel = hourLabel;
        this.img5 = img5;
        this.imgPreview = imgPreview;
        this.linPreviewInfo = linPreviewInfo;
        this.minutesLabel = minutesLabel;
        this.navigationBar = navigationBar;
        this.photoViewPager = photoViewPager;
        this.price = price;
        this.priceDiscount = priceDiscount;
        this.priceDiscount2 = priceDiscount2;
        this.priceSpecial = priceSpecial;
        this.priceUnit = priceUnit;
        this.relSpecialPrice = relSpecialPrice;
        this.salesNum = salesNum;
        this.secondsLabel = secondsLabel;
        this.service = service;
        this.shopImagesNum = shopImagesNum;
        this.specs = specs;
        this.tagList = tagList;
        this.topView = topView;
        this.video = video;
        this.viewService = viewService;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, which holds because bind casts the root
     * to that type before construction.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
     * against any container; the caller is expected to place the root itself, for example as a
     * content view.
     */
    public static ActivityWelfareGoodsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root manually, so the inflater returns
     * the layout's own root rather than parent, which is what bind has to receive. Passing parent
     * still lets the inflater build matching layout params. When attachToParent is true, parent
     * must be non-null, and the root is added before bind runs, so a missing view throws only
     * after the root is already in parent.
     */
    public static ActivityWelfareGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welfare_goods_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the thirty-five views in alphabetical order of field name, each inside the previous
     * null check. Before each lookup id is reassigned, so when a check fails id still holds
     * exactly the id whose lookup returned null. The nesting means the first missing view ends the
     * search and later ids are never queried. The returned binding holds the views found at this
     * moment; views added to or removed from the tree later are not reflected.
     */
    public static ActivityWelfareGoodsDetailBinding bind(View rootView) {
        // Resource names are looked up as written, some in snake_case such as activity_date and
        // some already camelCase such as activityLabel. The field names are their camelCase forms.
        int id = R.id.activity_date;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // not rootView itself. It returns null when nothing matches or when rootView is not a
        // ViewGroup.
        TextView activityDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (activityDate != null) {
            id = R.id.activityLabel;
            TextView activityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (activityLabel != null) {
                id = R.id.activity_price;
                TextView activityPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (activityPrice != null) {
                    id = R.id.backGround;
                    ImageView backGround = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (backGround != null) {
                        id = R.id.badge;
                        BadgeTextView badge = (BadgeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (badge != null) {
                            id = R.id.buyerReadingList;
                            RecyclerView buyerReadingList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (buyerReadingList != null) {
                                id = R.id.content;
                                TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (content != null) {
                                    id = R.id.dayLabel;
                                    TextView dayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (dayLabel != null) {
                                        id = R.id.divider1;
                                        TextView divider1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (divider1 != null) {
                                            id = R.id.divider2;
                                            TextView divider2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (divider2 != null) {
                                                id = R.id.goodsDealLabel;
                                                TextView goodsDealLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (goodsDealLabel != null) {
                                                    id = R.id.goods_select;
                                                    TextView goodsSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (goodsSelect != null) {
                                                        id = R.id.goods_title;
                                                        TextView goodsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (goodsTitle != null) {
                                                            id = R.id.hourLabel;
                                                            TextView hourLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (hourLabel != null) {
                                                                id = R.id.img5;
                                                                ImageView img5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (img5 != null) {
                                                                    id = R.id.img_preview;
                                                                    ImageView imgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (imgPreview != null) {
                                                                        id = R.id.lin_preview_info;
                                                                        LinearLayout linPreviewInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (linPreviewInfo != null) {
                                                                            id = R.id.minutesLabel;
                                                                            TextView minutesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (minutesLabel != null) {
                                                                                id = R.id.navigationBar;
                                                                                NavigationBar navigationBar = (NavigationBar) ViewBindings.findChildViewById(rootView, id);
                                                                                if (navigationBar != null) {
                                                                                    id = R.id.photoViewPager;
                                                                                    ViewPager photoViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (photoViewPager != null) {
                                                                                        id = R.id.price;
                                                                                        TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (price != null) {
                                                                                            // If price_discount and tagList are both absent,
                                                                                            // this lookup fails first, as the 22nd of 35. id
                                                                                            // stays R.id.price_discount, tagList is never looked
                                                                                            // up, and the message names only price_discount.
                                                                                            id = R.id.price_discount;
                                                                                            TextView priceDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (priceDiscount != null) {
                                                                                                id = R.id.price_discount2;
                                                                                                TextView priceDiscount2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (priceDiscount2 != null) {
                                                                                                    id = R.id.priceSpecial;
                                                                                                    TextView priceSpecial = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (priceSpecial != null) {
                                                                                                        id = R.id.price_unit;
                                                                                                        TextView priceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (priceUnit != null) {
                                                                                                            id = R.id.rel_special_price;
                                                                                                            FrameLayout relSpecialPrice = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (relSpecialPrice != null) {
                                                                                                                id = R.id.salesNum;
                                                                                                                TextView salesNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (salesNum != null) {
                                                                                                                    id = R.id.secondsLabel;
                                                                                                                    TextView secondsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (secondsLabel != null) {
                                                                                                                        id = R.id.service;
                                                                                                                        LinearLayout service = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (service != null) {
                                                                                                                            id = R.id.shopImagesNum;
                                                                                                                            TextView shopImagesNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (shopImagesNum != null) {
                                                                                                                                id = R.id.specs;
                                                                                                                                LinearLayout specs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (specs != null) {
                                                                                                                                    id = R.id.tagList;
                                                                                                                                    RecyclerView tagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tagList != null) {
                                                                                                                                        id = R.id.topView;
                                                                                                                                        RelativeLayout topView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (topView != null) {
                                                                                                                                            id = R.id.video;
                                                                                                                                            VideoView video = (VideoView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (video != null) {
                                                                                                                                                id = R.id.view_service;
                                                                                                                                                // The last of the thirty-five lookups; reaching the
                                                                                                                                                // constructor call below means every earlier check
                                                                                                                                                // passed.
                                                                                                                                                View viewService = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (viewService != null) {
                                                                                                                                                    // All thirty-five views are non-null here, and the
                                                                                                                                                    // root is cast only at this point. A root that is
                                                                                                                                                    // not a LinearLayout but contains every child
                                                                                                                                                    // therefore ends in ClassCastException rather than
                                                                                                                                                    // the missing-view message.
                                                                                                                                                    return new ActivityWelfareGoodsDetailBinding((LinearLayout) rootView, activityDate, activityLabel, activityPrice, backGround, badge, buyerReadingList, content, dayLabel, divider1, divider2, goodsDealLabel, goodsSelect, goodsTitle, hourLabel, img5, imgPreview, linPreviewInfo, minutesLabel, navigationBar, photoViewPager, price, priceDiscount, priceDiscount2, priceSpecial, priceUnit, relSpecialPrice, salesNum, secondsLabel, service, shopImagesNum, specs, tagList, topView, video, viewService);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. id still holds that lookup's id, and
        // getResourceName turns it into a name of the form package:id/entry. For instance, a
        // layout that lacks goods_title but holds the twelve views checked before it yields a
        // message ending in id/goods_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException rather than returning null. Callers of bind and of both
        // inflate methods therefore see a layout that no longer matches these ids as a crash at
        // binding time, not as a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
