/*
 * Checks that getRequestTypeString returns the names of the AUTHENTICATION, PROFILE and INTERFACE
 * codes and returns null for AUTHENTICATED.
 */
package selveria.cfmu.cua.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Tests for {@link RequestType#getRequestTypeString(byte)}.
 */
public class RequestTypeTest
{
    @Test
    public void namesOnlyRequestTypes()
    {
        assertEquals("AUTHENTICATION", RequestType.getRequestTypeString(RequestType.AUTHENTICATION));
        assertEquals("PROFILE", RequestType.getRequestTypeString(RequestType.PROFILE));
        assertEquals("INTERFACE", RequestType.getRequestTypeString(RequestType.INTERFACE));
        assertNull(RequestType.getRequestTypeString(RequestType.AUTHENTICATED));
    }
}
