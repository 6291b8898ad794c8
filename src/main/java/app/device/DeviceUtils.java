/*
 * Gathers static helpers: arrays of attribute IDs for reading styled view attributes, precondition
 * checks that throw standard unchecked exceptions, a JSON snapshot of app, OS and device state
 * that includes a root check, and a cached instant-app test. The class also overrides a() and d()
 * from the two interfaces it implements, and it exposes one shared INSTANCE built with the no-arg
 * constructor. The only mutable state is the pair of static cache fields, which isInstantApp2
 * reads and writes under the class lock. The other helpers keep nothing between calls.
 * buildDeviceInfo runs file checks and a subprocess on whatever thread calls it.
 */
package app.device;

import ae.a0_2;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.razorpay.j_2;
import com.razorpay.y0_2;

import ff.p_2;

import gf.i_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import l1.n_2;

import n9.ja_2;
import n9.ma_2;

import nf.e0_2;
import nf.t;

import org.json.JSONException;
import org.json.JSONObject;

import q9.f3_2;

import ye.f_2;
import ye.g_2;

public class DeviceUtils implements j_2, f3_2 {
    /**
     * Does no work; INSTANCE is created through this constructor.
     */
    public DeviceUtils() {}

    /**
     * Application context whose instant-app result sits in cachedInstantApp. The two fields act as
     * one cache entry and are compared by identity in isInstantApp2.
     */
    public static Context cachedAppContext;
    /**
     * Cached instant-app answer for cachedAppContext. It stays null until the first successful
     * check, and any null here forces a recheck.
     */
    public static Boolean cachedInstantApp;

    /**
     * Each array lists the attribute IDs for one styled component. When an array is passed to
     * obtainStyledAttributes, the value for the entry at position i is read at TypedArray index i,
     * so inserting or reordering an entry shifts every later index. Framework android.R.attr
     * entries come before app attributes here, which keeps the IDs in the ascending order that
     * lookup expects.
     */
    public static final int[] appBarLayoutAttrs = {
            android. R.attr.background, android. R.attr.touchscreenBlocksFocus, android. R.attr.keyboardNavigationCluster, creator07.mt.R.attr.elevation, creator07.mt.R.attr.expanded, creator07.mt.R.attr.liftOnScroll, creator07.mt.R.attr.liftOnScrollColor, creator07.mt.R.attr.liftOnScrollTargetViewId, creator07.mt.R.attr.statusBarForeground};
    public static final int[] appBarLayoutScrollAttrs = {
            creator07.mt.R.attr.layout_scrollEffect, creator07.mt.R.attr.layout_scrollFlags, creator07.mt.R.attr.layout_scrollInterpolator};
    public static final int[] bottomSheetAttrs = {
            android. R.attr.maxWidth, android. R.attr.maxHeight, android. R.attr.elevation, creator07.mt.R.attr.backgroundTint, creator07.mt.R.attr.behavior_draggable, creator07.mt.R.attr.behavior_expandedOffset, creator07.mt.R.attr.behavior_fitToContents, creator07.mt.R.attr.behavior_halfExpandedRatio, creator07.mt.R.attr.behavior_hideable, creator07.mt.R.attr.behavior_peekHeight, creator07.mt.R.attr.behavior_saveFlags, creator07.mt.R.attr.behavior_significantVelocityThreshold, creator07.mt.R.attr.behavior_skipCollapsed, creator07.mt.R.attr.gestureInsetBottomIgnored, creator07.mt.R.attr.marginLeftSystemWindowInsets, creator07.mt.R.attr.marginRightSystemWindowInsets, creator07.mt.R.attr.marginTopSystemWindowInsets, creator07.mt.R.attr.paddingBottomSystemWindowInsets, creator07.mt.R.attr.paddingLeftSystemWindowInsets, creator07.mt.R.attr.paddingRightSystemWindowInsets, creator07.mt.R.attr.paddingTopSystemWindowInsets, creator07.mt.R.attr.shapeAppearance, creator07.mt.R.attr.shapeAppearanceOverlay, creator07.mt.R.attr.shouldRemoveExpandedCorners};
    public static final int[] cardViewAttrs = {
            android. R.attr.minWidth, android. R.attr.minHeight, creator07.mt.R.attr.cardBackgroundColor, creator07.mt.R.attr.cardCornerRadius, creator07.mt.R.attr.cardElevation, creator07.mt.R.attr.cardMaxElevation, creator07.mt.R.attr.cardPreventCornerOverlap, creator07.mt.R.attr.cardUseCompatPadding, creator07.mt.R.attr.contentPadding, creator07.mt.R.attr.contentPaddingBottom, creator07.mt.R.attr.contentPaddingLeft, creator07.mt.R.attr.contentPaddingRight, creator07.mt.R.attr.contentPaddingTop};
    public static final int[] carouselAttrs = {
            creator07.mt.R.attr.carousel_alignment, creator07.mt.R.attr.carousel_backwardTransition, creator07.mt.R.attr.carousel_emptyViewsBehavior, creator07.mt.R.attr.carousel_firstView, creator07.mt.R.attr.carousel_forwardTransition, creator07.mt.R.attr.carousel_infinite, creator07.mt.R.attr.carousel_nextState, creator07.mt.R.attr.carousel_previousState, creator07.mt.R.attr.carousel_touchUpMode, creator07.mt.R.attr.carousel_touchUp_dampeningFactor, creator07.mt.R.attr.carousel_touchUp_velocityThreshold};
    public static final int[] chipAttrs = {
            android. R.attr.textAppearance, android. R.attr.textSize, android. R.attr.textColor, android. R.attr.ellipsize, android. R.attr.maxWidth, android. R.attr.text, android. R.attr.checkable, creator07.mt.R.attr.checkedIcon, creator07.mt.R.attr.checkedIconEnabled, creator07.mt.R.attr.checkedIconTint, creator07.mt.R.attr.checkedIconVisible, creator07.mt.R.attr.chipBackgroundColor, creator07.mt.R.attr.chipCornerRadius, creator07.mt.R.attr.chipEndPadding, creator07.mt.R.attr.chipIcon, creator07.mt.R.attr.chipIconEnabled, creator07.mt.R.attr.chipIconSize, creator07.mt.R.attr.chipIconTint, creator07.mt.R.attr.chipIconVisible, creator07.mt.R.attr.chipMinHeight, creator07.mt.R.attr.chipMinTouchTargetSize, creator07.mt.R.attr.chipStartPadding, creator07.mt.R.attr.chipStrokeColor, creator07.mt.R.attr.chipStrokeWidth, creator07.mt.R.attr.chipSurfaceColor, creator07.mt.R.attr.closeIcon, creator07.mt.R.attr.closeIconEnabled, creator07.mt.R.attr.closeIconEndPadding, creator07.mt.R.attr.closeIconSize, creator07.mt.R.attr.closeIconStartPadding, creator07.mt.R.attr.closeIconTint, creator07.mt.R.attr.closeIconVisible, creator07.mt.R.attr.ensureMinTouchTargetSize, creator07.mt.R.attr.hideMotionSpec, creator07.mt.R.attr.iconEndPadding, creator07.mt.R.attr.iconStartPadding, creator07.mt.R.attr.rippleColor, creator07.mt.R.attr.shapeAppearance, creator07.mt.R.attr.shapeAppearanceOverlay, creator07.mt.R.attr.showMotionSpec, creator07.mt.R.attr.textEndPadding, creator07.mt.R.attr.textStartPadding};
    public static final int[] clockFaceAttrs = {
            creator07.mt.R.attr.clockFaceBackgroundColor, creator07.mt.R.attr.clockNumberTextColor};
    public static final int[] clockHandAttrs = {
            creator07.mt.R.attr.clockHandColor, creator07.mt.R.attr.materialCircleRadius, creator07.mt.R.attr.selectorSize};
    public static final int[] collapsingToolbarAttrs = {
            creator07.mt.R.attr.collapsedTitleGravity, creator07.mt.R.attr.collapsedTitleTextAppearance, creator07.mt.R.attr.collapsedTitleTextColor, creator07.mt.R.attr.contentScrim, creator07.mt.R.attr.expandedTitleGravity, creator07.mt.R.attr.expandedTitleMargin, creator07.mt.R.attr.expandedTitleMarginBottom, creator07.mt.R.attr.expandedTitleMarginEnd, creator07.mt.R.attr.expandedTitleMarginStart, creator07.mt.R.attr.expandedTitleMarginTop, creator07.mt.R.attr.expandedTitleTextAppearance, creator07.mt.R.attr.expandedTitleTextColor, creator07.mt.R.attr.extraMultilineHeightEnabled, creator07.mt.R.attr.forceApplySystemWindowInsetTop, creator07.mt.R.attr.maxLines, creator07.mt.R.attr.scrimAnimationDuration, creator07.mt.R.attr.scrimVisibleHeightTrigger, creator07.mt.R.attr.statusBarScrim, creator07.mt.R.attr.title, creator07.mt.R.attr.titleCollapseMode, creator07.mt.R.attr.titleEnabled, creator07.mt.R.attr.titlePositionInterpolator, creator07.mt.R.attr.titleTextEllipsize, creator07.mt.R.attr.toolbarId};
    public static final int[] collapsingToolbarLayoutAttrs = {
            creator07.mt.R.attr.layout_collapseMode, creator07.mt.R.attr.layout_collapseParallaxMultiplier};
    public static final int[] extendedFabAttrs = {
            creator07.mt.R.attr.behavior_autoHide, creator07.mt.R.attr.behavior_autoShrink};
    /**
     * Holds only the first entry of extendedFabAttrs. Index 0 refers to the same attribute in both
     * arrays, but the two arrays are separate, so each must be edited on its own.
     */
    public static final int[] extendedFabBehaviorAttrs = {
            creator07.mt.R.attr.behavior_autoHide};
    public static final int[] foregroundAttrs = {
            android. R.attr.foreground, android. R.attr.foregroundGravity, creator07.mt.R.attr.foregroundInsidePadding};
    public static final int[] autoCompleteTextViewAttrs = {
            android. R.attr.inputType, android. R.attr.popupElevation, creator07.mt.R.attr.dropDownBackgroundTint, creator07.mt.R.attr.simpleItemLayout, creator07.mt.R.attr.simpleItemSelectedColor, creator07.mt.R.attr.simpleItemSelectedRippleColor, creator07.mt.R.attr.simpleItems};
    public static final int[] materialButtonAttrs = {
            android. R.attr.background, android. R.attr.insetLeft, android. R.attr.insetRight, android. R.attr.insetTop, android. R.attr.insetBottom, android. R.attr.checkable, creator07.mt.R.attr.backgroundTint, creator07.mt.R.attr.backgroundTintMode, creator07.mt.R.attr.cornerRadius, creator07.mt.R.attr.elevation, creator07.mt.R.attr.icon, creator07.mt.R.attr.iconGravity, creator07.mt.R.attr.iconPadding, creator07.mt.R.attr.iconSize, creator07.mt.R.attr.iconTint, creator07.mt.R.attr.iconTintMode, creator07.mt.R.attr.rippleColor, creator07.mt.R.attr.shapeAppearance, creator07.mt.R.attr.shapeAppearanceOverlay, creator07.mt.R.attr.strokeColor, creator07.mt.R.attr.strokeWidth, creator07.mt.R.attr.toggleCheckedStateOnClick};
    public static final int[] buttonToggleGroupAttrs = {
            android. R.attr.enabled, creator07.mt.R.attr.checkedButton, creator07.mt.R.attr.selectionRequired, creator07.mt.R.attr.singleSelection};
    public static final int[] calendarAttrs = {
            android. R.attr.windowFullscreen, creator07.mt.R.attr.backgroundTint, creator07.mt.R.attr.dayInvalidStyle, creator07.mt.R.attr.daySelectedStyle, creator07.mt.R.attr.dayStyle, creator07.mt.R.attr.dayTodayStyle, creator07.mt.R.attr.nestedScrollable, creator07.mt.R.attr.rangeFillColor, creator07.mt.R.attr.yearSelectedStyle, creator07.mt.R.attr.yearStyle, creator07.mt.R.attr.yearTodayStyle};
    public static final int[] navigationItemAttrs = {
            android. R.attr.insetLeft, android. R.attr.insetRight, android. R.attr.insetTop, android. R.attr.insetBottom, creator07.mt.R.attr.itemFillColor, creator07.mt.R.attr.itemShapeAppearance, creator07.mt.R.attr.itemShapeAppearanceOverlay, creator07.mt.R.attr.itemStrokeColor, creator07.mt.R.attr.itemStrokeWidth, creator07.mt.R.attr.itemTextColor};
    public static final int[] materialCardViewAttrs = {
            android. R.attr.checkable, creator07.mt.R.attr.cardForegroundColor, creator07.mt.R.attr.checkedIcon, creator07.mt.R.attr.checkedIconGravity, creator07.mt.R.attr.checkedIconMargin, creator07.mt.R.attr.checkedIconSize, creator07.mt.R.attr.checkedIconTint, creator07.mt.R.attr.rippleColor, creator07.mt.R.attr.shapeAppearance, creator07.mt.R.attr.shapeAppearanceOverlay, creator07.mt.R.attr.state_dragged, creator07.mt.R.attr.strokeColor, creator07.mt.R.attr.strokeWidth};
    public static final int[] checkBoxAttrs = {
            android. R.attr.button, creator07.mt.R.attr.buttonCompat, creator07.mt.R.attr.buttonIcon, creator07.mt.R.attr.buttonIconTint, creator07.mt.R.attr.buttonIconTintMode, creator07.mt.R.attr.buttonTint, creator07.mt.R.attr.centerIfNoTextEnabled, creator07.mt.R.attr.checkedState, creator07.mt.R.attr.errorAccessibilityLabel, creator07.mt.R.attr.errorShown, creator07.mt.R.attr.useMaterialThemeColors};
    /**
     * Holds two entries that also appear in checkBoxAttrs, at indexes 0 and 1 here but at 5 and 10
     * there. Read each array with its own indexes.
     */
    public static final int[] checkBoxStateAttrs = {
            creator07.mt.R.attr.buttonTint, creator07.mt.R.attr.useMaterialThemeColors};
    public static final int[] shapeableImageAttrs = {
            creator07.mt.R.attr.shapeAppearance, creator07.mt.R.attr.shapeAppearanceOverlay};
    /**
     * Lists lineHeight twice, once as the framework attribute at index 1 and once as the app
     * attribute at index 2. These are distinct IDs that a reader can check one after the other.
     */
    public static final int[] lineHeightAttrs = {
            android. R.attr.letterSpacing, android. R.attr.lineHeight, creator07.mt.R.attr.lineHeight};
    public static final int[] textAppearanceLineHeightAttrs = {
            android. R.attr.textAppearance, android. R.attr.lineHeight, creator07.mt.R.attr.lineHeight};
    public static final int[] toolbarAttrs = {
            creator07.mt.R.attr.logoAdjustViewBounds, creator07.mt.R.attr.logoScaleType, creator07.mt.R.attr.navigationIconTint, creator07.mt.R.attr.subtitleCentered, creator07.mt.R.attr.titleCentered};
    public static final int[] materialCircleAttrs = {
            creator07.mt.R.attr.materialCircleRadius};
    public static final int[] overlapAttrs = {
            creator07.mt.R.attr.behavior_overlapTop};
    public static final int[] shapeCornerAttrs = {
            creator07.mt.R.attr.cornerFamily, creator07.mt.R.attr.cornerFamilyBottomLeft, creator07.mt.R.attr.cornerFamilyBottomRight, creator07.mt.R.attr.cornerFamilyTopLeft, creator07.mt.R.attr.cornerFamilyTopRight, creator07.mt.R.attr.cornerSize, creator07.mt.R.attr.cornerSizeBottomLeft, creator07.mt.R.attr.cornerSizeBottomRight, creator07.mt.R.attr.cornerSizeTopLeft, creator07.mt.R.attr.cornerSizeTopRight};
    public static final int[] shapeAttrs = {
            android. R.attr.maxWidth, android. R.attr.maxHeight, android. R.attr.elevation, creator07.mt.R.attr.backgroundTint, creator07.mt.R.attr.behavior_draggable, creator07.mt.R.attr.coplanarSiblingViewId, creator07.mt.R.attr.shapeAppearance, creator07.mt.R.attr.shapeAppearanceOverlay};
    public static final int[] snackbarAttrs = {
            android. R.attr.maxWidth, creator07.mt.R.attr.actionTextColorAlpha, creator07.mt.R.attr.animationMode, creator07.mt.R.attr.backgroundOverlayColorAlpha, creator07.mt.R.attr.backgroundTint, creator07.mt.R.attr.backgroundTintMode, creator07.mt.R.attr.elevation, creator07.mt.R.attr.maxActionInlineWidth, creator07.mt.R.attr.shapeAppearance, creator07.mt.R.attr.shapeAppearanceOverlay};
    /**
     * fontFamily appears at index 10 as the framework attribute and at index 12 as the app
     * attribute. Keep both entries, since they are separate IDs.
     */
    public static final int[] textAppearanceAttrs = {
            android. R.attr.textSize, android. R.attr.typeface, android. R.attr.textStyle, android. R.attr.textColor, android. R.attr.textColorHint, android. R.attr.textColorLink, android. R.attr.shadowColor, android. R.attr.shadowDx, android. R.attr.shadowDy, android. R.attr.shadowRadius, android. R.attr.fontFamily, android. R.attr.textFontWeight, creator07.mt.R.attr.fontFamily, creator07.mt.R.attr.fontVariationSettings, creator07.mt.R.attr.textAllCaps, creator07.mt.R.attr.textLocale};
    public static final int[] textInputLayoutFocusAttrs = {
            creator07.mt.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] textInputLayoutAttrs = {
            android. R.attr.enabled, android. R.attr.textColorHint, android. R.attr.maxWidth, android. R.attr.minWidth, android. R.attr.hint, android. R.attr.maxEms, android. R.attr.minEms, creator07.mt.R.attr.boxBackgroundColor, creator07.mt.R.attr.boxBackgroundMode, creator07.mt.R.attr.boxCollapsedPaddingTop, creator07.mt.R.attr.boxCornerRadiusBottomEnd, creator07.mt.R.attr.boxCornerRadiusBottomStart, creator07.mt.R.attr.boxCornerRadiusTopEnd, creator07.mt.R.attr.boxCornerRadiusTopStart, creator07.mt.R.attr.boxStrokeColor, creator07.mt.R.attr.boxStrokeErrorColor, creator07.mt.R.attr.boxStrokeWidth, creator07.mt.R.attr.boxStrokeWidthFocused, creator07.mt.R.attr.counterEnabled, creator07.mt.R.attr.counterMaxLength, creator07.mt.R.attr.counterOverflowTextAppearance, creator07.mt.R.attr.counterOverflowTextColor, creator07.mt.R.attr.counterTextAppearance, creator07.mt.R.attr.counterTextColor, creator07.mt.R.attr.cursorColor, creator07.mt.R.attr.cursorErrorColor, creator07.mt.R.attr.endIconCheckable, creator07.mt.R.attr.endIconContentDescription, creator07.mt.R.attr.endIconDrawable, creator07.mt.R.attr.endIconMinSize, creator07.mt.R.attr.endIconMode, creator07.mt.R.attr.endIconScaleType, creator07.mt.R.attr.endIconTint, creator07.mt.R.attr.endIconTintMode, creator07.mt.R.attr.errorAccessibilityLiveRegion, creator07.mt.R.attr.errorContentDescription, creator07.mt.R.attr.errorEnabled, creator07.mt.R.attr.errorIconDrawable, creator07.mt.R.attr.errorIconTint, creator07.mt.R.attr.errorIconTintMode, creator07.mt.R.attr.errorTextAppearance, creator07.mt.R.attr.errorTextColor, creator07.mt.R.attr.expandedHintEnabled, creator07.mt.R.attr.helperText, creator07.mt.R.attr.helperTextEnabled, creator07.mt.R.attr.helperTextTextAppearance, creator07.mt.R.attr.helperTextTextColor, creator07.mt.R.attr.hintAnimationEnabled, creator07.mt.R.attr.hintEnabled, creator07.mt.R.attr.hintTextAppearance, creator07.mt.R.attr.hintTextColor, creator07.mt.R.attr.passwordToggleContentDescription, creator07.mt.R.attr.passwordToggleDrawable, creator07.mt.R.attr.passwordToggleEnabled, creator07.mt.R.attr.passwordToggleTint, creator07.mt.R.attr.passwordToggleTintMode, creator07.mt.R.attr.placeholderText, creator07.mt.R.attr.placeholderTextAppearance, creator07.mt.R.attr.placeholderTextColor, creator07.mt.R.attr.prefixText, creator07.mt.R.attr.prefixTextAppearance, creator07.mt.R.attr.prefixTextColor, creator07.mt.R.attr.shapeAppearance, creator07.mt.R.attr.shapeAppearanceOverlay, creator07.mt.R.attr.startIconCheckable, creator07.mt.R.attr.startIconContentDescription, creator07.mt.R.attr.startIconDrawable, creator07.mt.R.attr.startIconMinSize, creator07.mt.R.attr.startIconScaleType, creator07.mt.R.attr.startIconTint, creator07.mt.R.attr.startIconTintMode, creator07.mt.R.attr.suffixText, creator07.mt.R.attr.suffixTextAppearance, creator07.mt.R.attr.suffixTextColor};

    public static final int[] textViewAttrs = {
            android. R.attr.textAppearance, creator07.mt.R.attr.enforceMaterialTheme, creator07.mt.R.attr.enforceTextAppearance};
    /**
     * Returns the same e0_2 object on which g0 was called, so the caller holds a handle to the
     * work it started.
     */
    public static e0_2 createRequest(sf.d_2 request, p_2 callback) {
        // Builds the context from the scope and starts the callback on a new active task
        f_2 context = t.a(request, g_2.A);
        // The context from t.a must exist before this object is built, because it is passed into
        // the constructor together with the flag true.
        e0_2 continuation = new e0_2(context, true);
        // Starts the work only after construction. The continuation is passed as its own receiver
        // argument, along with the mode value 1 and the callback.
        continuation.g0(1, continuation, callback);
        return continuation;
    }
    /**
     * Rejects NaN and both infinities, and accepts every finite float, including zero and negative
     * values. NaN is tested first. For example, v = 1f/0f passes the NaN test and fails the
     * infinity test. The message is built by passing the name and a fixed suffix to a0_2.e.
     */
    public static void checkFinite(String name, float v) {

        if (Float.isNaN(v)) {
            throw new IllegalArgumentException(a0_2.e(name, " must not be NaN"));
        }
        if (Float.isInfinite(v)) {
            throw new IllegalArgumentException(a0_2.e(name, " must not be infinite"));
        }
    }
    /**
     * Returns a JSON string with "app", "os" and "device" objects. It never throws JSONException:
     * if any outer put fails, the remaining steps are skipped and the fields filled so far are
     * returned. For example, a failure while adding "app" yields "{}". The sessionId is forwarded
     * only to DeviceContext.
     */
    public static String buildDeviceInfo(Context context, String sessionId) {
        JSONObject defaultData = new JSONObject();

        try {
            v3.AppContext appInhouse = new v3.AppContext(context);
            defaultData.put("app", appInhouse.toJSON());

            String name = Build.VERSION.RELEASE;
            String build = Build.ID;
            // May be null. Putting a null value into a JSONObject removes the key, so
            // "kernel_version" is then missing from "os".
            String kernelVersion = System.getProperty("os.version");
            // Rooted if the build uses test keys, a su binary is present, or "which su" finds one
            boolean rooted = false;
            // The first root test reads only the build tags. Null tags skip this test instead of
            // failing it.
            String tags = Build.TAGS;
            if (tags != null && tags.contains("test-keys")) {
                rooted = true;
            }
            if (!rooted) {
                // The second test runs only when the tag test did not match, and it stops at the
                // first path that exists.
                String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
                for (String path : paths) {
                    if (new File(path).exists()) {
                        rooted = true;
                        break;
                    }
                }
            }

            // The third and slowest test starts a process, so it runs only when both cheaper tests
            // found nothing.
            if (!rooted) {
                Process process = null;

                try {
                    process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                    BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    // Any first line of output counts as rooted, including an empty line. If there
                    // is no output at all, readLine returns null and rooted stays false.
                    rooted = in.readLine() != null;
                } catch (Throwable ignored) {
                } finally {
                    if (process != null) {
                        // Ends the child process on every path, including after an exception. The
                        // destroy call only runs when exec actually returned a process.
                        process.destroy();
                    }
                }
            }

            JSONObject os = new JSONObject();
            // Filling "os" has its own catch, so a failure here is logged and the possibly partial
            // os object is still added below.
            try {
                os.put("name", "Android");
                os.put("version", name);
                os.put("build", build);
                os.put("kernel_version", kernelVersion);
                os.put("rooted", rooted);
                os.put("type", "os");
            } catch (JSONException e) {
                s3.SdkLogger.getInstance().error("CFOSContext", e.getMessage());
            }
            // Adds the os object after its inner try, so "os" is present even when one of its own
            // puts failed.
            defaultData.put("os", os);

            defaultData.put("device", new v3.DeviceContext(sessionId).toJSON());
        } catch (JSONException e) {
            s3.SdkLogger.getInstance().error("CFPaymentEvent", e.getMessage());
        }

        return defaultData.toString();
    }
    /**
     * Passes the template through unchanged as the message. Nothing is substituted into it, and a
     * null template gives an exception with a null message.
     */
    public static void checkArgument(String errorMessageTemplate, boolean expression) {

        if (!expression) {
            throw new IllegalArgumentException(errorMessageTemplate);
        }
    }

    /**
     * String.valueOf turns a null message into the text "null", so the exception never carries a
     * null message.
     */
    public static void checkArgumentMessage(String errorMessage, boolean b) {
        if (!b) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgumentSimple(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Zero passes; only negative values throw.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Valid indexes run from 0 to size - 1. For example, index 3 with size 3 throws, and with size
     * 0 every index throws.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || (index >= size)) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Throws NullPointerException with the given message, not IllegalArgumentException as the
     * argument checks above do.
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * Like checkArgumentSimple, but it throws IllegalStateException to signal a bad object state
     * rather than a bad argument.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * A null reference throws IllegalStateException, not NullPointerException, which sets it apart
     * from checkNotNull.
     */
    public static void checkStateNotNull(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
    }

    /**
     * Caches one answer per application context and serves it until a different application
     * context arrives. For example, calls with two activities of the same app share one check,
     * while a call with another application context recomputes the result and replaces the cache.
     * The class lock keeps the check and the updates to both fields together.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (cachedAppContext == null || cachedInstantApp == null || cachedAppContext != applicationContext) {
            // Cleared first, so if isInstantApp throws, the null value forces a fresh check on the
            // next call. In that case cachedAppContext is also left unchanged.
            cachedInstantApp = null;
            if (y8.g_2.a()) {
                // The platform query is taken when y8.g_2.a() returns true. Its result is boxed
                // because the cache uses null to mean "unknown".
                cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                try {
                    // This fallback uses the class loader of the context passed in, not the
                    // application context. A missing runtime class means the app is not running as
                    // an instant app.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedInstantApp = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    cachedInstantApp = Boolean.FALSE;
                }
            }
            // Updated only after cachedInstantApp has a value, so a cached context never pairs
            // with a null answer.
            cachedAppContext = applicationContext;
        }
        return cachedInstantApp.booleanValue();
    }

    /**
     * The shared instance used where one of the implemented interfaces is needed. It is created
     * during class initialization with the no-arg constructor.
     */
    public static final DeviceUtils INSTANCE = new DeviceUtils();

    @Override
    public Object a() {
        // The value from k0() is narrowed with an int cast and then boxed, because the interface
        // method returns Object.
        return Integer.valueOf((int) ((ma_2) ja_2.B.get()).k0());
    }

    /**
     * Builds a z6.d_2 from the twelve fields of f and keeps no reference to it, so any effect
     * comes only from that constructor. The order of the arguments is a, b, e through k, then c, l
     * and m, with c after k; this order must match the parameters of z6.d_2.
     */
    public DeviceUtils(z6.f_2 f) {
        new z6.d_2(f.a, f.b, f.e, f.f, f.g, f.h, f.i, f.j, f.k, f.c, f.l, f.m);
    }

    @Override
    public void d(y0_2 response) {
        // Only logs the response. A null value in response.b shows up as "null" through string
        // concatenation.
        d0.SdkDebugLog.debug("Response from lumberjack: " + response.b);
    }

    /**
     * Stores the owner as a keyed tag on the view, so later reads must use the same resource ID
     * key. A null owner stores null under that key. setTag with an int key accepts only
     * application resource IDs, which this key is.
     */
    public static final void setViewLifecycleOwner(View view, n_2 owner) {
        i_2.e(view, "<this>");
        view.setTag(creator07.mt.R.id.view_tree_lifecycle_owner, owner);
    }
}
