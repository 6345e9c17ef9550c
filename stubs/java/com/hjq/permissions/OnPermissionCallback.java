// Stand-in for the XXPermissions library (not served by any registry): the result callback of a permission request; not the vendor's code.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the granted permissions; all is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied permissions; never is true when one of them is denied for good (no prompt any more). */
    void onDenied(List<String> permissions, boolean never);
}
