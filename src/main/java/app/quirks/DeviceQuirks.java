package app.quirks;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import z.l1_2;
import z.m1;

/**
 * Device quirks, chosen once from the build brand and model.
 */
public final class DeviceQuirks {

    public static final m1 quirks;

    static {
        // Built once in the static initializer, since the brand and model cannot change while the
        // process runs.
        List<l1_2> quirkList = new ArrayList<>();

        // add the quirk for the affected Huawei and Honor models
        boolean isHuawei = (("HUAWEI".equalsIgnoreCase(Build.BRAND) && "SNE-LX1".equalsIgnoreCase(Build.MODEL)) ||
                ("HONOR".equalsIgnoreCase(Build.BRAND) && "STK-LX1".equalsIgnoreCase(Build.MODEL)));

        // equalsIgnoreCase on the constant returns false for a null brand or model, so such
        // devices get only the default quirk.
        if (isHuawei) {
            quirkList.add(new HuaweiHonorQuirk());
        }

        // add default quirk
        quirkList.add(new DefaultQuirk());
        // The device-specific quirk goes in before the default one, so it always comes first in
        // the list.
        quirks = new m1(quirkList);
    }
}
