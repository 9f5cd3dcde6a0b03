/*
 * Gives callers typed references to the views of the activity_welfare_mall layout, so they need no
 * lookups of their own. Either inflate overload inflates that layout and hands its root to bind.
 * bind can also be called directly on a root that was inflated elsewhere. It looks up twenty-two
 * child ids in a fixed order and casts each view to its declared type. Only when every one is
 * found does it pass them, with the root, to the private constructor. The first id that yields no
 * view stops the search and is reported by resource name in a NullPointerException, so a binding
 * never holds a null field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.BadgeTextView;
import com.youth.banner.Banner;

/**
 * Instances cannot change: the class is final and every field is final and set once by the private
 * constructor. A binding therefore always points at the view tree it was built from.
 */
public final class ActivityWelfareMallBinding implements ViewBinding {
    /**
     * Kept as a ConstraintLayout because bind casts the view it is given. A root of any other
     * class fails there with a ClassCastException before an instance exists.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null once a binding exists, because bind throws rather than
     * construct with a missing view. The declared field types must match the widgets in the
     * layout, or the casts in bind fail.
     */
    public final ImageView add;

    public final AppBarLayout appBarLayout;

    public final BadgeTextView badge;

    public final Banner banner;

    public final Banner banner2;

    public final RecyclerView classifyListList;

    public final CoordinatorLayout coordinatorLayout;

    public final ImageView iconBack;

    /**
     * iconBack through iconBack4 come from four separate ids, icon_back to icon_back4. Each is
     * looked up and required on its own, so removing any one from the layout makes bind throw.
     */
    public final ImageView iconBack2;

    public final ImageView iconBack3;

    public final ImageView iconBack4;

    public final RecyclerView imageList;

    public final RecyclerView imageList2;

    public final FrameLayout lin;

    public final LinearLayout linN0Class;

    public final RelativeLayout linSecondHead;

    public final RelativeLayout linThirdHead;

    public final NestedScrollView scrollView;

    public final TabLayout tabView;

    public final CollapsingToolbarLayout toolbarLayout;

    public final RelativeLayout topTitle;

    public final ViewPager viewPager;

    /**
     * Private, so an instance can only be obtained through bind, directly or via inflate. It just
     * stores the references it receives and does no lookup or checking itself.
     */
    private ActivityWelfareMallBinding(ConstraintLayout rootView, ImageView add, AppBarLayout appBarLayout,
            BadgeTextView badge, Banner banner, Banner banner2, RecyclerView classifyListList,
            CoordinatorLayout coordinatorLayout, ImageView iconBack, ImageView iconBack2, ImageView iconBack3,
            ImageView iconBack4, RecyclerView imageList, RecyclerView imageList2, FrameLayout lin,
            LinearLayout linN0Class, RelativeLayout linSecondHead, RelativeLayout linThirdHead,
            NestedScrollView scrollView, TabLayout tabView, CollapsingToolbarLayout toolbarLayout,
            RelativeLayout topTitle, ViewPager viewPager) {
        this.rootView = rootView;
        this.add = add;
        this.appBarLayout = appBarLayout;
        this.badge = badge;
        this.banner = banner;
        this.banner2 = banner2;
        this.classifyListList = classifyListList;
        this.coordinatorLayout = coordinatorLayout;
        this.iconBack = iconBack;
        this.iconBack2 = iconBack2;
        this.iconBack3 = iconBack3;
        this.iconBack4 = iconBack4;
        this.imageList = imageList;
        this.imageList2 = imageList2;
        this.lin = lin;
        this.linN0Class = linN0Class;
        this.linSecondHead = linSecondHead;
        this.linThirdHead = linThirdHead;
        this.scrollView = scrollView;
        this.tabView = tabView;
        this.toolbarLayout = toolbarLayout;
        this.topTitle = topTitle;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container takes part in inflating the layout root. Use the
     * three-argument overload when the result is going into a known ViewGroup.
     */
    public static ActivityWelfareMallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelfareMallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params for
        // that parent without adding it yet. If attachToParent is true, parent must not be null,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_welfare_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching. If a required view is missing, the root may already have
        // been added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Each step writes its id into id before searching. When a search returns null, control falls
     * out of every enclosing if with id still naming that view. For example, if add and
     * appBarLayout are found but badge is not, id equals R.id.badge at the throw, and banner
     * onward is never searched.
     */
    public static ActivityWelfareMallBinding bind(View rootView) {
        int id;
        id = R.id.add;
        // findChildViewById searches the views under rootView. A view found with this id but of
        // another class makes the cast throw a ClassCastException instead of being reported as
        // missing.
        ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (add != null) {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = R.id.badge;
                BadgeTextView badge = (BadgeTextView) ViewBindings.findChildViewById(rootView, id);
                if (badge != null) {
                    id = R.id.banner;
                    Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
                    if (banner != null) {
                        id = R.id.banner2;
                        Banner banner2 = (Banner) ViewBindings.findChildViewById(rootView, id);
                        if (banner2 != null) {
                            id = R.id.classifyListList;
                            RecyclerView classifyListList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (classifyListList != null) {
                                id = R.id.coordinatorLayout;
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                                if (coordinatorLayout != null) {
                                    id = R.id.icon_back;
                                    ImageView iconBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (iconBack != null) {
                                        id = R.id.icon_back2;
                                        ImageView iconBack2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (iconBack2 != null) {
                                            id = R.id.icon_back3;
                                            ImageView iconBack3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (iconBack3 != null) {
                                                id = R.id.icon_back4;
                                                ImageView iconBack4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (iconBack4 != null) {
                                                    id = R.id.imageList;
                                                    RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imageList != null) {
                                                        id = R.id.imageList2;
                                                        RecyclerView imageList2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imageList2 != null) {
                                                            id = R.id.lin;
                                                            FrameLayout lin = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (lin != null) {
                                                                id = R.id.lin_n0_class;
                                                                LinearLayout linN0Class = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (linN0Class != null) {
                                                                    id = R.id.lin_second_head;
                                                                    RelativeLayout linSecondHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (linSecondHead != null) {
                                                                        id = R.id.lin_third_head;
                                                                        RelativeLayout linThirdHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (linThirdHead != null) {
                                                                            id = R.id.scrollView;
                                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (scrollView != null) {
                                                                                id = R.id.tabView;
                                                                                TabLayout tabView = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tabView != null) {
                                                                                    id = R.id.toolbar_layout;
                                                                                    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (toolbarLayout != null) {
                                                                                        id = R.id.top_title;
                                                                                        RelativeLayout topTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (topTitle != null) {
                                                                                            id = R.id.viewPager;
                                                                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (viewPager != null) {
                                                                                                // Reached only when all twenty-two lookups
                                                                                                // succeeded. The root cast here is the last check
                                                                                                // and throws if the layout root is not a
                                                                                                // ConstraintLayout.
                                                                                                return new ActivityWelfareMallBinding((ConstraintLayout) rootView, add, appBarLayout, badge, banner, banner2, classifyListList, coordinatorLayout, iconBack, iconBack2, iconBack3, iconBack4, imageList, imageList2, lin, linN0Class, linSecondHead, linThirdHead, scrollView, tabView, toolbarLayout, topTitle, viewPager);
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
        // Reached only after a null lookup. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        // Only the first missing view in lookup order is named, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
