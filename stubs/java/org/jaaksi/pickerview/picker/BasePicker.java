// Stand-in for the jaaksi pickerview library (not served by any registry): base of the pickers, holding the
// styling hook called for each wheel; not the vendor's code.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.widget.PickerView;

public abstract class BasePicker {

    /** Called once for every wheel the picker creates, before it is added, to style it. */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context context;
    protected Interceptor interceptor;

    protected BasePicker(Context context) {
        this.context = context;
    }

    /** Creates a wheel, lets the interceptor style it, and adds it to the row. */
    protected PickerView addPicker(LinearLayout row) {
        PickerView pickerView = new PickerView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        if (interceptor != null) {
            interceptor.intercept(pickerView, params);
        }
        row.addView(pickerView, params);
        return pickerView;
    }

    public abstract void show();
}
