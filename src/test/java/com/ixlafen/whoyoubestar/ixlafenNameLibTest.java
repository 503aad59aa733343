/*
 * Unit-tests nameToPoint, which adds each character's one-based group number and skips characters
 * in no group.
 */
package com.ixlafen.whoyoubestar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ixlafenNameLibTest {

    @Test
    public void eachCharacterScoresItsOneBasedGroup() {
        // ข is in group 2, ค in group 4
        assertEquals(6, ixlafenNameLib.nameToPoint("ขค"));
    }

    @Test
    public void characterInNoGroupAddsNothing() {
        // The A adds nothing, so the sum stays 6.
        assertEquals(6, ixlafenNameLib.nameToPoint("ขAค"));
        assertEquals(0, ixlafenNameLib.nameToPoint(""));
    }
}
