/*
 * The three-argument constructor builds all the boxes from styled attributes, and the other two
 * constructors delegate to it. It wires each box with three listeners: a focus listener swaps the
 * box's background, a text watcher sends every change to onBoxChanged, and a key listener handles
 * delete. onBoxChanged is the one place that masks characters, moves focus and notifies listeners,
 * so these follow text changes, including setText calls, rather than key presses. The list of
 * boxes is filled in order once, during construction.
 */
package com.lordalor.beirongassistant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lordalor.beirongassistant.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A verification code input: a row of verify_count boxes holding one character each. Typing fills
 * a box and moves on to the next; delete clears the current box, or the previous one when the
 * current is empty. Every change reports the whole content to the listeners, so they see it both
 * when it becomes complete and when it stops being complete.
 * verify_inputType takes android.text.InputType flags (2 = number, the default).
 */
public class VerifyEditText extends LinearLayout {

    /**
     * The list is indexed by position. The index each box's listeners capture is its place here,
     * and onBoxChanged and the delete handler use that index to reach neighbouring boxes.
     */
    private final List<EditText> editTexts = new ArrayList<>();
    private final List<InputCompleteListener> listeners = new ArrayList<>();

    /**
     * These are drawable resource ids. A value of 0 means the attribute was unset, and the box's
     * background is then left as it is.
     */
    private final int backgroundNormal;
    private final int backgroundSelected;
    private final boolean password;
    private final int passwordVisibleTime;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        // Each attribute is read once. The sizes default to dp values scaled by density, so 40 dp
        // is 120 px at density 3.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.verify_EditText);
        int count = a.getInt(R.styleable.verify_EditText_verify_count, 6);
        int width = a.getDimensionPixelSize(R.styleable.verify_EditText_verify_width, (int) (40 * density));
        int height = a.getDimensionPixelSize(R.styleable.verify_EditText_verify_height, (int) (48 * density));
        int margin = a.getDimensionPixelSize(R.styleable.verify_EditText_verify_margin, (int) (8 * density));
        float textSize = a.getDimension(R.styleable.verify_EditText_verify_textSize, 20 * density);
        int textColor = a.getColor(R.styleable.verify_EditText_verify_textColor, Color.BLACK);
        int inputType = a.getInt(R.styleable.verify_EditText_verify_inputType, InputType.TYPE_CLASS_NUMBER);
        backgroundNormal = a.getResourceId(R.styleable.verify_EditText_verify_background_normal, 0);
        backgroundSelected = a.getResourceId(R.styleable.verify_EditText_verify_background_selected, 0);
        password = a.getBoolean(R.styleable.verify_EditText_verify_password, false);
        passwordVisibleTime = a.getInt(R.styleable.verify_EditText_verify_password_visible_time, 200);
        boolean showCursor = a.getBoolean(R.styleable.verify_EditText_show_cursor, true);
        int cursorColor = a.getColor(R.styleable.verify_EditText_cursor_color, textColor);
        int cursorWidth = a.getDimensionPixelSize(R.styleable.verify_EditText_cursor_width, (int) (2 * density));
        // By default the cursor is as tall as the text size in pixels.
        int cursorHeight = a.getDimensionPixelSize(R.styleable.verify_EditText_cursor_height, (int) textSize);
        // The TypedArray is recycled only after every value has been copied into locals and
        // fields.
        a.recycle();

        // A count of 0 or less creates no boxes, and getContent then returns an empty string.
        for (int i = 0; i < count; i++) {
            EditText box = new EditText(context);
            LayoutParams lp = new LayoutParams(width, height);
            // The margin goes only between boxes. For example, 6 boxes of 40 dp with 8 dp gaps
            // take 6·40 + 5·8 = 280 dp.
            if (i > 0) {
                lp.leftMargin = margin;
            }
            box.setGravity(Gravity.CENTER);
            // Padding is cleared so the single character centres within the fixed width and
            // height.
            box.setPadding(0, 0, 0, 0);
            // getDimension already returned pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled a second time.
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            box.setTextColor(textColor);
            box.setInputType(inputType);
            // Each box holds one character. Pasting "123" into an empty box keeps only "1", and
            // typing into a full box is refused.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            if (backgroundNormal != 0) {
                box.setBackgroundResource(backgroundNormal);
            }
            box.setCursorVisible(showCursor);
            // setTextCursorDrawable exists from API 29 on; older devices keep the theme's cursor,
            // and the cursor attributes have no effect there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                GradientDrawable cursor = new GradientDrawable();
                cursor.setColor(cursorColor);
                cursor.setSize(cursorWidth, cursorHeight);
                box.setTextCursorDrawable(cursor);
            }
            // This is a final copy of the loop index, which the lambdas and the watcher capture.
            final int index = i;
            // The selected background shows only while the box has focus. If either resource id is
            // 0, that state leaves the current background unchanged.
            box.setOnFocusChangeListener((v, hasFocus) -> {
                int res = hasFocus ? backgroundSelected : backgroundNormal;
                if (res != 0) {
                    v.setBackgroundResource(res);
                }
            });
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every change goes through here, including the setText("") calls made by the
                    // delete handler.
                    onBoxChanged(index, s);
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Only the key press is handled; the matching key release falls through and
                // returns false.
                if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                // Delete clears a filled box and keeps the focus there. On an empty box it clears
                // the previous box and moves focus back, so two deletes on a filled third box
                // clear box 3 and then box 2.
                if (box.length() > 0) {
                    box.setText("");
                } else if (index > 0) {
                    EditText previous = editTexts.get(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                }
                // The event is consumed even on an empty first box, where delete does nothing.
                return true;
            });
            editTexts.add(box);
            addView(box, lp);
        }
    }

    /**
     * A filled box that has the focus hands it on. In password mode a typed character stays readable for
     * verify_password_visible_time ms before it is masked.
     */
    private void onBoxChanged(int index, Editable s) {
        // s is this box's own Editable, so its length is the box's length.
        EditText box = editTexts.get(index);
        if (password) {
            // Clearing the box removes the mask, so the next character typed shows in plain text
            // before it is masked.
            if (s.length() == 0) {
                box.setTransformationMethod(null);
            } else {
                // Each non-empty change posts its own delayed check. The check masks only if the
                // box still holds text when it runs, so a box cleared within the delay stays
                // unmasked.
                box.postDelayed(() -> {
                    if (box.length() > 0) {
                        box.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                }, passwordVisibleTime);
            }
        }
        // Only the box being typed in moves on; a late mask re-setting a box's text does not.
        if (s.length() > 0 && box.hasFocus() && index < editTexts.size() - 1) {
            // Focus moves even when the next box is already filled, and typing there is then
            // refused by the one-character filter.
            editTexts.get(index + 1).requestFocus();
        }
        // Listeners get the whole content on every change. A half-filled six-box row reports, for
        // example, "123", so callers check its length themselves.
        String content = getContent();
        for (InputCompleteListener listener : listeners) {
            listener.complete(content);
        }
    }

    /**
     * The characters of all boxes in order; empty boxes add nothing.
     */
    public String getContent() {
        // Boxes holding "1", nothing and "3" give "13". Since each box holds at most one
        // character, a length equal to the box count means every box is filled.
        StringBuilder sb = new StringBuilder();
        for (EditText box : editTexts) {
            sb.append(box.getText());
        }
        return sb.toString();
    }

    /**
     * Listeners are called in the order they were added, and adding the same one twice calls it
     * twice on each change.
     */
    public void addInputCompleteListener(InputCompleteListener listener) {
        listeners.add(listener);
    }

    public interface InputCompleteListener {
        void complete(String content);
    }
}
