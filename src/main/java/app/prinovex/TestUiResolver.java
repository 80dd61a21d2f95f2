/*
 * Turns a base resource name into a resource id, adding a suffix chosen by the test UI type.
 */
package app.prinovex;

import android.content.Context;

import com.tornevo.core.model.TestUiTypes;

import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TestUiResolver {
    public TestUiTypes uiType;

    public TestUiResolver() {
        this.uiType = TestUiTypes.DEFAULT;
    }

    /**
     * CTET adds "_ui1", KVS adds "_ui2" and GATE adds "_ui3". DEFAULT and any other type keep the
     * base name. For example, "bg" with KVS is looked up as "bg_ui2" through
     * AppUtils.getDrawableId. uiType is public and can be changed, and a null value makes the
     * switch throw a NullPointerException.
     */
    public final int getLayoutResource(String baseName, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        int i = switch (this.uiType) {
            case CTET -> AppUtils.getDrawableId(context, baseName + "_ui1");
            case KVS -> AppUtils.getDrawableId(context, baseName + "_ui2");
            case GATE -> AppUtils.getDrawableId(context, baseName + "_ui3");
            default -> AppUtils.getDrawableId(context, baseName);
        };

        return i;
    }
}
