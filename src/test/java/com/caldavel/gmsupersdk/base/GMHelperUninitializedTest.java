/*
 * Checks that GMHelper.geApi throws before any init call, with a fixed message.
 */
package com.caldavel.gmsupersdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Plain JUnit, outside Robolectric's sandbox: GMHelper here is a fresh class that no test inits. */
public class GMHelperUninitializedTest {
    @Test
    public void geApiBeforeInitThrows() {
        // assertThrows returns the caught exception, so its message can be compared.
        assertEquals("GMHelper未初始化", assertThrows(RuntimeException.class, GMHelper::geApi).getMessage());
    }
}
