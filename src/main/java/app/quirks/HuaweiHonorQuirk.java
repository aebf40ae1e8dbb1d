package app.quirks;

import z.l1_2;

/**
 * Quirk of the Huawei SNE-LX1 and Honor STK-LX1 models.
 */
public final class HuaweiHonorQuirk implements l1_2 {
}
