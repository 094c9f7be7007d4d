/*
 * Keeps a tint list and tint mode for one CompoundButton's button drawable and applies them to a
 * wrapped, mutated copy of that drawable. loadFromAttributes picks the drawable and the tints from
 * XML, sending the tints through CompoundButtonCompat. The two setters store a value, mark it as
 * set and reapply at once. The has flags, not null checks, decide what applyButtonTint changes, so
 * a null tint list that was set explicitly is still applied.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

public class CompoundButtonHelper {
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public final CompoundButton compoundButton;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean skipNextApply;

    public CompoundButtonHelper(CompoundButton compoundButton) {
        this.compoundButton = compoundButton;
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.compoundButton);
        if (buttonDrawable != null) {
            // With neither flag set, the current drawable is left untouched and unwrapped.
            if (this.hasButtonTint || this.hasButtonTintMode) {
                // mutate gives this button its own drawable state, so tinting it doesn't recolour
                // other drawables loaded from the same resource.
                Drawable wrapped = DrawableCompat.wrap(buttonDrawable).mutate();
                if (this.hasButtonTint) {
                    DrawableCompat.setTintList(wrapped, this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    DrawableCompat.setTintMode(wrapped, this.buttonTintMode);
                }
                // The new wrapper may not carry the button's current state, such as checked;
                // copying that state makes the tint pick the matching colour right away.
                if (wrapped.isStateful()) {
                    wrapped.setState(this.compoundButton.getDrawableState());
                }
                this.compoundButton.setButtonDrawable(wrapped);
            }
        }
    }

    // No adjustment is applied; the value is returned as is.
    public int getAdjustedValue(int value) {
        return value;
    }

    public ColorStateList getButtonTintList() {
        return this.buttonTintList;
    }

    public PorterDuff.Mode getButtonTintMode() {
        return this.buttonTintMode;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        int buttonResId;
        int buttonCompatResId;
        boolean buttonCompatLoaded;
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(this.compoundButton.getContext(), attributeSet, R.styleable.CompoundButton, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(this.compoundButton, this.compoundButton.getContext(), R.styleable.CompoundButton, attributeSet, typedArray.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            // buttonCompat is tried first; an absent or zero id, or a resource that can't be
            // found, leaves buttonCompatLoaded false so android:button is used instead.
            if (!typedArray.hasValue(R.styleable.CompoundButton_buttonCompat) || (buttonCompatResId = typedArray.getResourceId(R.styleable.CompoundButton_buttonCompat, 0)) == 0) {
                buttonCompatLoaded = false;
            } else {
                try {
                    this.compoundButton.setButtonDrawable(AppCompatResources.getDrawable(this.compoundButton.getContext(), buttonCompatResId));
                    buttonCompatLoaded = true;
                } catch (Resources.NotFoundException e) {
                    buttonCompatLoaded = false;
                }
            }
            if (!buttonCompatLoaded && typedArray.hasValue(R.styleable.CompoundButton_android_button) && (buttonResId = typedArray.getResourceId(R.styleable.CompoundButton_android_button, 0)) != 0) {
                this.compoundButton.setButtonDrawable(AppCompatResources.getDrawable(this.compoundButton.getContext(), buttonResId));
            }
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(this.compoundButton, typedArray.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // If the attribute can't be read as an int, -1 is passed, which parseTintMode does
                // not recognise, so the result is the null default.
                CompoundButtonCompat.setButtonTintMode(this.compoundButton, DrawableUtils.parseTintMode(typedArray.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            // Recycled in finally so the array is released even when a lookup throws; it must not
            // be read after this.
            typedArray.recycle();
        }
    }

    public void setButtonTintList(ColorStateList colorStateList) {
        this.buttonTintList = colorStateList;
        this.hasButtonTint = true;
        applyButtonTint();
    }

    public void setButtonTintMode(PorterDuff.Mode mode) {
        this.buttonTintMode = mode;
        this.hasButtonTintMode = true;
        applyButtonTint();
    }

    /**
     * Calls alternate: one sets the flag and applies the tint, the next only clears the flag.
     * Because the flag is set before applying, a call that reaches here from within that apply
     * does not apply again.
     */
    public void toggleSkipApply() {
        if (!this.skipNextApply) {
            this.skipNextApply = true;
            applyButtonTint();
        } else {
            this.skipNextApply = false;
        }
    }
}
